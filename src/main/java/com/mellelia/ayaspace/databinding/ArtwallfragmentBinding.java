/*
 * Gives typed access to the views of the artwallfragment layout: two buttons, a RecyclerView and a
 * text view under a LinearLayout root. inflate creates the view tree and passes its root to bind.
 * bind returns a binding only if all four children are found by id, and otherwise throws naming
 * the first missing one.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ArtwallfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button beforestep;

  @NonNull
  public final Button btDoContribute;

  @NonNull
  public final RecyclerView photoGirdviewshow;

  @NonNull
  public final TextView tvSavePrivate;

  private ArtwallfragmentBinding(@NonNull LinearLayout rootView, @NonNull Button beforestep,
      @NonNull Button btDoContribute, @NonNull RecyclerView photoGirdviewshow,
      @NonNull TextView tvSavePrivate) {
    this.rootView = rootView;
    this.beforestep = beforestep;
    this.btDoContribute = btDoContribute;
    this.photoGirdviewshow = photoGirdviewshow;
    this.tvSavePrivate = tvSavePrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtwallfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtwallfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so the caller, or the addView below, decides where it goes.
    View root = inflater.inflate(R.layout.artwallfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtwallfragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.beforestep;
      Button beforestep = ViewBindings.findChildViewById(rootView, id);
      if (beforestep == null) {
        break missingId;
      }

      id = R.id.bt_do_contribute;
      Button btDoContribute = ViewBindings.findChildViewById(rootView, id);
      if (btDoContribute == null) {
        break missingId;
      }

      id = R.id.photo_girdviewshow;
      RecyclerView photoGirdviewshow = ViewBindings.findChildViewById(rootView, id);
      if (photoGirdviewshow == null) {
        break missingId;
      }

      id = R.id.tv_save_private;
      TextView tvSavePrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrivate == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type; any other root class throws
      // ClassCastException here.
      return new ArtwallfragmentBinding((LinearLayout) rootView, beforestep, btDoContribute,
          photoGirdviewshow, tvSavePrivate);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
