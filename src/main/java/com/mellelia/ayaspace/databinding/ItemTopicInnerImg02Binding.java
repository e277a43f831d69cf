/*
 * Binds item_topic_inner_img02, whose root view is itself a RoundImageView, so there are no
 * children to search for by id. bind checks the root for null, casts it, and stores that one
 * object as both rootView and ivImg. The inflate overloads inflate the layout and delegate to
 * bind.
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

/** Binding class for layout {@code item_topic_inner_img02.xml}. */
public final class ItemTopicInnerImg02Binding implements ViewBinding {
  @NonNull private final RoundImageView rootView;

  /**
   * The same object as rootView; both references reach one view.
   */
  @NonNull public final RoundImageView ivImg;

  private ItemTopicInnerImg02Binding(@NonNull RoundImageView rootView,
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
  public static ItemTopicInnerImg02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added through an explicit
   * addView call.
   */
  @NonNull
  public static ItemTopicInnerImg02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_inner_img02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInnerImg02Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // A cast replaces an id search; a root that is not a RoundImageView throws ClassCastException.
    RoundImageView ivImg = (RoundImageView) rootView;

    return new ItemTopicInnerImg02Binding((RoundImageView) rootView, ivImg);
  }
}
