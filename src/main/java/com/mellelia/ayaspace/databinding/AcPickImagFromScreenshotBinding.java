/*
 * Binds the ac_pick_imag_from_screenshot layout, whose LinearLayout root holds rlNotSingle, the
 * RecyclerView rvScreenshot and tvConfirm. Both inflate forms inflate the layout unattached, add
 * it to the parent if asked, then call bind. bind finds the three children by id and returns a
 * binding only if all are present.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AcPickImagFromScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNotSingle;

  /**
   * This class sets no adapter or layout manager on rvScreenshot; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final TextView tvConfirm;

  private AcPickImagFromScreenshotBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNotSingle, @NonNull RecyclerView rvScreenshot,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlNotSingle = rlNotSingle;
    this.rvScreenshot = rvScreenshot;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPickImagFromScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPickImagFromScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root itself, which bind needs, while a non-null parent
    // still supplies layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_pick_imag_from_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPickImagFromScreenshotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, with rl_not_single present and rv_screenshot absent, id ends at
    // R.id.rv_screenshot and tv_confirm is never checked.
    missingId: {
      id = R.id.rl_not_single;
      RelativeLayout rlNotSingle = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSingle == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the successful lookups; a root of another type throws
      // ClassCastException here.
      return new AcPickImagFromScreenshotBinding((LinearLayout) rootView, rlNotSingle, rvScreenshot,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
