/*
 * Gives the two children of the ac_create_config_complete layout, ivBack and tvBack, as typed
 * fields. inflate creates the tree and passes its root to bind, which finds both by id. It builds
 * the instance only when both exist and otherwise throws a NullPointerException naming the missing
 * id.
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

public final class AcCreateConfigCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  private AcCreateConfigCompleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCreateConfigCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCreateConfigCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. With attachToParent true the root is
    // added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_create_config_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCreateConfigCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null from either lookup breaks here, skipping the return; for example, a missing tv_back
    // leaves id = R.id.tv_back for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root throws
      // ClassCastException.
      return new AcCreateConfigCompleteBinding((RelativeLayout) rootView, ivBack, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
