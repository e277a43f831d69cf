/*
 * Inflates or wraps the R.layout.changeheadphoto tree and holds five children, cancle, outview,
 * pickgallery, savetolocal and takephoto, as final fields next to the LinearLayout root. Both
 * inflate overloads feed bind, which finds each child in a fixed order and builds the binding only
 * when all are present; otherwise it throws NullPointerException carrying the first missing id's
 * resource name.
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

public final class ChangeheadphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  /**
   * Typed as plain View, so the layout may give outview any widget class; the other children must
   * really be TextViews, or the assignment from findChildViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView pickgallery;

  @NonNull
  public final TextView savetolocal;

  @NonNull
  public final TextView takephoto;

  private ChangeheadphotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull View outview, @NonNull TextView pickgallery, @NonNull TextView savetolocal,
      @NonNull TextView takephoto) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.outview = outview;
    this.pickgallery = pickgallery;
    this.savetolocal = savetolocal;
    this.takephoto = takephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeheadphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeheadphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it; attaching follows through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.changeheadphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeheadphotoBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      // Lookups stop at the first null, so if both pickgallery and takephoto are missing the
      // message names pickgallery.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.pickgallery;
      TextView pickgallery = ViewBindings.findChildViewById(rootView, id);
      if (pickgallery == null) {
        break missingId;
      }

      id = R.id.savetolocal;
      TextView savetolocal = ViewBindings.findChildViewById(rootView, id);
      if (savetolocal == null) {
        break missingId;
      }

      id = R.id.takephoto;
      TextView takephoto = ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      return new ChangeheadphotoBinding((LinearLayout) rootView, cancle, outview, pickgallery,
          savetolocal, takephoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
