/*
 * Binds the devicedisconnect layout: a LinearLayout root plus four TextViews, a LinearLayout and a
 * plain View, each required. inflate produces the view tree, and bind resolves every child by id
 * before the private constructor runs. Callers get either a fully populated instance or an
 * exception naming the first absent view.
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

public final class DevicedisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReconnected;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView devicename;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llBlePermission;

  /**
   * Typed as plain View, so whatever view class carries the outview id satisfies the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View outview;

  private DevicedisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReconnected, @NonNull TextView cancle, @NonNull TextView devicename,
      @NonNull TextView label, @NonNull LinearLayout llBlePermission, @NonNull View outview) {
    this.rootView = rootView;
    this.btnReconnected = btnReconnected;
    this.cancle = cancle;
    this.devicename = devicename;
    this.label = label;
    this.llBlePermission = llBlePermission;
    this.outview = outview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicedisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicedisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call itself. The root is added to parent afterwards
    // only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.devicedisconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicedisconnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Search order is btnReconnected, cancle, devicename, label, ll_ble_permission, outview, with
    // id reassigned before each step. The id left at the break is therefore the earliest missing
    // one in that list.
    missingId: {
      id = R.id.btnReconnected;
      TextView btnReconnected = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnected == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.devicename;
      TextView devicename = ViewBindings.findChildViewById(rootView, id);
      if (devicename == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_ble_permission;
      LinearLayout llBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (llBlePermission == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, though the root cast to LinearLayout
      // can still throw ClassCastException for another root type.
      return new DevicedisconnectBinding((LinearLayout) rootView, btnReconnected, cancle,
          devicename, label, llBlePermission, outview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
