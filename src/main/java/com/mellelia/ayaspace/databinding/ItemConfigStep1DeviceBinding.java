/*
 * Binds the item_config_step1_device layout, a RoundRelativeLayout root holding one required text
 * view for a device name. The inflate overloads inflate the layout and call bind, and bind looks
 * up tv_device_name and throws, naming the id, if it is not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemConfigStep1DeviceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  private ItemConfigStep1DeviceBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigStep1DeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigStep1DeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters only; the root is added to the parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_config_step1_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigStep1DeviceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast happens only after the child was found, so a missing child is reported before a
      // wrong root type.
      return new ItemConfigStep1DeviceBinding((RoundRelativeLayout) rootView, tvDeviceName);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
