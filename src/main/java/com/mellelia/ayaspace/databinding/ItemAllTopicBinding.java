/*
 * Binds a RoundRelativeLayout root and four children: two ImageViews and two TextViews. inflate
 * creates the root from the item layout, and bind verifies ivCover, ivHot, tvName and tvNum in
 * that order. It returns the binding, or throws on the first child that is absent.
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
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemAllTopicBinding implements ViewBinding {
  /**
   * getRoot returns this narrower type, so callers can use RoundRelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemAllTopicBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivHot, @NonNull TextView tvName, @NonNull TextView tvNum) {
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
  public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. With no parent, the inflater applies no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value the inflated root, which bind then casts to
    // RoundRelativeLayout.
    View root = inflater.inflate(R.layout.item_all_topic, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTopicBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException at this point.
      return new ItemAllTopicBinding((RoundRelativeLayout) rootView, ivCover, ivHot, tvName, tvNum);
    }
    // Example: if ivCover is found and ivHot is not, id holds the ivHot constant and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
