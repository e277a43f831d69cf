/*
 * Binds the ll_ayamachine layout, a RelativeLayout root with seven required children, to a
 * ViewBinding that exposes them as public fields. inflate builds the tree and hands it to bind,
 * which looks the children up by id one after another and returns a binding only when every one is
 * present; the first id not found is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class LlAyamachineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addmachine;

  @NonNull
  public final LinearLayout ayamachine;

  @NonNull
  public final TextView connectstatus;

  @NonNull
  public final ImageView ivAyaneomachine;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView machinename;

  @NonNull
  public final TextView updateed;

  private LlAyamachineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addmachine,
      @NonNull LinearLayout ayamachine, @NonNull TextView connectstatus,
      @NonNull ImageView ivAyaneomachine, @NonNull TextView label, @NonNull TextView machinename,
      @NonNull TextView updateed) {
    this.rootView = rootView;
    this.addmachine = addmachine;
    this.ayamachine = ayamachine;
    this.connectstatus = connectstatus;
    this.ivAyaneomachine = ivAyaneomachine;
    this.label = label;
    this.machinename = machinename;
    this.updateed = updateed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlAyamachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAyamachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent adds the view below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ll_ayamachine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAyamachineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is addmachine, ayamachine, connectstatus, iv_ayaneomachine, label, machinename,
    // updateed; only the first absent id is reported, so with connectstatus and updateed both
    // missing the message names connectstatus alone.
    missingId: {
      id = R.id.addmachine;
      LinearLayout addmachine = ViewBindings.findChildViewById(rootView, id);
      if (addmachine == null) {
        break missingId;
      }

      id = R.id.ayamachine;
      LinearLayout ayamachine = ViewBindings.findChildViewById(rootView, id);
      if (ayamachine == null) {
        break missingId;
      }

      id = R.id.connectstatus;
      // A view found under an id but of another class fails with ClassCastException on assignment,
      // not with the missing-view message.
      TextView connectstatus = ViewBindings.findChildViewById(rootView, id);
      if (connectstatus == null) {
        break missingId;
      }

      id = R.id.iv_ayaneomachine;
      ImageView ivAyaneomachine = ViewBindings.findChildViewById(rootView, id);
      if (ivAyaneomachine == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.machinename;
      TextView machinename = ViewBindings.findChildViewById(rootView, id);
      if (machinename == null) {
        break missingId;
      }

      id = R.id.updateed;
      TextView updateed = ViewBindings.findChildViewById(rootView, id);
      if (updateed == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has a
      // different type.
      return new LlAyamachineBinding((RelativeLayout) rootView, addmachine, ayamachine,
          connectstatus, ivAyaneomachine, label, machinename, updateed);
    }
    // id holds whichever lookup last ran, which is the one that failed, since every success moves
    // on to a new id before the next check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
