/*
 * Binds the pw_crop_cover layout: a RelativeLayout root with two Buttons and the app's
 * CropImageView. inflate creates the layout and hands its root to bind. bind requires
 * bt_crop_finish, close and cv_crop in that order, and throws naming the first one missing.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;

public final class PwCropCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCropFinish;

  @NonNull
  public final Button close;

  /**
   * Typed as the app's CropImageView, so its own methods are callable without a cast.
   */
  @NonNull
  public final CropImageView cvCrop;

  private PwCropCoverBinding(@NonNull RelativeLayout rootView, @NonNull Button btCropFinish,
      @NonNull Button close, @NonNull CropImageView cvCrop) {
    this.rootView = rootView;
    this.btCropFinish = btCropFinish;
    this.close = close;
    this.cvCrop = cvCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwCropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams while
    // returning the root itself for bind; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.pw_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwCropCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bt_crop_finish and close are found but cv_crop is not, id is R.id.cv_crop at the break
    // and the message names cv_crop.
    missingId: {
      id = R.id.bt_crop_finish;
      Button btCropFinish = ViewBindings.findChildViewById(rootView, id);
      if (btCropFinish == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cv_crop;
      CropImageView cvCrop = ViewBindings.findChildViewById(rootView, id);
      if (cvCrop == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise this throws
      // ClassCastException after all three lookups succeed.
      return new PwCropCoverBinding((RelativeLayout) rootView, btCropFinish, close, cvCrop);
    }
    // getResourceName turns the failed numeric ID into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
