/*
 * Binds the game-cover editing layout. It holds typed references to its buttons, the crop area
 * with its CropImageView, the cover image, a label and a mask image. inflate builds
 * R.layout.updategamecover and passes the root to bind. bind checks ten child ids in order and
 * either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;

public final class UpdategamecoverBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCropFinish;

  @NonNull
  public final Button btEditCover;

  @NonNull
  public final Button cancle;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RelativeLayout cropview;

  /**
   * Typed as the app's CropImageView, so the view with id cv_crop_image must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CropImageView cvCropImage;

  @NonNull
  public final LinearLayout forwardEditcover;

  @NonNull
  public final ImageView gamephoto;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView middleMask;

  private UpdategamecoverBinding(@NonNull LinearLayout rootView, @NonNull Button btCropFinish,
      @NonNull Button btEditCover, @NonNull Button cancle, @NonNull LinearLayout close,
      @NonNull RelativeLayout cropview, @NonNull CropImageView cvCropImage,
      @NonNull LinearLayout forwardEditcover, @NonNull ImageView gamephoto, @NonNull TextView label,
      @NonNull ImageView middleMask) {
    this.rootView = rootView;
    this.btCropFinish = btCropFinish;
    this.btEditCover = btEditCover;
    this.cancle = cancle;
    this.close = close;
    this.cropview = cropview;
    this.cvCropImage = cvCropImage;
    this.forwardEditcover = forwardEditcover;
    this.gamephoto = gamephoto;
    this.label = label;
    this.middleMask = middleMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdategamecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdategamecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so that inflate returns the layout root and not parent. parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.updategamecover, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdategamecoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the exception below. Only a run where all ten lookups
    // succeed builds the binding.
    missingId: {
      id = R.id.bt_crop_finish;
      Button btCropFinish = ViewBindings.findChildViewById(rootView, id);
      if (btCropFinish == null) {
        break missingId;
      }

      id = R.id.bt_edit_cover;
      Button btEditCover = ViewBindings.findChildViewById(rootView, id);
      if (btEditCover == null) {
        break missingId;
      }

      id = R.id.cancle;
      Button cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cropview;
      RelativeLayout cropview = ViewBindings.findChildViewById(rootView, id);
      if (cropview == null) {
        break missingId;
      }

      id = R.id.cv_crop_image;
      CropImageView cvCropImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCropImage == null) {
        break missingId;
      }

      id = R.id.forward_editcover;
      LinearLayout forwardEditcover = ViewBindings.findChildViewById(rootView, id);
      if (forwardEditcover == null) {
        break missingId;
      }

      id = R.id.gamephoto;
      ImageView gamephoto = ViewBindings.findChildViewById(rootView, id);
      if (gamephoto == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.middle_mask;
      ImageView middleMask = ViewBindings.findChildViewById(rootView, id);
      if (middleMask == null) {
        break missingId;
      }

      // All ten views are non-null here. The root cast requires a LinearLayout.
      return new UpdategamecoverBinding((LinearLayout) rootView, btCropFinish, btEditCover, cancle,
          close, cropview, cvCropImage, forwardEditcover, gamephoto, label, middleMask);
    }
    // Converts the remembered int id into its resource name. For example, a missing gamephoto
    // gives a name ending in id/gamephoto.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and only the first missing id is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
