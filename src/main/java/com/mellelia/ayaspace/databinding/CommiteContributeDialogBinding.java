/*
 * Inflates or wraps the R.layout.commite_contribute_dialog tree and keeps its seeAgain and
 * tvCommiteContribute TextViews as final fields beside the LinearLayout root. Both inflate
 * overloads pass the new view to bind, which finds the two children in order and throws
 * NullPointerException naming the first missing one.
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

public final class CommiteContributeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAgain;

  @NonNull
  public final TextView tvCommiteContribute;

  private CommiteContributeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seeAgain, @NonNull TextView tvCommiteContribute) {
    this.rootView = rootView;
    this.seeAgain = seeAgain;
    this.tvCommiteContribute = tvCommiteContribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommiteContributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommiteContributeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commite_contribute_dialog, parent, false);
    if (attachToParent) {
      // Attachment happens only here; attachToParent true with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommiteContributeDialogBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      id = R.id.see_again;
      TextView seeAgain = ViewBindings.findChildViewById(rootView, id);
      if (seeAgain == null) {
        break missingId;
      }

      id = R.id.tv_commite_contribute;
      TextView tvCommiteContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvCommiteContribute == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the LinearLayout cast then throws
      // ClassCastException if the root is of another type.
      return new CommiteContributeDialogBinding((LinearLayout) rootView, seeAgain,
          tvCommiteContribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
