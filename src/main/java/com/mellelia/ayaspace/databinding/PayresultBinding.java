/*
 * Binds the payresult layout: a RelativeLayout root holding a back image, a device image, status
 * and tip text, a title and a titleview container. inflate builds R.layout.payresult and hands the
 * root to bind. bind looks up all six ids in a fixed order and returns a holder with final fields
 * only if every view exists. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class PayresultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView paystatus;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Looked up by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout titleview;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private PayresultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivDeviceImg, @NonNull TextView paystatus, @NonNull TextView tip,
      @NonNull TextView title, @NonNull RelativeLayout titleview) {
    this.rootView = rootView;
    this.back = back;
    this.ivDeviceImg = ivDeviceImg;
    this.paystatus = paystatus;
    this.tip = tip;
    this.title = title;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.payresult, parent, false);
    // The flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The first null result exits with id naming it. If back, iv_device_img and paystatus resolve
    // but tip does not, title and titleview are skipped and the message names tip.
    missingId: {
      id = R.id.back;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // a ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.paystatus;
      TextView paystatus = ViewBindings.findChildViewById(rootView, id);
      if (paystatus == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleview;
      RelativeLayout titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      return new PayresultBinding((RelativeLayout) rootView, back, ivDeviceImg, paystatus, tip,
          title, titleview);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
