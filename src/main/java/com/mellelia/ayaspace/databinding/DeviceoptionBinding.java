/*
 * Binds the deviceoption layout, whose root is a RelativeLayout, to a cancle TextView and two
 * LinearLayouts named poweroff and unbind. bind resolves the three children by id and only then
 * constructs the instance, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class DeviceoptionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the supplied root to that class, and getRoot returns
   * it with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout poweroff;

  @NonNull
  public final LinearLayout unbind;

  private DeviceoptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout poweroff, @NonNull LinearLayout unbind) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.poweroff = poweroff;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deviceoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceoptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // cancle is checked first, then poweroff, then unbind, and the break carries out whichever id
    // was set last. For example, a layout containing only cancle reports poweroff.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.poweroff;
      LinearLayout poweroff = ViewBindings.findChildViewById(rootView, id);
      if (poweroff == null) {
        break missingId;
      }

      id = R.id.unbind;
      LinearLayout unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Only now is the root cast, so a root that is not a RelativeLayout throws
      // ClassCastException after all three lookups pass.
      return new DeviceoptionBinding((RelativeLayout) rootView, cancle, poweroff, unbind);
    }
    // Converts the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
