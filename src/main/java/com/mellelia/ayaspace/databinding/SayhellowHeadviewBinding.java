/*
 * Binds the sayhellow_headview layout: inflate builds it, and bind resolves the two TextViews
 * hellow and subtitle beneath the LinearLayout root, throwing a NullPointerException that names
 * the first id not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class SayhellowHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hellow;

  @NonNull
  public final TextView subtitle;

  private SayhellowHeadviewBinding(@NonNull LinearLayout rootView, @NonNull TextView hellow,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.hellow = hellow;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayhellowHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayhellowHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root itself; attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sayhellow_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayhellowHeadviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps straight to the throw with id still set to the failed lookup, so a missing
    // subtitle yields an error naming subtitle after hellow was found.
    missingId: {
      id = R.id.hellow;
      TextView hellow = ViewBindings.findChildViewById(rootView, id);
      if (hellow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SayhellowHeadviewBinding((LinearLayout) rootView, hellow, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
