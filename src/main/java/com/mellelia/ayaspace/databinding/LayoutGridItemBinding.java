/*
 * Binds the layout_grid_item layout, a FrameLayout root with five required children, to a
 * ViewBinding whose public fields give direct access to them. inflate builds the tree and hands it
 * to bind, which looks each child up by id in a fixed order and builds the binding only when all
 * five are found; the first missing id ends the search and is reported by name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkstatus;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final TextView isnew;

  /**
   * Typed as plain View, so any view class may carry the masklayers id.
   */
  @NonNull
  public final View masklayers;

  @NonNull
  public final ImageView photo;

  private LayoutGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkstatus,
      @NonNull FrameLayout flBannerContainer, @NonNull TextView isnew, @NonNull View masklayers,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.checkstatus = checkstatus;
    this.flBannerContainer = flBannerContainer;
    this.isnew = isnew;
    this.masklayers = masklayers;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so it is added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run checkstatus, fl_banner_container, isnew, masklayers, photo; if isnew and photo
    // are both absent, the search stops at isnew and only that name appears in the message.
    missingId: {
      id = R.id.checkstatus;
      ImageView checkstatus = ViewBindings.findChildViewById(rootView, id);
      if (checkstatus == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.isnew;
      TextView isnew = ViewBindings.findChildViewById(rootView, id);
      if (isnew == null) {
        break missingId;
      }

      id = R.id.masklayers;
      View masklayers = ViewBindings.findChildViewById(rootView, id);
      if (masklayers == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new LayoutGridItemBinding((FrameLayout) rootView, checkstatus, flBannerContainer,
          isnew, masklayers, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
