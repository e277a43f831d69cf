/*
 * Binds the gamecoverfragment layout, a LinearLayout root holding a Button, finish, and an
 * ImageView, ivCoverBg. bind resolves both by ID and only then creates the instance; the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class GamecoverfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; no click handling is set on this Button by this class.
   */
  @NonNull
  public final Button finish;

  @NonNull
  public final ImageView ivCoverBg;

  private GamecoverfragmentBinding(@NonNull LinearLayout rootView, @NonNull Button finish,
      @NonNull ImageView ivCoverBg) {
    this.rootView = rootView;
    this.finish = finish;
    this.ivCoverBg = ivCoverBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecoverfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecoverfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamecoverfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecoverfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If finish is absent, the lookup of iv_cover_bg is skipped and the error names finish.
      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new GamecoverfragmentBinding((LinearLayout) rootView, finish, ivCoverBg);
    }
    // getResourceName turns the failed ID into a readable name such as one ending in
    // id/iv_cover_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
