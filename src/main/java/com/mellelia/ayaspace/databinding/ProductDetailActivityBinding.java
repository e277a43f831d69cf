/*
 * Gives typed references to the views of the product_detail_activity layout so callers can reach
 * them without looking each one up. inflate builds the layout from a LayoutInflater and passes its
 * root to bind. bind looks up each required child by ID in a fixed order. It then either hands the
 * root and all thirty-three children to the private constructor, or throws naming the first ID it
 * could not find. All fields are final, and every field and getRoot() point into the one view tree
 * that was passed to bind.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.ReboundHScrollView;
import com.mellelia.ayaspace.view.expandabletextview.ExpandableTextView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Implementing ViewBinding lets code that holds any binding reach its root through getRoot().
 */
public final class ProductDetailActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed as RelativeLayout because bind casts the view it receives;
   * it is exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is non-null once an instance exists, because bind throws
   * instead of building a binding with a missing view.
   */
  @NonNull
  public final RealtimeBlurView bvProduct;

  @NonNull
  public final RealtimeBlurView bvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCompaint;

  /**
   * ivCover and ivSmallCover are typed RoundImageView, so callers get that type's methods without
   * a cast.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivSmallCover;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llLableContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlProductInfo;

  @NonNull
  public final RoundRelativeLayout rlProductTopInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Three separate RecyclerViews; nothing in this class sets an adapter or layout manager on them,
   * so the caller must do that.
   */
  @NonNull
  public final RecyclerView rvCommend;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvPlayerTag;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final ReboundHScrollView tagcontainer;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvAddLable;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as the app's ExpandableTextView rather than TextView, so its own methods are reachable
   * directly.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final RoundTextView tvSmallBuy;

  @NonNull
  public final TextView tvSmallName;

  @NonNull
  public final TextView tvSmallPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and does no checks of its own.
   */
  private ProductDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView bvProduct, @NonNull RealtimeBlurView bvTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollection, @NonNull ImageView ivCompaint,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivSmallCover,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llComplaint, @NonNull LinearLayout llLableContainer,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlProductInfo,
      @NonNull RoundRelativeLayout rlProductTopInfo, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvCommend, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvPlayerTag, @NonNull NestedScrollView svContainer,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout,
      @NonNull ReboundHScrollView tagcontainer, @NonNull RelativeLayout titleView,
      @NonNull TextView tvAddLable, @NonNull TextView tvBuy, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPrice01, @NonNull TextView tvPrice02,
      @NonNull TextView tvProductInfo, @NonNull RoundTextView tvSmallBuy,
      @NonNull TextView tvSmallName, @NonNull TextView tvSmallPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvProduct = bvProduct;
    this.bvTitle = bvTitle;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCompaint = ivCompaint;
    this.ivCover = ivCover;
    this.ivSmallCover = ivSmallCover;
    this.ll = ll;
    this.llCollection = llCollection;
    this.llComplaint = llComplaint;
    this.llLableContainer = llLableContainer;
    this.llMore = llMore;
    this.rlProductInfo = rlProductInfo;
    this.rlProductTopInfo = rlProductTopInfo;
    this.rlTitle = rlTitle;
    this.rvCommend = rvCommend;
    this.rvImgs = rvImgs;
    this.rvPlayerTag = rvPlayerTag;
    this.svContainer = svContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tagcontainer = tagcontainer;
    this.titleView = titleView;
    this.tvAddLable = tvAddLable;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvProductInfo = tvProductInfo;
    this.tvSmallBuy = tvSmallBuy;
    this.tvSmallName = tvSmallName;
    this.tvSmallPrice = tvSmallPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, which is the view to place into a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_ attributes get
   * no LayoutParams from a container.
   */
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams for the root, while the call
    // returns the inflated root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.product_detail_activity, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the view has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; the lookups search the views below
   * it.
   */
  @NonNull
  public static ProductDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups one shared exit. Each failed lookup breaks out with id
    // still holding the ID it just tried, so the code after the block can name that ID.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if bv_product is found
      // but bv_title is not, id is R.id.bv_title at the break and no later ID is searched.
      id = R.id.bv_product;
      RealtimeBlurView bvProduct = ViewBindings.findChildViewById(rootView, id);
      if (bvProduct == null) {
        break missingId;
      }

      id = R.id.bv_title;
      RealtimeBlurView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_compaint;
      ImageView ivCompaint = ViewBindings.findChildViewById(rootView, id);
      if (ivCompaint == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_small_cover;
      RoundImageView ivSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCover == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_lable_container;
      LinearLayout llLableContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLableContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_product_info;
      RelativeLayout rlProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductInfo == null) {
        break missingId;
      }

      id = R.id.rl_product_top_info;
      RoundRelativeLayout rlProductTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_commend;
      RecyclerView rvCommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCommend == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_player_tag;
      RecyclerView rvPlayerTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerTag == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      // The app's own view types are looked up the same way; the generic return type is cast on
      // assignment, so a view of another class under this ID would throw ClassCastException here.
      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tagcontainer;
      ReboundHScrollView tagcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_lable;
      TextView tvAddLable = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLable == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_price02;
      TextView tvPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_small_buy;
      RoundTextView tvSmallBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBuy == null) {
        break missingId;
      }

      id = R.id.tv_small_name;
      TextView tvSmallName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallName == null) {
        break missingId;
      }

      id = R.id.tv_small_price;
      TextView tvSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ProductDetailActivityBinding((RelativeLayout) rootView, bvProduct, bvTitle,
          ivBack, ivCollection, ivCompaint, ivCover, ivSmallCover, ll, llCollection, llComplaint,
          llLableContainer, llMore, rlProductInfo, rlProductTopInfo, rlTitle, rvCommend, rvImgs,
          rvPlayerTag, svContainer, swiperefreshlayout, tagcontainer, titleView, tvAddLable, tvBuy,
          tvContent, tvName, tvPrice01, tvPrice02, tvProductInfo, tvSmallBuy, tvSmallName,
          tvSmallPrice, tvTitle);
    }
    // The local variable missingId does not clash with the label of the same name, because Java
    // keeps labels and variables apart. getResourceName turns the number into a full name of the
    // form package:id/bv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by this NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
