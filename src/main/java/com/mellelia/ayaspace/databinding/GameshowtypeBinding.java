/*
 * Binds a LinearLayout root, four TextViews, a Button and one plain View to named fields. Callers
 * either inflate the layout or pass an existing root to bind, which looks up all six children in
 * declaration order. It returns a binding only when every one of them is found. The fields are
 * final and set once in the private constructor, so a binding refers only to the views under the
 * root it was built from.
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

public final class GameshowtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView favorite;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies bind. The other fields
   * fail with ClassCastException when the found view has a different class.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView preaddcomplete;

  private GameshowtypeBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull Button btnOk, @NonNull TextView complete, @NonNull TextView favorite,
      @NonNull View outview, @NonNull TextView preaddcomplete) {
    this.rootView = rootView;
    this.all = all;
    this.btnOk = btnOk;
    this.complete = complete;
    this.favorite = favorite;
    this.outview = outview;
    this.preaddcomplete = preaddcomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameshowtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameshowtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps root as the inflated
    // LinearLayout, which bind later casts.
    View root = inflater.inflate(R.layout.gameshowtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameshowtypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // findChildViewById is generic, so assigning its result to Button inserts a cast. A view
      // with this id that is not a Button throws ClassCastException here, not the missing-view
      // exception.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.preaddcomplete;
      TextView preaddcomplete = ViewBindings.findChildViewById(rootView, id);
      if (preaddcomplete == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast assumes the top element of
      // the layout is a LinearLayout.
      return new GameshowtypeBinding((LinearLayout) rootView, all, btnOk, complete, favorite,
          outview, preaddcomplete);
    }
    // Example: if all, btnOk and complete are found but favorite is not, id holds the favorite
    // constant. The message names favorite, and outview and preaddcomplete are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
