/*
 * Collects five child views of the item_producttestartical layout under a LinearLayout root: four
 * TextViews and one ImageView. bind looks them up in a fixed order and stops at the first one
 * absent. The error then names only that id, even if later ones are also missing. inflate only
 * creates the root and calls bind on it.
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

public final class ItemProducttestarticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorname;

  @NonNull
  public final ImageView headphoto;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemProducttestarticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorname, @NonNull ImageView headphoto, @NonNull TextView hot,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorname = authorname;
    this.headphoto = headphoto;
    this.hot = hot;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProducttestarticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProducttestarticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind needs;
    // attaching in the call itself would return the parent instead.
    View root = inflater.inflate(R.layout.item_producttestartical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProducttestarticalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks out with id still set,
    // skipping the return, so control falls to the throw after the block. For example, if
    // headphoto is absent, id is R.id.headphoto when the throw runs.
    missingId: {
      id = R.id.authorname;
      TextView authorname = ViewBindings.findChildViewById(rootView, id);
      if (authorname == null) {
        break missingId;
      }

      id = R.id.headphoto;
      ImageView headphoto = ViewBindings.findChildViewById(rootView, id);
      if (headphoto == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemProducttestarticalBinding((LinearLayout) rootView, authorname, headphoto, hot,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
