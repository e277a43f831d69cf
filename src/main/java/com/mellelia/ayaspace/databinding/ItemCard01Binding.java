/*
 * Holds typed references to the item_card_01 layout's root and its eight required children: two
 * RealtimeBlurView fields, a background ImageView, a rounded user head image, two LinearLayout tag
 * rows and two text views. inflate creates the view tree from the layout and hands its root to
 * bind, and bind can also wrap a root built elsewhere. bind checks all eight children in a fixed
 * order and either returns a complete binding or throws, so every field of a built instance is
 * non-null.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemCard01Binding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * bv01 and bv02 share one view type but are looked up by separate IDs, bv_01 and bv_02, and are
   * never swapped.
   */
  @NonNull
  public final RealtimeBlurView bv01;

  @NonNull
  public final RealtimeBlurView bv02;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivUserHead;

  /**
   * Like the blur views, the two tag containers share one view type and are told apart only by
   * their IDs.
   */
  @NonNull
  public final LinearLayout llTag01;

  @NonNull
  public final LinearLayout llTag02;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvUserName;

  private ItemCard01Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull RealtimeBlurView bv01, @NonNull RealtimeBlurView bv02,
      @NonNull ImageView ivBg, @NonNull RoundImageView ivUserHead,
      @NonNull LinearLayout llTag01, @NonNull LinearLayout llTag02,
      @NonNull TextView tvTopicName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bv01 = bv01;
    this.bv02 = bv02;
    this.ivBg = ivBg;
    this.ivUserHead = ivUserHead;
    this.llTag01 = llTag01;
    this.llTag02 = llTag02;
    this.tvTopicName = tvTopicName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard01Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root layout params that suit
    // that parent; whether it is actually added depends only on attachToParent below.
    View root = inflater.inflate(R.layout.item_card_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard01Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that failed. With eight
    // checks, a layout missing both ll_tag_02 and tv_user_name is reported as missing ll_tag_02
    // only, since the search stops at the first gap.
    missingId: {
      id = R.id.bv_01;
      RealtimeBlurView bv01 = ViewBindings.findChildViewById(rootView, id);
      if (bv01 == null) {
        break missingId;
      }

      id = R.id.bv_02;
      RealtimeBlurView bv02 = ViewBindings.findChildViewById(rootView, id);
      if (bv02 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_tag_01;
      LinearLayout llTag01 = ViewBindings.findChildViewById(rootView, id);
      if (llTag01 == null) {
        break missingId;
      }

      id = R.id.ll_tag_02;
      LinearLayout llTag02 = ViewBindings.findChildViewById(rootView, id);
      if (llTag02 == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the cast needs rootView to be a RoundRelativeLayout
      // or it throws ClassCastException.
      return new ItemCard01Binding((RoundRelativeLayout) rootView, bv01, bv02, ivBg, ivUserHead,
          llTag01, llTag02, tvTopicName, tvUserName);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
