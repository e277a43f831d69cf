/*
 * Binds the skeletonview_producttest layout, a LinearLayout root with six children: authorname,
 * headphoto, hot, label, subtitle and title. The two inflate methods produce a view tree and hand
 * it to bind, and bind can also take a tree inflated elsewhere. bind checks the children one by
 * one in that order and builds the holder only when every lookup returns a view; otherwise it
 * throws for the earliest gap.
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

public final class SkeletonviewProducttestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorname;

  @NonNull
  public final ImageView headphoto;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SkeletonviewProducttestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorname, @NonNull ImageView headphoto, @NonNull TextView hot,
      @NonNull TextView label, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorname = authorname;
    this.headphoto = headphoto;
    this.hot = hot;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonviewProducttestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonviewProducttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout's root; with true the inflater would return
    // the parent, and bind would then cast the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.skeletonview_producttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonviewProducttestBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always matches the view being checked
      // when the break runs.
      id = R.id.authorname;
      TextView authorname = ViewBindings.findChildViewById(rootView, id);
      if (authorname == null) {
        break missingId;
      }

      id = R.id.headphoto;
      ImageView headphoto = ViewBindings.findChildViewById(rootView, id);
      if (headphoto == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is checked last, so a missing title is reported only after the other five were
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; even with all six children found, a differently typed
      // root throws ClassCastException here.
      return new SkeletonviewProducttestBinding((LinearLayout) rootView, authorname, headphoto, hot,
          label, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
