/*
 * Wraps the item_config_nodata layout and exposes only its LinearLayout root, because bind looks
 * up no child views. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellelia.ayaspace.R;

public final class ItemConfigNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemConfigNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_config_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigNodataBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored and fail only
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConfigNodataBinding((LinearLayout) rootView);
  }
}
