/*
 * Exposes the views of the tab_community layout, a RelativeLayout root with nine required
 * children, as final public fields. inflate turns the layout into a tree, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves the children in a fixed order, from
 * ivCreateTopic to vpContainer. It either constructs the holder or reports the first absent id
 * through a NullPointerException. The root stays private and is reached through getRoot.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.zxing.NoSwipeViewPager;

public final class TabCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreateTopic;

  @NonNull
  public final RelativeLayout rlCommunityTag;

  @NonNull
  public final RelativeLayout rlMomentTag;

  @NonNull
  public final TextView tvCommunityTag;

  @NonNull
  public final TextView tvMomentTag;

  @NonNull
  public final ImageView vNew;

  /**
   * vTxBg01 and vTxBg02 are typed as plain View, so any view class under their ids satisfies the
   * binding.
   */
  @NonNull
  public final View vTxBg01;

  @NonNull
  public final View vTxBg02;

  @NonNull
  public final NoSwipeViewPager vpContainer;

  private TabCommunityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreateTopic,
      @NonNull RelativeLayout rlCommunityTag, @NonNull RelativeLayout rlMomentTag,
      @NonNull TextView tvCommunityTag, @NonNull TextView tvMomentTag, @NonNull ImageView vNew,
      @NonNull View vTxBg01, @NonNull View vTxBg02, @NonNull NoSwipeViewPager vpContainer) {
    this.rootView = rootView;
    this.ivCreateTopic = ivCreateTopic;
    this.rlCommunityTag = rlCommunityTag;
    this.rlMomentTag = rlMomentTag;
    this.tvCommunityTag = tvCommunityTag;
    this.tvMomentTag = tvMomentTag;
    this.vNew = vNew;
    this.vTxBg01 = vTxBg01;
    this.vTxBg02 = vTxBg02;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_community, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCommunityBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // With nine lookups, the exception names whichever missing view comes first in this order; for
    // example, if v_new and vp_container are both absent, only v_new is reported.
    missingId: {
      id = R.id.iv_create_topic;
      ImageView ivCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTopic == null) {
        break missingId;
      }

      id = R.id.rl_community_tag;
      RelativeLayout rlCommunityTag = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityTag == null) {
        break missingId;
      }

      id = R.id.rl_moment_tag;
      RelativeLayout rlMomentTag = ViewBindings.findChildViewById(rootView, id);
      if (rlMomentTag == null) {
        break missingId;
      }

      id = R.id.tv_community_tag;
      TextView tvCommunityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTag == null) {
        break missingId;
      }

      id = R.id.tv_moment_tag;
      TextView tvMomentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTag == null) {
        break missingId;
      }

      id = R.id.v_new;
      ImageView vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.v_tx_bg_01;
      View vTxBg01 = ViewBindings.findChildViewById(rootView, id);
      if (vTxBg01 == null) {
        break missingId;
      }

      id = R.id.v_tx_bg_02;
      View vTxBg02 = ViewBindings.findChildViewById(rootView, id);
      if (vTxBg02 == null) {
        break missingId;
      }

      id = R.id.vp_container;
      // Assigning to NoSwipeViewPager casts the found view, so vp_container must name a view of
      // that class or this line throws ClassCastException.
      NoSwipeViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the RelativeLayout cast still fails for a
      // root of any other type.
      return new TabCommunityBinding((RelativeLayout) rootView, ivCreateTopic, rlCommunityTag,
          rlMomentTag, tvCommunityTag, tvMomentTag, vNew, vTxBg01, vTxBg02, vpContainer);
    }
    // getResourceName turns the saved integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
