/*
 * Binds the views of the topic_activity layout to typed final fields, so callers reach each widget
 * as a field instead of through repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.topic_activity and pass its root to bind. bind searches the tree for each required
 * id in a fixed order and hands the results to the private constructor. Any absent id aborts
 * binding with a NullPointerException naming that id, so a returned instance has every field set
 * and holds nothing else.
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
import com.mellelia.ayaspace.view.FlowLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.kproduce.roundcorners.CircleImageView;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class TopicActivityBinding implements ViewBinding {
  /**
   * The root that every field below was found under; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup that bind has
   * already null-checked, so callers can use the fields without null checks for the lifetime of
   * the binding.
   */
  @NonNull
  public final RealtimeBlurView bvBotttomGame;

  @NonNull
  public final RealtimeBlurView bvBotttomProduct;

  @NonNull
  public final RealtimeBlurView bvPlayCount;

  @NonNull
  public final RealtimeBlurView bvProductTitle;

  @NonNull
  public final RealtimeBlurView bvTitle;

  @NonNull
  public final FlowLayout flProductLable;

  @NonNull
  public final ImageView ivBack01;

  @NonNull
  public final ImageView ivBack02;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCreateComment;

  @NonNull
  public final CircleImageView ivDot;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final LinearLayout llCollectionN;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final NestedScrollView mygamestorescrollview;

  @NonNull
  public final RoundFrameLayout placeholderCover;

  @NonNull
  public final RoundRelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlGameContainer;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadOut;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RoundRelativeLayout rlPlayCount;

  @NonNull
  public final RelativeLayout rlProductContainer;

  @NonNull
  public final RoundRelativeLayout rlProductTitle;

  @NonNull
  public final RelativeLayout rlTitle01;

  @NonNull
  public final RelativeLayout rlTitle01Out;

  @NonNull
  public final RelativeLayout rlTitle02;

  @NonNull
  public final RelativeLayout rlTitle02Inner;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvCollectionY;

  @NonNull
  public final TextView tvCollectionY02;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvGameLable;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final RoundTextView tvHot;

  @NonNull
  public final RoundTextView tvNewest;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvProductContent;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just copies references and does no validation of its own.
   */
  private TopicActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView bvBotttomGame, @NonNull RealtimeBlurView bvBotttomProduct,
      @NonNull RealtimeBlurView bvPlayCount, @NonNull RealtimeBlurView bvProductTitle,
      @NonNull RealtimeBlurView bvTitle, @NonNull FlowLayout flProductLable,
      @NonNull ImageView ivBack01, @NonNull ImageView ivBack02, @NonNull ImageView ivCollection,
      @NonNull ImageView ivCover, @NonNull ImageView ivCreateComment,
      @NonNull CircleImageView ivDot, @NonNull ImageView ivGuanzhu,
      @NonNull LinearLayout llCollectionN, @NonNull RelativeLayout llContent,
      @NonNull NestedScrollView mygamestorescrollview,
      @NonNull RoundFrameLayout placeholderCover, @NonNull RoundRelativeLayout rlCover,
      @NonNull RelativeLayout rlGameContainer, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeadOut, @NonNull RelativeLayout rlLike,
      @NonNull RoundRelativeLayout rlPlayCount, @NonNull RelativeLayout rlProductContainer,
      @NonNull RoundRelativeLayout rlProductTitle, @NonNull RelativeLayout rlTitle01,
      @NonNull RelativeLayout rlTitle01Out, @NonNull RelativeLayout rlTitle02,
      @NonNull RelativeLayout rlTitle02Inner, @NonNull RecyclerView rvRecommend,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvCollectionY,
      @NonNull TextView tvCollectionY02, @NonNull TextView tvCover, @NonNull TextView tvGameLable,
      @NonNull TextView tvGameTitle, @NonNull TextView tvGuanzhu, @NonNull RoundTextView tvHot,
      @NonNull RoundTextView tvNewest, @NonNull TextView tvPlayCount,
      @NonNull TextView tvProductContent, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTitle01, @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.bvBotttomGame = bvBotttomGame;
    this.bvBotttomProduct = bvBotttomProduct;
    this.bvPlayCount = bvPlayCount;
    this.bvProductTitle = bvProductTitle;
    this.bvTitle = bvTitle;
    this.flProductLable = flProductLable;
    this.ivBack01 = ivBack01;
    this.ivBack02 = ivBack02;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivCreateComment = ivCreateComment;
    this.ivDot = ivDot;
    this.ivGuanzhu = ivGuanzhu;
    this.llCollectionN = llCollectionN;
    this.llContent = llContent;
    this.mygamestorescrollview = mygamestorescrollview;
    this.placeholderCover = placeholderCover;
    this.rlCover = rlCover;
    this.rlGameContainer = rlGameContainer;
    this.rlHead = rlHead;
    this.rlHeadOut = rlHeadOut;
    this.rlLike = rlLike;
    this.rlPlayCount = rlPlayCount;
    this.rlProductContainer = rlProductContainer;
    this.rlProductTitle = rlProductTitle;
    this.rlTitle01 = rlTitle01;
    this.rlTitle01Out = rlTitle01Out;
    this.rlTitle02 = rlTitle02;
    this.rlTitle02Inner = rlTitle02Inner;
    this.rvRecommend = rvRecommend;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvCollectionY = tvCollectionY;
    this.tvCollectionY02 = tvCollectionY02;
    this.tvCover = tvCover;
    this.tvGameLable = tvGameLable;
    this.tvGameTitle = tvGameTitle;
    this.tvGuanzhu = tvGuanzhu;
    this.tvHot = tvHot;
    this.tvNewest = tvNewest;
    this.tvPlayCount = tvPlayCount;
    this.tvProductContent = tvProductContent;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  /**
   * Returns the root narrowed to RelativeLayout, a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root element's layout attributes,
   * and the tree stays detached.
   */
  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater can build LayoutParams for the root from the XML. The
   * tree is still inflated unattached and is added with addView only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs because it casts and searches that root.
    View root = inflater.inflate(R.layout.topic_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required id is missing, the view is already in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result depends only on the tree passed in, so this also works on a view inflated elsewhere
   * from the same layout. It throws ClassCastException if rootView is not a RelativeLayout, or if
   * a found view is not of its field's type.
   */
  @NonNull
  public static TopicActivityBinding bind(@NonNull View rootView) {
    // Set before each search, so that when a lookup fails, id still names the view that was
    // missing.
    int id;
    // Labeled block: a successful pass returns from inside it, so the code after the block runs
    // only after a break. The later local String may reuse the label's name because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.bv_botttom_game;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // The generic result is cast to the local's declared type on assignment, so a view with this
      // id but of another class throws ClassCastException here instead of yielding null.
      RealtimeBlurView bvBotttomGame = ViewBindings.findChildViewById(rootView, id);
      if (bvBotttomGame == null) {
        break missingId;
      }

      id = R.id.bv_botttom_product;
      RealtimeBlurView bvBotttomProduct = ViewBindings.findChildViewById(rootView, id);
      if (bvBotttomProduct == null) {
        break missingId;
      }

      id = R.id.bv_play_count;
      RealtimeBlurView bvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (bvPlayCount == null) {
        break missingId;
      }

      id = R.id.bv_product_title;
      RealtimeBlurView bvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvProductTitle == null) {
        break missingId;
      }

      id = R.id.bv_title;
      RealtimeBlurView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.fl_product_lable;
      FlowLayout flProductLable = ViewBindings.findChildViewById(rootView, id);
      if (flProductLable == null) {
        break missingId;
      }

      id = R.id.iv_back01;
      ImageView ivBack01 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack01 == null) {
        break missingId;
      }

      id = R.id.iv_back02;
      ImageView ivBack02 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack02 == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      // Example: if the layout had no iv_cover, every lookup up to iv_collection succeeds, id is
      // left equal to R.id.iv_cover at the break, and all later lookups are skipped.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_create_comment;
      ImageView ivCreateComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateComment == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      CircleImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_collection_n;
      LinearLayout llCollectionN = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionN == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Lookups check only that an id is present and of the right type, not where the view sits.
      // If an id occurs more than once under the root, the first match found is the one bound.
      id = R.id.mygamestorescrollview;
      NestedScrollView mygamestorescrollview = ViewBindings.findChildViewById(rootView, id);
      if (mygamestorescrollview == null) {
        break missingId;
      }

      id = R.id.placeholder_cover;
      RoundFrameLayout placeholderCover = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCover == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RoundRelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_game_container;
      RelativeLayout rlGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGameContainer == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_head_out;
      RelativeLayout rlHeadOut = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadOut == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_play_count;
      RoundRelativeLayout rlPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayCount == null) {
        break missingId;
      }

      id = R.id.rl_product_container;
      RelativeLayout rlProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProductContainer == null) {
        break missingId;
      }

      id = R.id.rl_product_title;
      RoundRelativeLayout rlProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlProductTitle == null) {
        break missingId;
      }

      id = R.id.rl_title01;
      RelativeLayout rlTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle01 == null) {
        break missingId;
      }

      id = R.id.rl_title01_out;
      RelativeLayout rlTitle01Out = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle01Out == null) {
        break missingId;
      }

      id = R.id.rl_title02;
      RelativeLayout rlTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle02 == null) {
        break missingId;
      }

      id = R.id.rl_title02_inner;
      RelativeLayout rlTitle02Inner = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle02Inner == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_collection_y;
      TextView tvCollectionY = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionY == null) {
        break missingId;
      }

      id = R.id.tv_collection_y02;
      TextView tvCollectionY02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionY02 == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_game_lable;
      TextView tvGameLable = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLable == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      RoundTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      RoundTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_product_content;
      TextView tvProductContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContent == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_title01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every earlier check passed.
      id = R.id.tv_title02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // rootView is cast only after all child lookups succeed. A root of the wrong type with every
      // id present therefore fails here, while a missing id is reported first.
      return new TopicActivityBinding((RelativeLayout) rootView, bvBotttomGame, bvBotttomProduct,
          bvPlayCount, bvProductTitle, bvTitle, flProductLable, ivBack01, ivBack02, ivCollection,
          ivCover, ivCreateComment, ivDot, ivGuanzhu, llCollectionN, llContent, mygamestorescrollview,
          placeholderCover, rlCover, rlGameContainer, rlHead, rlHeadOut, rlLike, rlPlayCount,
          rlProductContainer, rlProductTitle, rlTitle01, rlTitle01Out, rlTitle02, rlTitle02Inner,
          rvRecommend, swiperefreshlayout, tvCollectionY, tvCollectionY02, tvCover, tvGameLable,
          tvGameTitle, tvGuanzhu, tvHot, tvNewest, tvPlayCount, tvProductContent, tvProductTitle,
          tvTitle01, tvTitle02);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
