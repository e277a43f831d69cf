/*
 * Provides typed access to the item_gamecontributeplayer layout: a LinearLayout root, three
 * TextViews and two ImageViews. Instances come only from inflate or bind, since the constructor is
 * private; inflate builds the views and bind checks that each required child exists before storing
 * it in a final field.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemGamecontributeplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView likedcount;

  @NonNull
  public final TextView likedplayernick;

  @NonNull
  public final ImageView likedstatus;

  @NonNull
  public final ImageView playerHeadPhoto;

  private ItemGamecontributeplayerBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView likedcount, @NonNull TextView likedplayernick,
      @NonNull ImageView likedstatus, @NonNull ImageView playerHeadPhoto) {
    this.rootView = rootView;
    this.label = label;
    this.likedcount = likedcount;
    this.likedplayernick = likedplayernick;
    this.likedstatus = likedstatus;
    this.playerHeadPhoto = playerHeadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamecontributeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamecontributeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself; attachment is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gamecontributeplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamecontributeplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so at most one missing ID is
      // reported per call.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.likedcount;
      TextView likedcount = ViewBindings.findChildViewById(rootView, id);
      if (likedcount == null) {
        break missingId;
      }

      id = R.id.likedplayernick;
      TextView likedplayernick = ViewBindings.findChildViewById(rootView, id);
      if (likedplayernick == null) {
        break missingId;
      }

      id = R.id.likedstatus;
      ImageView likedstatus = ViewBindings.findChildViewById(rootView, id);
      if (likedstatus == null) {
        break missingId;
      }

      id = R.id.player_head_photo;
      ImageView playerHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (playerHeadPhoto == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind accepts only a LinearLayout root.
      return new ItemGamecontributeplayerBinding((LinearLayout) rootView, label, likedcount,
          likedplayernick, likedstatus, playerHeadPhoto);
    }
    // For example, with label and likedcount present but likedplayernick absent, id is the
    // likedplayernick constant here and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
