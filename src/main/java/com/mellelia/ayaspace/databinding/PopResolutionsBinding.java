/*
 * Binds the pop_resolutions layout: a LinearLayout root with an OK button, a view called outview
 * and a RecyclerView named rvResolution. inflate creates the tree and hands it to bind. bind
 * checks the children in a fixed order and returns a binding only if none is missing.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class PopResolutionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View outview;

  /**
   * Like any RecyclerView, it shows no items until the caller sets a LayoutManager and an adapter;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvResolution;

  private PopResolutionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull View outview, @NonNull RecyclerView rvResolution) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.outview = outview;
    this.rvResolution = rvResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only in the explicit addView; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_resolutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResolutionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block before the return, with id still holding the
    // failed id; a missing btn_ok therefore stops the search before outview and rvResolution are
    // checked.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.rvResolution;
      RecyclerView rvResolution = ViewBindings.findChildViewById(rootView, id);
      if (rvResolution == null) {
        break missingId;
      }

      return new PopResolutionsBinding((LinearLayout) rootView, btnOk, outview, rvResolution);
    }
    // getResourceName converts the int id into its full name, so the NullPointerException message
    // tells which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
