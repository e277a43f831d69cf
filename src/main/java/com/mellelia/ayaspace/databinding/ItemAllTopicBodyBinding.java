/*
 * Holds typed references to the item_all_topic_body layout's root and its ivCover, ivHot, tvName
 * and tvNum children, so callers look each view up once. inflate builds the layout and passes its
 * root to bind; callers that already have a root can call bind directly. bind checks every
 * required child before building the object, so an instance never holds a null view and a layout
 * that lacks one fails at once.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemAllTopicBodyBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemAllTopicBodyBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivHot, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTopicBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and any layout_* attributes on the root get no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTopicBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.item_all_topic_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTopicBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing child; if iv_cover is found but iv_hot is not, the message names iv_hot and the last
    // two lookups never run.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast throws ClassCastException if rootView
      // is not a RoundRelativeLayout.
      return new ItemAllTopicBodyBinding((RoundRelativeLayout) rootView, ivCover, ivHot, tvName,
          tvNum);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception, so
    // no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
