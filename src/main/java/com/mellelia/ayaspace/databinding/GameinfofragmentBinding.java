/*
 * Wraps one inflated instance of the gameinfofragment layout, exposing two buttons and two
 * text-entry fields as typed, non-null fields. Both inflate overloads end in bind, which checks
 * each required id in order and either builds the binding or throws, naming the first missing
 * view.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

/**
 * Fields are final and set once, so a binding stays tied to the views it was built from; callers
 * read them directly since there are no getters.
 */
public final class GameinfofragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button afterstep;

  @NonNull
  public final Button beforestep;

  @NonNull
  public final EditText etGameIntroduction;

  @NonNull
  public final EditText etGameName;

  private GameinfofragmentBinding(@NonNull LinearLayout rootView, @NonNull Button afterstep,
      @NonNull Button beforestep, @NonNull EditText etGameIntroduction,
      @NonNull EditText etGameName) {
    this.rootView = rootView;
    this.afterstep = afterstep;
    this.beforestep = beforestep;
    this.etGameIntroduction = etGameIntroduction;
    this.etGameName = etGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameinfofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameinfofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gameinfofragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameinfofragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failed lookup reports the missing view.
    int id;
    // Each null lookup breaks out with id still naming that view; for example, if only etGameName
    // were absent, the message would name etGameName after the first three lookups succeed.
    missingId: {
      id = R.id.afterstep;
      Button afterstep = ViewBindings.findChildViewById(rootView, id);
      if (afterstep == null) {
        break missingId;
      }

      id = R.id.beforestep;
      Button beforestep = ViewBindings.findChildViewById(rootView, id);
      if (beforestep == null) {
        break missingId;
      }

      id = R.id.etGameIntroduction;
      EditText etGameIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etGameIntroduction == null) {
        break missingId;
      }

      id = R.id.etGameName;
      EditText etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all four children were
      // found.
      return new GameinfofragmentBinding((LinearLayout) rootView, afterstep, beforestep,
          etGameIntroduction, etGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
