/*
 * Binds the tab_space layout, whose root is a FrameLayout, to twenty-four named views. inflate
 * turns the resource into a view tree and passes it to bind, which looks up twenty-three
 * descendants by id in a fixed order. The first missing one stops bind with a NullPointerException
 * that names it. The root itself is not looked up; it is cast directly and used twice, as the
 * private root returned by getRoot and as the public ffv field.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.StretchScrollView;
import com.kproduce.roundcorners.RoundImageView;

/**
 * Constructed only by bind, which passes the same object for rootView and ffv, so getRoot() and
 * ffv always refer to one FrameLayout.
 */
public final class TabSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bottomspace;

  @NonNull
  public final LinearLayout containerCount;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView count;

  /**
   * ffv is the root view itself, not a child found by id; see bind.
   */
  @NonNull
  public final FrameLayout ffv;

  @NonNull
  public final FrameLayout ffv2;

  @NonNull
  public final TextView firstimageview;

  @NonNull
  public final LinearLayout gamedata;

  @NonNull
  public final ImageView ivPersonInfo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final ImageView prepareshow;

  @NonNull
  public final AutoSwipeRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView screenshots1;

  @NonNull
  public final ImageView screenshots2;

  @NonNull
  public final ImageView screenshots3;

  @NonNull
  public final TextView screenshotsum;

  @NonNull
  public final TextView secondimageview;

  @NonNull
  public final TextView statusbar;

  @NonNull
  public final StretchScrollView sv;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final RoundImageView userheadphoto;

  @NonNull
  public final TextView usersign;

  /**
   * Takes the root and ffv as separate parameters even though bind passes the same object for
   * both; it stores every argument without checks.
   */
  private TabSpaceBinding(@NonNull FrameLayout rootView, @NonNull View bottomspace,
      @NonNull LinearLayout containerCount, @NonNull LinearLayout containerView,
      @NonNull TextView count, @NonNull FrameLayout ffv, @NonNull FrameLayout ffv2,
      @NonNull TextView firstimageview, @NonNull LinearLayout gamedata,
      @NonNull ImageView ivPersonInfo, @NonNull LinearLayout ll,
      @NonNull LinearLayout orderContainer, @NonNull ImageView prepareshow,
      @NonNull AutoSwipeRefreshLayout refreshlayout, @NonNull RecyclerView rv,
      @NonNull ImageView screenshots1, @NonNull ImageView screenshots2,
      @NonNull ImageView screenshots3, @NonNull TextView screenshotsum,
      @NonNull TextView secondimageview, @NonNull TextView statusbar, @NonNull StretchScrollView sv,
      @NonNull TextView tvUname, @NonNull RoundImageView userheadphoto,
      @NonNull TextView usersign) {
    this.rootView = rootView;
    this.bottomspace = bottomspace;
    this.containerCount = containerCount;
    this.containerView = containerView;
    this.count = count;
    this.ffv = ffv;
    this.ffv2 = ffv2;
    this.firstimageview = firstimageview;
    this.gamedata = gamedata;
    this.ivPersonInfo = ivPersonInfo;
    this.ll = ll;
    this.orderContainer = orderContainer;
    this.prepareshow = prepareshow;
    this.refreshlayout = refreshlayout;
    this.rv = rv;
    this.screenshots1 = screenshots1;
    this.screenshots2 = screenshots2;
    this.screenshots3 = screenshots3;
    this.screenshotsum = screenshotsum;
    this.secondimageview = secondimageview;
    this.statusbar = statusbar;
    this.sv = sv;
    this.tvUname = tvUname;
    this.userheadphoto = userheadphoto;
    this.usersign = usersign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from its argument, the same object as ffv.
    return rootView;
  }

  @NonNull
  public static TabSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FrameLayout root instead of parent; attaching is
    // done by hand just below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from tab_space. A missing id raises NullPointerException, and
   * a view whose class differs from its field raises ClassCastException at its assignment.
   */
  @NonNull
  public static TabSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the shared throw below, with id still holding
    // the id that was not found; a full run returns inside the block.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the first in this
      // order is reported.
      id = R.id.bottomspace;
      View bottomspace = ViewBindings.findChildViewById(rootView, id);
      if (bottomspace == null) {
        break missingId;
      }

      id = R.id.container_count;
      LinearLayout containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below it. The cast runs
      // after the first four lookups, so a non-FrameLayout root with those four present fails with
      // ClassCastException before ffv2 is searched. If one of those four is missing instead, the
      // error is a NullPointerException.
      FrameLayout ffv = (FrameLayout) rootView;

      // ffv2 is a separate descendant with its own id, distinct from the root held in ffv.
      id = R.id.ffv2;
      FrameLayout ffv2 = ViewBindings.findChildViewById(rootView, id);
      if (ffv2 == null) {
        break missingId;
      }

      id = R.id.firstimageview;
      TextView firstimageview = ViewBindings.findChildViewById(rootView, id);
      if (firstimageview == null) {
        break missingId;
      }

      id = R.id.gamedata;
      LinearLayout gamedata = ViewBindings.findChildViewById(rootView, id);
      if (gamedata == null) {
        break missingId;
      }

      id = R.id.iv_person_info;
      ImageView ivPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.prepareshow;
      ImageView prepareshow = ViewBindings.findChildViewById(rootView, id);
      if (prepareshow == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      AutoSwipeRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.screenshots1;
      ImageView screenshots1 = ViewBindings.findChildViewById(rootView, id);
      if (screenshots1 == null) {
        break missingId;
      }

      id = R.id.screenshots2;
      ImageView screenshots2 = ViewBindings.findChildViewById(rootView, id);
      if (screenshots2 == null) {
        break missingId;
      }

      id = R.id.screenshots3;
      ImageView screenshots3 = ViewBindings.findChildViewById(rootView, id);
      if (screenshots3 == null) {
        break missingId;
      }

      id = R.id.screenshotsum;
      TextView screenshotsum = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsum == null) {
        break missingId;
      }

      id = R.id.secondimageview;
      TextView secondimageview = ViewBindings.findChildViewById(rootView, id);
      if (secondimageview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      TextView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.sv;
      StretchScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.userheadphoto;
      RoundImageView userheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (userheadphoto == null) {
        break missingId;
      }

      id = R.id.usersign;
      TextView usersign = ViewBindings.findChildViewById(rootView, id);
      if (usersign == null) {
        break missingId;
      }

      // ffv fills both the root parameter and the ffv parameter, which is why the two fields share
      // one object.
      return new TabSpaceBinding(ffv, bottomspace, containerCount, containerView, count, ffv,
          ffv2, firstimageview, gamedata, ivPersonInfo, ll, orderContainer, prepareshow,
          refreshlayout, rv, screenshots1, screenshots2, screenshots3, screenshotsum,
          secondimageview, statusbar, sv, tvUname, userheadphoto, usersign);
    }
    // For example, a missing usersign view gives "Missing required view with ID:
    // com.mellelia.ayaspace:id/usersign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
