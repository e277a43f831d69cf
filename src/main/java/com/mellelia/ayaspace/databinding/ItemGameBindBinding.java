/*
 * Builds a typed holder for the item_game_bind layout: its RelativeLayout root plus a TextView, a
 * RoundImageView and a RoundRelativeLayout found inside it. Both inflate overloads end in bind,
 * which constructs the holder only after all three child lookups succeed and otherwise throws.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemGameBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundImageView ivGame;

  @NonNull
  public final RoundRelativeLayout rlContainer;

  private ItemGameBindBinding(@NonNull RelativeLayout rootView, @NonNull TextView gameName,
      @NonNull RoundImageView ivGame, @NonNull RoundRelativeLayout rlContainer) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.ivGame = ivGame;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent;
    // attaching happens separately below, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_game_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBindBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.iv_game;
      RoundImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RoundRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; a root of any other type fails this cast.
      return new ItemGameBindBinding((RelativeLayout) rootView, gameName, ivGame, rlContainer);
    }
    // Reached only by a break, so id holds the lookup that failed: if game_name is found but
    // iv_game is not, the message names iv_game and rl_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
