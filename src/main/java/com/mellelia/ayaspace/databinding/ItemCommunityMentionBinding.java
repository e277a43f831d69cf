/*
 * Gives typed access to the two children of the item_community_mention layout, whose root is a
 * CardView. inflate creates the layout and delegates to bind. bind finds ivCover and then tvName
 * by ID, and builds the binding only when both exist; otherwise it throws with the missing ID's
 * resource name.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;

public final class ItemCommunityMentionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  private ItemCommunityMentionBinding(@NonNull CardView rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes yield no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root that bind expects, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_community_mention, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMentionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Example: if ivCover is missing, the block exits with id still R.id.ivCover, and tvName is
      // never searched for.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws a
      // ClassCastException here.
      return new ItemCommunityMentionBinding((CardView) rootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
