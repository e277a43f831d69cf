/*
 * Gives typed access to the titleview layout's back image, right-side image, right-side text and
 * title text under a RelativeLayout root. bind resolves the four ids in order beneath a given root
 * and builds the binding only if each one is found. Otherwise it throws an exception naming the
 * first id that is absent. The inflate overloads build the layout from resources and hand the
 * result to bind.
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

/**
 * A view binding for layout/titleview.xml.
 */
public final class TitleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView showrightimageview;

  @NonNull
  public final TextView showrightoptionview;

  @NonNull
  public final TextView title;

  private TitleviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView showrightimageview, @NonNull TextView showrightoptionview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.showrightimageview = showrightimageview;
    this.showrightoptionview = showrightoptionview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run back, showrightimageview, showrightoptionview, then title. If only title is
    // missing, id is left as R.id.title and that name is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.showrightimageview;
      ImageView showrightimageview = ViewBindings.findChildViewById(rootView, id);
      if (showrightimageview == null) {
        break missingId;
      }

      id = R.id.showrightoptionview;
      TextView showrightoptionview = ViewBindings.findChildViewById(rootView, id);
      if (showrightoptionview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout, else this cast throws ClassCastException.
      return new TitleviewBinding((RelativeLayout) rootView, back, showrightimageview,
          showrightoptionview, title);
    }
    // Converts the failing id to its resource name for the message; the exception is thrown only
    // after that name is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A true attachToRoot needs a non-null parent, because addView is called on it below; with
    // false, attaching is left to the caller.
    View root = inflater.inflate(R.layout.titleview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
