/*
 * Binds adapter_item_image, whose RelativeLayout root contains an ImageView and two
 * SquareImageViews. The static inflate overloads inflate the layout and defer to bind. bind looks
 * up the three ids and throws on the first one missing, so a returned binding always carries all
 * three views.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.imageselector.view.SquareImageView;

public final class AdapterItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final SquareImageView ivDeviceImg;

  @NonNull
  public final SquareImageView mask;

  private AdapterItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkmark,
      @NonNull SquareImageView ivDeviceImg, @NonNull SquareImageView mask) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.ivDeviceImg = ivDeviceImg;
    this.mask = mask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at inflation; adding the view to it is a separate step,
    // done only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      SquareImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.mask;
      // ivDeviceImg and mask share the SquareImageView type, so they are told apart only by their
      // ids, iv_device_img and mask.
      SquareImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new AdapterItemImageBinding((RelativeLayout) rootView, checkmark, ivDeviceImg, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
