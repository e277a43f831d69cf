/*
 * Gives typed access to the views of the artwall layout: eleven image views and a progress bar
 * under a LinearLayout root. inflate creates the view tree and passes its root to bind. bind
 * checks each required child in turn and returns a binding only when all twelve are present;
 * otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ArtwallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image fields are declared in string order of their names (no1, no10, no11, no2 … no9), and
   * the constructor parameters and the lookups in bind follow that same order.
   */
  @NonNull
  public final ImageView no1;

  @NonNull
  public final ImageView no10;

  @NonNull
  public final ImageView no11;

  @NonNull
  public final ImageView no2;

  @NonNull
  public final ImageView no3;

  @NonNull
  public final ImageView no4;

  @NonNull
  public final ImageView no5;

  @NonNull
  public final ImageView no6;

  @NonNull
  public final ImageView no7;

  @NonNull
  public final ImageView no8;

  @NonNull
  public final ImageView no9;

  @NonNull
  public final ProgressBar progressBar;

  private ArtwallBinding(@NonNull LinearLayout rootView, @NonNull ImageView no1,
      @NonNull ImageView no10, @NonNull ImageView no11, @NonNull ImageView no2,
      @NonNull ImageView no3, @NonNull ImageView no4, @NonNull ImageView no5,
      @NonNull ImageView no6, @NonNull ImageView no7, @NonNull ImageView no8,
      @NonNull ImageView no9, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.no1 = no1;
    this.no10 = no10;
    this.no11 = no11;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.no5 = no5;
    this.no6 = no6;
    this.no7 = no7;
    this.no8 = no8;
    this.no9 = no9;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtwallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so any layout_ attributes on the root are
    // not applied until a parent sets its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but attaching later means the returned view is the LinearLayout
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.artwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtwallBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups follow name order, a layout missing both no2 and no10 reports no10, which is
    // checked first.
    missingId: {
      id = R.id.no1;
      ImageView no1 = ViewBindings.findChildViewById(rootView, id);
      if (no1 == null) {
        break missingId;
      }

      id = R.id.no10;
      ImageView no10 = ViewBindings.findChildViewById(rootView, id);
      if (no10 == null) {
        break missingId;
      }

      id = R.id.no11;
      ImageView no11 = ViewBindings.findChildViewById(rootView, id);
      if (no11 == null) {
        break missingId;
      }

      id = R.id.no2;
      ImageView no2 = ViewBindings.findChildViewById(rootView, id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.no3;
      ImageView no3 = ViewBindings.findChildViewById(rootView, id);
      if (no3 == null) {
        break missingId;
      }

      id = R.id.no4;
      ImageView no4 = ViewBindings.findChildViewById(rootView, id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.no5;
      ImageView no5 = ViewBindings.findChildViewById(rootView, id);
      if (no5 == null) {
        break missingId;
      }

      id = R.id.no6;
      ImageView no6 = ViewBindings.findChildViewById(rootView, id);
      if (no6 == null) {
        break missingId;
      }

      id = R.id.no7;
      ImageView no7 = ViewBindings.findChildViewById(rootView, id);
      if (no7 == null) {
        break missingId;
      }

      id = R.id.no8;
      ImageView no8 = ViewBindings.findChildViewById(rootView, id);
      if (no8 == null) {
        break missingId;
      }

      id = R.id.no9;
      ImageView no9 = ViewBindings.findChildViewById(rootView, id);
      if (no9 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // once every child lookup has succeeded.
      return new ArtwallBinding((LinearLayout) rootView, no1, no10, no11, no2, no3, no4, no5, no6,
          no7, no8, no9, progressBar);
    }
    // The resource name replaces the raw integer id in the message, making the missing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
