/*
 * Binds the item_community_recently_play layout, a LinearLayout holding two RoundImageView
 * children and a TextView. Callers get it either through inflate, which inflates the layout and
 * hands the root to bind, or by calling bind directly on a view that is already inflated. bind
 * resolves ivCover, ivImg and tvName by ID and fails fast on the first missing one.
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

public final class ItemCommunityRecentlyPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemCommunityRecentlyPlayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no LayoutParams from its layout attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root itself for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_community_recently_play, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the root is added before bind runs, so a bind failure leaves it
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRecentlyPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Example: with ivCover present and ivImg absent, id is R.id.ivImg at the break, and the
      // message names that ID.
      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommunityRecentlyPlayBinding((LinearLayout) rootView, ivCover, ivImg, tvName);
    }
    // The resource name is reported, not the raw integer, so the failing view can be located in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
