/*
 * Binds the item_community_lastplay layout, whose LinearLayout root holds two RoundImageView
 * children and one TextView, to typed final fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up the three children in order and either constructs the
 * binding or throws an exception naming the first missing ID.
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
import com.kproduce.roundcorners.RoundImageView;

public final class ItemCommunityLastplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivPlatformCover;

  @NonNull
  public final TextView tvTitle;

  private ItemCommunityLastplayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivPlatformCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlatformCover = ivPlatformCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityLastplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its layout attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityLastplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies LayoutParams. The explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_lastplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityLastplayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Example: if ivPlatformCover is absent, id equals R.id.ivPlatformCover at the break,
      // tvTitle is never looked up, and the message reports that ID's resource name.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlatformCover;
      RoundImageView ivPlatformCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view whose root has another type throws a
      // ClassCastException after all three lookups pass.
      return new ItemCommunityLastplayBinding((LinearLayout) rootView, ivCover, ivPlatformCover,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
