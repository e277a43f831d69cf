/*
 * Binds the pop_config_push_devices4_create layout: an OK button, a plain view named outview and a
 * RecyclerView, under a LinearLayout root. It has the same fields and ids as
 * PopConfigPushDevicesBinding but inflates R.layout.pop_config_push_devices4_create. inflate
 * passes the root to bind, which finds the three views in order. bind returns the holder only when
 * all three exist, else it throws a NullPointerException naming the first missing id.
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

public final class PopConfigPushDevices4CreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Plain View type, so the lookup cannot fail on class for this id.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private PopConfigPushDevices4CreateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull View outview, @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.outview = outview;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfigPushDevices4CreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfigPushDevices4CreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_config_push_devices4_create, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfigPushDevices4CreateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The first null result exits with id set to it. With btnOk and outview found but rvDevices
    // absent, the message names rvDevices.
    missingId: {
      id = R.id.btnOk;
      // The generic lookup casts on assignment, so a view with id btnOk that is not a Button
      // throws a ClassCastException.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      return new PopConfigPushDevices4CreateBinding((LinearLayout) rootView, btnOk, outview,
          rvDevices);
    }
    // Maps the int id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
