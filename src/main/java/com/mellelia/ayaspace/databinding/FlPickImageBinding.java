/*
 * Binds the fl_pick_image layout, a RelativeLayout root with two required image views, checkstatus
 * and ivScreenShot. inflate inflates without attaching to the parent and hands the root to bind.
 * bind looks up both views in order and throws, naming the first one absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class FlPickImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkstatus;

  @NonNull
  public final AppCompatImageView ivScreenShot;

  private FlPickImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkstatus,
      @NonNull AppCompatImageView ivScreenShot) {
    this.rootView = rootView;
    this.checkstatus = checkstatus;
    this.ivScreenShot = ivScreenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fl_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlPickImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. So when checkstatus is missing the error reports
    // checkstatus, even if iv_screen_shot is missing too.
    missingId: {
      id = R.id.checkstatus;
      ImageView checkstatus = ViewBindings.findChildViewById(rootView, id);
      if (checkstatus == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      AppCompatImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException from this cast.
      return new FlPickImageBinding((RelativeLayout) rootView, checkstatus, ivScreenShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
