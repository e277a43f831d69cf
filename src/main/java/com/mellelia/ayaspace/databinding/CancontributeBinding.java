/*
 * Inflates or wraps the R.layout.cancontribute tree and keeps its close ImageView and its label
 * and tvContribute TextViews as final fields next to the LinearLayout root. Every path goes
 * through bind, which resolves the three children in order and throws on the first missing one, so
 * a returned binding never holds a null view.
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

public final class CancontributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvContribute;

  private CancontributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView label, @NonNull TextView tvContribute) {
    this.rootView = rootView;
    this.close = close;
    this.label = label;
    this.tvContribute = tvContribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent, so the root is returned unattached and without
   * layout params from any container.
   */
  @NonNull
  public static CancontributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancontributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancontribute, parent, false);
    // Attachment is done here instead of by the inflater; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancontributeBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      // The order close, label, tv_contribute decides which id the exception names: if label and
      // tv_contribute are both absent, only label is reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only once all three children are found.
      return new CancontributeBinding((LinearLayout) rootView, close, label, tvContribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
