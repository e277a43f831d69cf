/*
 * Binds the item_contribute_player layout, a RelativeLayout root with five required views: two
 * image views and three text views. Callers inflate it through either inflate overload or pass an
 * existing view to bind; both paths end in bind. bind looks the five views up in a fixed order and
 * builds an instance only once all are found. The first id that cannot be found stops the lookups
 * and is named in the thrown NullPointerException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemContributePlayerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to RelativeLayout, so a root of another
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView likedcount;

  @NonNull
  public final ImageView likedstatus;

  @NonNull
  public final ImageView playerheadphoto;

  @NonNull
  public final TextView playernick;

  @NonNull
  public final TextView playerno;

  /**
   * Private so every instance passes through bind, which has checked that none of the five views
   * is null.
   */
  private ItemContributePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView likedcount, @NonNull ImageView likedstatus,
      @NonNull ImageView playerheadphoto, @NonNull TextView playernick,
      @NonNull TextView playerno) {
    this.rootView = rootView;
    this.likedcount = likedcount;
    this.likedstatus = likedstatus;
    this.playerheadphoto = playerheadphoto;
    this.playernick = playernick;
    this.playerno = playerno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contribute_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributePlayerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the message after the block names the one that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order; if likedstatus and playerno are both absent, the loop stops at
      // likedstatus and only that id is reported.
      id = R.id.likedcount;
      TextView likedcount = ViewBindings.findChildViewById(rootView, id);
      if (likedcount == null) {
        break missingId;
      }

      id = R.id.likedstatus;
      ImageView likedstatus = ViewBindings.findChildViewById(rootView, id);
      if (likedstatus == null) {
        break missingId;
      }

      id = R.id.playerheadphoto;
      ImageView playerheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (playerheadphoto == null) {
        break missingId;
      }

      id = R.id.playernick;
      TextView playernick = ViewBindings.findChildViewById(rootView, id);
      if (playernick == null) {
        break missingId;
      }

      id = R.id.playerno;
      TextView playerno = ViewBindings.findChildViewById(rootView, id);
      if (playerno == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast of rootView comes last, so a
      // missing child is reported before a wrong root type.
      return new ItemContributePlayerBinding((RelativeLayout) rootView, likedcount, likedstatus,
          playerheadphoto, playernick, playerno);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
