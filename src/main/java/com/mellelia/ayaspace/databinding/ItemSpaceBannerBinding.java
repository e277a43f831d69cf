/*
 * Wraps the item_space_banner layout: a RelativeLayout root and one ImageView, ivVpTest. inflate
 * creates the root without attaching it, attaches by hand when asked, and delegates to bind. bind
 * either returns a binding holding both views or throws naming the missing id.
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

public final class ItemSpaceBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVpTest;

  private ItemSpaceBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVpTest) {
    this.rootView = rootView;
    this.ivVpTest = ivVpTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects. With a
    // non-null parent, the layout params still come from that parent.
    View root = inflater.inflate(R.layout.item_space_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_vpTest;
      ImageView ivVpTest = ViewBindings.findChildViewById(rootView, id);
      if (ivVpTest == null) {
        break missingId;
      }

      return new ItemSpaceBannerBinding((RelativeLayout) rootView, ivVpTest);
    }
    // getResourceName turns the failed id into its full resource name, ending in iv_vpTest, before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
