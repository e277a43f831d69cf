/*
 * Provides typed references to the item_msg layout: a LinearLayout root with four TextViews and
 * one ImageView. inflate turns the layout into views and calls bind, which resolves each child by
 * ID in order and either returns the complete holder or throws naming the first ID it could not
 * find.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView latestceotalk;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView latestceotalk, @NonNull ImageView picture, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.latestceotalk = latestceotalk;
    this.picture = picture;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned; when attachToParent is
    // true the parent must not be null for addView.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.latestceotalk;
      TextView latestceotalk = ViewBindings.findChildViewById(rootView, id);
      if (latestceotalk == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This ID is taken from the androidx.media library's R class rather than the app's, so the
      // title view must carry that library's ID.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind only accepts a LinearLayout root, as required by this cast.
      return new ItemMsgBinding((LinearLayout) rootView, label, latestceotalk, picture, subtitle,
          title);
    }
    // If picture is missing, id equals the picture constant here, getResourceName yields its full
    // resource name, and subtitle and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
