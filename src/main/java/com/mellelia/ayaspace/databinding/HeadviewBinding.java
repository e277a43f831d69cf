/*
 * Binds a RelativeLayout root holding a left group and a right group, each made of a FrameLayout,
 * an ImageView and a TextView, plus one more TextView. The inflate overloads produce the root and
 * pass it to bind. bind requires all seven children and checks them in this order: left image,
 * right image, left frame, left text, right frame, right text, then the extra text. The result
 * keeps final references to each view and to the root for getRoot.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class HeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The left and right sides each bind an ImageView, a FrameLayout and a TextView, so the two
   * groups differ only by id.
   */
  @NonNull
  public final ImageView displayleftvideo;

  @NonNull
  public final ImageView displayrightvideo;

  @NonNull
  public final FrameLayout leftvideo;

  @NonNull
  public final TextView leftvideocontent;

  @NonNull
  public final FrameLayout rightvideo;

  @NonNull
  public final TextView rightvideocontent;

  @NonNull
  public final TextView tvTest02;

  private HeadviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView displayleftvideo,
      @NonNull ImageView displayrightvideo, @NonNull FrameLayout leftvideo,
      @NonNull TextView leftvideocontent, @NonNull FrameLayout rightvideo,
      @NonNull TextView rightvideocontent, @NonNull TextView tvTest02) {
    this.rootView = rootView;
    this.displayleftvideo = displayleftvideo;
    this.displayrightvideo = displayrightvideo;
    this.leftvideo = leftvideo;
    this.leftvideocontent = leftvideocontent;
    this.rightvideo = rightvideo;
    this.rightvideocontent = rightvideocontent;
    this.tvTest02 = tvTest02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and calling addView by hand keeps the returned view the
    // inflated RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.headview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The lookups interleave the two sides: both images come first, then the left frame and
      // text, then the right frame and text.
      id = R.id.displayleftvideo;
      ImageView displayleftvideo = ViewBindings.findChildViewById(rootView, id);
      if (displayleftvideo == null) {
        break missingId;
      }

      id = R.id.displayrightvideo;
      ImageView displayrightvideo = ViewBindings.findChildViewById(rootView, id);
      if (displayrightvideo == null) {
        break missingId;
      }

      id = R.id.leftvideo;
      FrameLayout leftvideo = ViewBindings.findChildViewById(rootView, id);
      if (leftvideo == null) {
        break missingId;
      }

      id = R.id.leftvideocontent;
      TextView leftvideocontent = ViewBindings.findChildViewById(rootView, id);
      if (leftvideocontent == null) {
        break missingId;
      }

      id = R.id.rightvideo;
      FrameLayout rightvideo = ViewBindings.findChildViewById(rootView, id);
      if (rightvideo == null) {
        break missingId;
      }

      id = R.id.rightvideocontent;
      TextView rightvideocontent = ViewBindings.findChildViewById(rootView, id);
      if (rightvideocontent == null) {
        break missingId;
      }

      // This is the last check. The constructor below is reached only when all seven lookups
      // return non-null.
      id = R.id.tv_test02;
      TextView tvTest02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest02 == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a RelativeLayout is detected only after
      // every child has been found.
      return new HeadviewBinding((RelativeLayout) rootView, displayleftvideo, displayrightvideo,
          leftvideo, leftvideocontent, rightvideo, rightvideocontent, tvTest02);
    }
    // Example: if displayleftvideo and displayrightvideo exist but leftvideo does not, id holds
    // leftvideo and the exception names it, even when rightvideo is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
