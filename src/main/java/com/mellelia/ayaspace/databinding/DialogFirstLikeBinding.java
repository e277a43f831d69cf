/*
 * Holds typed references to the views of the dialog_first_like layout. inflate builds the view
 * tree, adds it to the parent only when asked, and always hands the root to bind. bind looks up
 * each required child by id and builds the holder. The root RelativeLayout is stored twice: as
 * rootView for getRoot and as the public llPermissionDialog field.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogFirstLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llPermissionDialog;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  private DialogFirstLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llPermissionDialog, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvOk) {
    this.rootView = rootView;
    this.llPermissionDialog = llPermissionDialog;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only for layout params, and then
    // added by hand. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_first_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstLikeBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    RelativeLayout llPermissionDialog = (RelativeLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it holding the first id not found. The code
    // after the block names that id, and no further lookups run once one misses.
    missingId: {
      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFirstLikeBinding((RelativeLayout) rootView, llPermissionDialog, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
