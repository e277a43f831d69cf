/*
 * Wraps the empty_view2 layout: a text view and an image view inside a LinearLayout root that is
 * also exposed as lvEmptyView. inflate builds the tree and hands its root to bind. bind requires
 * both children and throws a NullPointerException naming the first one missing.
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

public final class EmptyView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout lvEmptyView;

  private EmptyView2Binding(@NonNull LinearLayout rootView, @NonNull TextView emptyContent,
      @NonNull ImageView emptyImage, @NonNull LinearLayout lvEmptyView) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.lvEmptyView = lvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child for the message
    // after the block.
    missingId: {
      id = R.id.empty_content;
      TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root becomes lvEmptyView. It is cast only after both children are found, so a missing
      // child is reported before a root of the wrong type would fail.
      LinearLayout lvEmptyView = (LinearLayout) rootView;

      return new EmptyView2Binding((LinearLayout) rootView, emptyContent, emptyImage, lvEmptyView);
    }
    // getResourceName gives the package:type/name form of the id. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
