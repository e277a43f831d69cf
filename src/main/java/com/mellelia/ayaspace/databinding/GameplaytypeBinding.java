/*
 * Wraps one inflated instance of the gameplaytype layout, exposing a button, three text views and
 * one untyped view as non-null fields. The inflate overloads and bind share one path: inflate
 * builds the view tree, bind looks up each required id in order, and construction happens only
 * when all of them are found; otherwise bind throws with the first missing id.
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

public final class GameplaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView latestaddstore;

  @NonNull
  public final TextView latestplay;

  /**
   * Declared as plain View, so the element with this id may be any widget type; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView playgameduring;

  private GameplaytypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView latestaddstore, @NonNull TextView latestplay, @NonNull View outview,
      @NonNull TextView playgameduring) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.latestaddstore = latestaddstore;
    this.latestplay = latestplay;
    this.outview = outview;
    this.playgameduring = playgameduring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameplaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameplaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while still using parent
    // for layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gameplaytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameplaytypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failed lookup reports the missing view.
    int id;
    // The lookups run in declaration order and stop at the first null, so only one missing id is
    // ever reported, even when several are absent.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.latestaddstore;
      TextView latestaddstore = ViewBindings.findChildViewById(rootView, id);
      if (latestaddstore == null) {
        break missingId;
      }

      id = R.id.latestplay;
      TextView latestplay = ViewBindings.findChildViewById(rootView, id);
      if (latestplay == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.playgameduring;
      TextView playgameduring = ViewBindings.findChildViewById(rootView, id);
      if (playgameduring == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here after all five child
      // lookups have passed.
      return new GameplaytypeBinding((LinearLayout) rootView, btnOk, latestaddstore, latestplay,
          outview, playgameduring);
    }
    // id holds the id whose lookup broke out of the block; its qualified resource name, ending in
    // the id entry such as id/outview, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
