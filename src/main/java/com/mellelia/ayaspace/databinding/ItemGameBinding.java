/*
 * Wraps the item_game layout in a holder exposing its LinearLayout root and six children: a
 * LinearLayout, a ProgressBar, three TextViews and an ImageView. inflate creates the view tree and
 * hands it to bind, which looks the children up in a fixed order and returns the holder only when
 * none is missing, otherwise throwing with the resource name of the first absent one.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar fitcompletepersenter;

  @NonNull
  public final TextView fitcompletepersenterlcontent;

  @NonNull
  public final TextView gameDuringtime;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivGame;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar fitcompletepersenter,
      @NonNull TextView fitcompletepersenterlcontent, @NonNull TextView gameDuringtime,
      @NonNull TextView gameName, @NonNull ImageView ivGame) {
    this.rootView = rootView;
    this.container = container;
    this.fitcompletepersenter = fitcompletepersenter;
    this.fitcompletepersenterlcontent = fitcompletepersenterlcontent;
    this.gameDuringtime = gameDuringtime;
    this.gameName = gameName;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root; with attachToRoot
    // false the root itself is returned, and it is added to the parent below only when requested.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This ID comes from the Material library's R class, not the app's, so the child found is
      // the view under rootView that carries that library ID.
      id = com.google.android.material.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fitcompletepersenter;
      ProgressBar fitcompletepersenter = ViewBindings.findChildViewById(rootView, id);
      if (fitcompletepersenter == null) {
        break missingId;
      }

      id = R.id.fitcompletepersenterlcontent;
      TextView fitcompletepersenterlcontent = ViewBindings.findChildViewById(rootView, id);
      if (fitcompletepersenterlcontent == null) {
        break missingId;
      }

      id = R.id.game_duringtime;
      TextView gameDuringtime = ViewBindings.findChildViewById(rootView, id);
      if (gameDuringtime == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here even though every child was found.
      return new ItemGameBinding((LinearLayout) rootView, container, fitcompletepersenter,
          fitcompletepersenterlcontent, gameDuringtime, gameName, ivGame);
    }
    // id still holds the last value set before the break, so a layout lacking only game_duringtime
    // reports that ID while game_name and iv_game go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
