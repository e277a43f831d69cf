/*
 * Binds a RelativeLayout root holding a back control, a video FrameLayout, a cover ImageView, a
 * round avatar image, a LinearLayout, a NestedScrollView, three TextViews and a ProgressWebView.
 * Both inflate overloads end in bind, which checks ten children one at a time in declaration
 * order. It constructs the binding once all ten are present. contentView is not looked up: it is
 * the root itself, so the same reference is stored twice. Callers reach every view through the
 * final public fields and getRoot.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.ProgressWebView;
import com.kproduce.roundcorners.CircleImageView;
import com.kproduce.roundcorners.RoundFrameLayout;

public final class HalfShowwebsiteaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundFrameLayout back;

  /**
   * The same object as rootView. bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ProgressWebView, so a view with this id of any other class fails the cast in bind.
   */
  @NonNull
  public final ProgressWebView webview;

  private HalfShowwebsiteaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundFrameLayout back, @NonNull RelativeLayout contentView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivCover,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.contentView = contentView;
    this.flVideoContainer = flVideoContainer;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llTop = llTop;
    this.scrollContainer = scrollContainer;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfShowwebsiteaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfShowwebsiteaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated RelativeLayout. With attach
    // set to true, the inflater would return parent instead, and bind would treat the parent as
    // the root.
    View root = inflater.inflate(R.layout.half_showwebsiteaddress, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfShowwebsiteaddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order is fixed, so when several children are missing, only the first one in
      // this sequence is reported.
      id = R.id.back;
      RoundFrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken between the back and flVideoContainer lookups. A root that is not a RelativeLayout
      // throws ClassCastException only after back is found, and before the remaining nine lookups
      // run.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView and contentView both receive the same root object here.
      return new HalfShowwebsiteaddressBinding((RelativeLayout) rootView, back, contentView,
          flVideoContainer, ivCover, ivHead, llTop, scrollContainer, tvName, tvTime, tvTitle,
          webview);
    }
    // Example: if back through tvTitle are found but webview is missing, id holds the webview
    // constant and the message names that resource. Even when more views are absent, the report
    // points to exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
