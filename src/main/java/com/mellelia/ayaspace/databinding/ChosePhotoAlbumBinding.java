/*
 * Inflates or wraps the R.layout.chose_photo_album tree and keeps six children, artwall, cancle,
 * outview, tvPickAyadb, tvPickGallery and tvPickScreenshot, as final fields beside the
 * LinearLayout root. Both inflate overloads funnel into bind, which resolves every child in a
 * fixed order and constructs the binding only if none is missing; otherwise it throws
 * NullPointerException with the first missing id's resource name. getRoot returns the root the
 * binding was built from.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ChosePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artwall;

  @NonNull
  public final TextView cancle;

  /**
   * The only child typed as plain View, so any widget class with this id is accepted; the TextView
   * fields make bind throw ClassCastException if the layout gives their ids another type.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView tvPickAyadb;

  @NonNull
  public final TextView tvPickGallery;

  @NonNull
  public final TextView tvPickScreenshot;

  private ChosePhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView artwall,
      @NonNull TextView cancle, @NonNull View outview, @NonNull TextView tvPickAyadb,
      @NonNull TextView tvPickGallery, @NonNull TextView tvPickScreenshot) {
    this.rootView = rootView;
    this.artwall = artwall;
    this.cancle = cancle;
    this.outview = outview;
    this.tvPickAyadb = tvPickAyadb;
    this.tvPickGallery = tvPickGallery;
    this.tvPickScreenshot = tvPickScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChosePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChosePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false means parent only provides layout params here; the explicit addView
    // below does the attaching and throws NullPointerException if the flag is true but parent is
    // null.
    View root = inflater.inflate(R.layout.chose_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChosePhotoAlbumBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      // The checks run from artwall to tv_pick_screenshot, so with cancle and tv_pick_ayadb both
      // absent the message names cancle.
      id = R.id.artwall;
      TextView artwall = ViewBindings.findChildViewById(rootView, id);
      if (artwall == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.tv_pick_ayadb;
      TextView tvPickAyadb = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAyadb == null) {
        break missingId;
      }

      id = R.id.tv_pick_gallery;
      TextView tvPickGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPickGallery == null) {
        break missingId;
      }

      id = R.id.tv_pick_screenshot;
      TextView tvPickScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickScreenshot == null) {
        break missingId;
      }

      return new ChosePhotoAlbumBinding((LinearLayout) rootView, artwall, cancle, outview,
          tvPickAyadb, tvPickGallery, tvPickScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
