/*
 * Binds the shareoption layout: a cancle TextView, five LinearLayout containers, an outer
 * LinearLayout container, and two plain Views, outview and vCoverNavigationbar. Either inflate
 * overload hands the inflated root to bind, which resolves all nine ids in a fixed order and
 * builds the binding only when each is found. The first missing id halts the lookups and is
 * reported by resource name in a NullPointerException, so no partly bound instance is ever
 * returned.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ShareoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout containerCircleOfFriends;

  @NonNull
  public final LinearLayout containerQq;

  @NonNull
  public final LinearLayout containerQzone;

  @NonNull
  public final LinearLayout containerSina;

  @NonNull
  public final LinearLayout containerWechat;

  @NonNull
  public final LinearLayout llShareOutContainer;

  /**
   * outview and vCoverNavigationbar are typed as plain View, so any view class under their ids
   * satisfies the lookup.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final View vCoverNavigationbar;

  private ShareoptionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout containerCircleOfFriends, @NonNull LinearLayout containerQq,
      @NonNull LinearLayout containerQzone, @NonNull LinearLayout containerSina,
      @NonNull LinearLayout containerWechat, @NonNull LinearLayout llShareOutContainer,
      @NonNull View outview, @NonNull View vCoverNavigationbar) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.containerCircleOfFriends = containerCircleOfFriends;
    this.containerQq = containerQq;
    this.containerQzone = containerQzone;
    this.containerSina = containerSina;
    this.containerWechat = containerWechat;
    this.llShareOutContainer = llShareOutContainer;
    this.outview = outview;
    this.vCoverNavigationbar = vCoverNavigationbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the returned view is the layout
    // root; the addView call then attaches it, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.shareoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareoptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed. If
    // container_qzone is absent, cancle and the first two containers were found and the remaining
    // five ids are not searched.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.container_circle_of_friends;
      LinearLayout containerCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (containerCircleOfFriends == null) {
        break missingId;
      }

      id = R.id.container_qq;
      LinearLayout containerQq = ViewBindings.findChildViewById(rootView, id);
      if (containerQq == null) {
        break missingId;
      }

      id = R.id.container_qzone;
      LinearLayout containerQzone = ViewBindings.findChildViewById(rootView, id);
      if (containerQzone == null) {
        break missingId;
      }

      id = R.id.container_sina;
      LinearLayout containerSina = ViewBindings.findChildViewById(rootView, id);
      if (containerSina == null) {
        break missingId;
      }

      id = R.id.container_wechat;
      LinearLayout containerWechat = ViewBindings.findChildViewById(rootView, id);
      if (containerWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_out_container;
      LinearLayout llShareOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShareOutContainer == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.v_cover_navigationbar;
      View vCoverNavigationbar = ViewBindings.findChildViewById(rootView, id);
      if (vCoverNavigationbar == null) {
        break missingId;
      }

      // The cast needs the shareoption root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ShareoptionBinding((LinearLayout) rootView, cancle, containerCircleOfFriends,
          containerQq, containerQzone, containerSina, containerWechat, llShareOutContainer, outview,
          vCoverNavigationbar);
    }
    // Resolves the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
