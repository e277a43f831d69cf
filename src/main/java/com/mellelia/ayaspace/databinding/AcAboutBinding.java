/*
 * Wraps the ac_about layout: the inflate overloads build its view tree and pass the root to bind,
 * which fetches four required children by id and stores them with the root in a holder whose
 * fields never change. bind also works on a tree inflated elsewhere, and a missing child makes it
 * throw instead of returning a partial binding.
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

public final class AcAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cureentVersion;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llUPolicy;

  @NonNull
  public final LinearLayout llVUpdate;

  private AcAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView cureentVersion,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llUPolicy,
      @NonNull LinearLayout llVUpdate) {
    this.rootView = rootView;
    this.cureentVersion = cureentVersion;
    this.llPrivate = llPrivate;
    this.llUPolicy = llUPolicy;
    this.llVUpdate = llVUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build layout params; attaching is
    // done below, and that throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.ac_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cureent_version;
      TextView cureentVersion = ViewBindings.findChildViewById(rootView, id);
      if (cureentVersion == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_u_policy;
      LinearLayout llUPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llUPolicy == null) {
        break missingId;
      }

      id = R.id.ll_v_update;
      LinearLayout llVUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVUpdate == null) {
        break missingId;
      }

      return new AcAboutBinding((LinearLayout) rootView, cureentVersion, llPrivate, llUPolicy,
          llVUpdate);
    }
    // id still holds the lookup that failed, so the message gives its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
