/*
 * Binds the pop_accountlogoff layout: a log-off button, a cancel text and a plain view named
 * outview, under a LinearLayout root. inflate builds R.layout.pop_accountlogoff and hands the root
 * to bind. bind finds the three ids in order and builds the holder only when all exist. Otherwise
 * it throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class PopAccountlogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountlogoff;

  @NonNull
  public final TextView cancle;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View outview;

  /**
   * Private; only bind creates instances, once all three views are found.
   */
  private PopAccountlogoffBinding(@NonNull LinearLayout rootView, @NonNull Button accountlogoff,
      @NonNull TextView cancle, @NonNull View outview) {
    this.rootView = rootView;
    this.accountlogoff = accountlogoff;
    this.cancle = cancle;
    this.outview = outview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAccountlogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAccountlogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.pop_accountlogoff, parent, false);
    // Requires a non-null parent if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAccountlogoffBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaks out at the first missing id. If accountlogoff is absent, cancle and outview are never
    // looked up, and the message names accountlogoff.
    missingId: {
      id = R.id.accountlogoff;
      Button accountlogoff = ViewBindings.findChildViewById(rootView, id);
      if (accountlogoff == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new PopAccountlogoffBinding((LinearLayout) rootView, accountlogoff, cancle, outview);
    }
    // Resolves the int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
