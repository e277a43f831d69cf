/*
 * Holds typed references to the views of the tab_mainpage layout, so callers can use them without
 * doing their own id lookups. Either inflate method turns the layout resource into a view tree and
 * hands it to bind. bind looks up twenty-six descendant views by id in a fixed order, then passes
 * them, with the root cast to LinearLayout, to the private constructor. The first lookup that
 * returns null stops the sequence and raises a NullPointerException naming that id, so a binding
 * is built only when every view is present. An instance keeps no state beyond these references.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private; every field then points into
 * the same view tree that getRoot returns.
 */
public final class TabMainpageBinding implements ViewBinding {
  /**
   * The exact view object that bind received, kept private and exposed through getRoot; each
   * public field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned once, in the constructor. bind checks every lookup for
   * null before it calls the constructor, so none of these fields is null in a built instance.
   */
  @NonNull
  public final RelativeLayout containerAftersale;

  @NonNull
  public final FrameLayout containerLeftAdvertisement;

  @NonNull
  public final RelativeLayout containerProduct;

  @NonNull
  public final FrameLayout containerRightAdvertisement;

  @NonNull
  public final LinearLayout containerSearchBar;

  @NonNull
  public final RelativeLayout containerSubuserguide;

  @NonNull
  public final RelativeLayout containerTest;

  @NonNull
  public final FrameLayout containerTopAdvertisement;

  @NonNull
  public final TextView contentTopAdvertisement;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView ivAftersale;

  @NonNull
  public final ImageView ivAppguide;

  @NonNull
  public final ImageView ivBLogo;

  @NonNull
  public final ImageView ivBgTopAdvertisement;

  @NonNull
  public final ImageView ivLeftAdvertisement;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRightAdvertisement;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ImageView ivTopAdvertisement;

  @NonNull
  public final TextView labelLeftAdvertisement;

  @NonNull
  public final TextView labelRightAdvertisement;

  @NonNull
  public final LinearLayout listitem;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  private TabMainpageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerAftersale, @NonNull FrameLayout containerLeftAdvertisement,
      @NonNull RelativeLayout containerProduct, @NonNull FrameLayout containerRightAdvertisement,
      @NonNull LinearLayout containerSearchBar, @NonNull RelativeLayout containerSubuserguide,
      @NonNull RelativeLayout containerTest, @NonNull FrameLayout containerTopAdvertisement,
      @NonNull TextView contentTopAdvertisement, @NonNull FrameLayout flBannerContainer,
      @NonNull ImageView ivAftersale, @NonNull ImageView ivAppguide, @NonNull ImageView ivBLogo,
      @NonNull ImageView ivBgTopAdvertisement, @NonNull ImageView ivLeftAdvertisement,
      @NonNull ImageView ivProduct, @NonNull ImageView ivRightAdvertisement,
      @NonNull ImageView ivTest, @NonNull ImageView ivTopAdvertisement,
      @NonNull TextView labelLeftAdvertisement, @NonNull TextView labelRightAdvertisement,
      @NonNull LinearLayout listitem, @NonNull Banner mainBanner, @NonNull ScrollView scrollview,
      @NonNull EditText searchkey, @NonNull AutoSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.containerAftersale = containerAftersale;
    this.containerLeftAdvertisement = containerLeftAdvertisement;
    this.containerProduct = containerProduct;
    this.containerRightAdvertisement = containerRightAdvertisement;
    this.containerSearchBar = containerSearchBar;
    this.containerSubuserguide = containerSubuserguide;
    this.containerTest = containerTest;
    this.containerTopAdvertisement = containerTopAdvertisement;
    this.contentTopAdvertisement = contentTopAdvertisement;
    this.flBannerContainer = flBannerContainer;
    this.ivAftersale = ivAftersale;
    this.ivAppguide = ivAppguide;
    this.ivBLogo = ivBLogo;
    this.ivBgTopAdvertisement = ivBgTopAdvertisement;
    this.ivLeftAdvertisement = ivLeftAdvertisement;
    this.ivProduct = ivProduct;
    this.ivRightAdvertisement = ivRightAdvertisement;
    this.ivTest = ivTest;
    this.ivTopAdvertisement = ivTopAdvertisement;
    this.labelLeftAdvertisement = labelLeftAdvertisement;
    this.labelRightAdvertisement = labelRightAdvertisement;
    this.listitem = listitem;
    this.mainBanner = mainBanner;
    this.scrollview = scrollview;
    this.searchkey = searchkey;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, narrowed to LinearLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static TabMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the layout_ attributes on the root element are not resolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tab_mainpage and binds it; when attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static TabMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root. Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.tab_mainpage, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that the root, not the parent, is what goes on to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from tab_mainpage. It fails with NullPointerException if any
   * expected id is absent beneath the root, and with ClassCastException if a found view's class
   * does not match its field or the root is not a LinearLayout.
   */
  @NonNull
  public static TabMainpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump with break to the shared error path below,
    // while a complete run returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is named in the error.
      id = R.id.container_aftersale;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; the assignment to a RelativeLayout variable checks the found view's class.
      RelativeLayout containerAftersale = ViewBindings.findChildViewById(rootView, id);
      if (containerAftersale == null) {
        break missingId;
      }

      id = R.id.container_left_advertisement;
      FrameLayout containerLeftAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (containerLeftAdvertisement == null) {
        break missingId;
      }

      id = R.id.container_product;
      RelativeLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.container_right_advertisement;
      FrameLayout containerRightAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (containerRightAdvertisement == null) {
        break missingId;
      }

      id = R.id.container_search_bar;
      LinearLayout containerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchBar == null) {
        break missingId;
      }

      id = R.id.container_subuserguide;
      RelativeLayout containerSubuserguide = ViewBindings.findChildViewById(rootView, id);
      if (containerSubuserguide == null) {
        break missingId;
      }

      id = R.id.container_test;
      RelativeLayout containerTest = ViewBindings.findChildViewById(rootView, id);
      if (containerTest == null) {
        break missingId;
      }

      id = R.id.container_top_advertisement;
      FrameLayout containerTopAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (containerTopAdvertisement == null) {
        break missingId;
      }

      id = R.id.content_top_advertisement;
      TextView contentTopAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (contentTopAdvertisement == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_aftersale;
      ImageView ivAftersale = ViewBindings.findChildViewById(rootView, id);
      if (ivAftersale == null) {
        break missingId;
      }

      id = R.id.iv_appguide;
      ImageView ivAppguide = ViewBindings.findChildViewById(rootView, id);
      if (ivAppguide == null) {
        break missingId;
      }

      id = R.id.iv_b_logo;
      ImageView ivBLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg_top_advertisement;
      ImageView ivBgTopAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_left_advertisement;
      ImageView ivLeftAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_right_advertisement;
      ImageView ivRightAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.iv_top_advertisement;
      ImageView ivTopAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdvertisement == null) {
        break missingId;
      }

      id = R.id.label_left_advertisement;
      TextView labelLeftAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (labelLeftAdvertisement == null) {
        break missingId;
      }

      id = R.id.label_right_advertisement;
      TextView labelRightAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (labelRightAdvertisement == null) {
        break missingId;
      }

      id = R.id.listitem;
      LinearLayout listitem = ViewBindings.findChildViewById(rootView, id);
      if (listitem == null) {
        break missingId;
      }

      id = R.id.main_banner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-six lookups have passed. A root of the wrong
      // type therefore shows up as ClassCastException, not as the missing-view error.
      return new TabMainpageBinding((LinearLayout) rootView, containerAftersale,
          containerLeftAdvertisement, containerProduct, containerRightAdvertisement,
          containerSearchBar, containerSubuserguide, containerTest, containerTopAdvertisement,
          contentTopAdvertisement, flBannerContainer, ivAftersale, ivAppguide, ivBLogo,
          ivBgTopAdvertisement, ivLeftAdvertisement, ivProduct, ivRightAdvertisement, ivTest,
          ivTopAdvertisement, labelLeftAdvertisement, labelRightAdvertisement, listitem, mainBanner,
          scrollview, searchkey, swiperefreshlayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // searchkey lookup failed, this gives com.mellelia.ayaspace:id/searchkey.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field; the caller sees the
    // failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
