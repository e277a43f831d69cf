/*
 * Gives typed access to the views of the ac_create_config layout, whose root is a RelativeLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves all eight
 * children by id and calls the private constructor only when every one was found, so no field of a
 * returned binding is null. Callers that already have the tree call bind directly.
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
import com.kproduce.roundcorners.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AcCreateConfigBinding implements ViewBinding {
  /**
   * Set by bind from its argument, which is cast to RelativeLayout only after all lookups succeed;
   * a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseGame;

  /**
   * RoundImageView and SVGAImageView come from the imported libraries; a view of another class
   * under iv_config_create or svga_config_slipe throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundImageView ivConfigCreate;

  @NonNull
  public final ImageView ivNoGame;

  @NonNull
  public final RelativeLayout rlBigBottom;

  @NonNull
  public final RelativeLayout rlSmallBottom;

  @NonNull
  public final SVGAImageView svgaConfigSlipe;

  @NonNull
  public final TextView tvTitle;

  private AcCreateConfigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseGame, @NonNull RoundImageView ivConfigCreate,
      @NonNull ImageView ivNoGame, @NonNull RelativeLayout rlBigBottom,
      @NonNull RelativeLayout rlSmallBottom, @NonNull SVGAImageView svgaConfigSlipe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChooseGame = ivChooseGame;
    this.ivConfigCreate = ivConfigCreate;
    this.ivNoGame = ivNoGame;
    this.rlBigBottom = rlBigBottom;
    this.rlSmallBottom = rlSmallBottom;
    this.svgaConfigSlipe = svgaConfigSlipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCreateConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCreateConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which bind needs. When
    // parent is non-null it still supplies the root's layout params, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_create_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCreateConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_game;
      ImageView ivChooseGame = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseGame == null) {
        break missingId;
      }

      id = R.id.iv_config_create;
      RoundImageView ivConfigCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigCreate == null) {
        break missingId;
      }

      id = R.id.iv_no_game;
      ImageView ivNoGame = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGame == null) {
        break missingId;
      }

      id = R.id.rl_big_bottom;
      RelativeLayout rlBigBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBigBottom == null) {
        break missingId;
      }

      id = R.id.rl_small_bottom;
      RelativeLayout rlSmallBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallBottom == null) {
        break missingId;
      }

      id = R.id.svga_config_slipe;
      SVGAImageView svgaConfigSlipe = ViewBindings.findChildViewById(rootView, id);
      if (svgaConfigSlipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcCreateConfigBinding((RelativeLayout) rootView, ivBack, ivChooseGame,
          ivConfigCreate, ivNoGame, rlBigBottom, rlSmallBottom, svgaConfigSlipe, tvTitle);
    }
    // id keeps the last value tried: if ivBack is found but iv_choose_game is not, id is
    // R.id.iv_choose_game and the message ends with id/iv_choose_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
