/*
 * Binds the item_city_picker layout: a LinearLayout root with an imgCheck ImageView and a name
 * TextView, both required. inflate builds the layout and passes its root to bind; bind looks up
 * both children and either returns them wrapped together or throws naming the first one that is
 * absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView name;

  private ItemCityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given, then added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickerBinding bind(@NonNull View rootView) {
    int id;
    // img_check is searched first, so if both children are absent the error reports img_check; if
    // only name is absent, id has moved on and the error reports name.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached with both children found; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemCityPickerBinding((LinearLayout) rootView, imgCheck, name);
    }
    // getResourceName maps the ID that failed to its readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
