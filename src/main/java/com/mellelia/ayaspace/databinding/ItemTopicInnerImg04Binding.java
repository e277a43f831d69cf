/*
 * Binds item_topic_inner_img04, a layout made of one RoundImageView as its root. bind null-checks
 * and casts the root and uses the same object for both rootView and ivImg. Both inflate overloads
 * delegate to bind after inflating.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;

import java.util.Objects;

/** Binding class for layout {@code item_topic_inner_img04.xml}. */
public final class ItemTopicInnerImg04Binding implements ViewBinding {
  @NonNull private final RoundImageView rootView;

  /**
   * Identical reference to rootView; there is no separate child view.
   */
  @NonNull public final RoundImageView ivImg;

  private ItemTopicInnerImg04Binding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicInnerImg04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added to it by addView
   * after inflation.
   */
  @NonNull
  public static ItemTopicInnerImg04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_inner_img04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInnerImg04Binding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Cast instead of an id lookup; a root of another type throws ClassCastException.
    RoundImageView ivImg = (RoundImageView) rootView;

    return new ItemTopicInnerImg04Binding((RoundImageView) rootView, ivImg);
  }
}
