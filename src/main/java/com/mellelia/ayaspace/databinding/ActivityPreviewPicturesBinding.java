/*
 * Binds the activity_preview_pictures layout, a RelativeLayout root holding a ViewPagerFixed, a
 * nested RelativeLayout and three TextViews, so callers get typed final references instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up every child by id and either
 * returns a binding with all fields set or throws. Because the constructor is private, no instance
 * can hold a null view.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.imageselector.view.ViewPagerFixed;

public final class ActivityPreviewPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSend;

  private ActivityPreviewPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed pager, @NonNull RelativeLayout rlBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvIndex, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.pager = pager;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvIndex = tvIndex;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it, but attachToRoot stays
    // false, so the view is added below only on request. Passing attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_preview_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPicturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found. For example, if pager is found but rl_bottom is not, the message is "Missing required
    // view with ID: " plus a resource name ending in "id/rl_bottom".
    missingId: {
      id = R.id.pager;
      ViewPagerFixed pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityPreviewPicturesBinding((RelativeLayout) rootView, pager, rlBottom,
          tvCancel, tvIndex, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
