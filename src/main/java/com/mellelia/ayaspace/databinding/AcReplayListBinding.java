/*
 * Binds the ac_replay_list layout, whose root is a FrameLayout, to six typed child references: an
 * ImageView, a RecyclerView, the AutoSwipeRefreshLayout from the util package, a TextView and two
 * plain Views. Both inflate overloads funnel into bind. bind resolves the ids in order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

public final class AcReplayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadContainerBg;

  /**
   * Declared as plain View, so only View methods are usable without a cast; the lookup accepts any
   * view type that carries the outview id, and the same holds for vMengban.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vMengban;

  private AcReplayListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadContainerBg,
      @NonNull View outview, @NonNull RecyclerView rvReply,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView title,
      @NonNull View vMengban) {
    this.rootView = rootView;
    this.ivHeadContainerBg = ivHeadContainerBg;
    this.outview = outview;
    this.rvReply = rvReply;
    this.swiperefreshlayout = swiperefreshlayout;
    this.title = title;
    this.vMengban = vMengban;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams here; the attach happens in
    // the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_replay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReplayListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view; for
    // example, if rv_reply is absent, the exception reports rv_reply, and swiperefreshlayout,
    // title and v_mengban are never searched.
    missingId: {
      id = R.id.iv_head_container_bg;
      ImageView ivHeadContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadContainerBg == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_mengban;
      View vMengban = ViewBindings.findChildViewById(rootView, id);
      if (vMengban == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // FrameLayout, or it throws ClassCastException.
      return new AcReplayListBinding((FrameLayout) rootView, ivHeadContainerBg, outview, rvReply,
          swiperefreshlayout, title, vMengban);
    }
    // The message is built from the resource name of whichever id was in effect at the break, so
    // it always names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
