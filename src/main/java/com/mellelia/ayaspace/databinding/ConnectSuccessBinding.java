/*
 * Binds the connect_success layout, a LinearLayout root holding a Button and an ImageView, both
 * required. The inflate methods build the tree and then call bind, which checks btn_reconnected
 * first and then close. The first one missing stops the bind with a NullPointerException that
 * carries its resource name.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReconnected;

  @NonNull
  public final ImageView close;

  /**
   * Only bind calls this, after both lookups return non-null views, so neither public field is
   * ever null.
   */
  private ConnectSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnReconnected,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.btnReconnected = btnReconnected;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. With it false the parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reconnected;
      Button btnReconnected = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnected == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new ConnectSuccessBinding((LinearLayout) rootView, btnReconnected, close);
    }
    // For example, when close is missing but btn_reconnected is present, id still holds R.id.close
    // here, so the message ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
