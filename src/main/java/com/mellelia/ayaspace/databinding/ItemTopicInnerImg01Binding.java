/*
 * Binds item_topic_inner_img01, whose root is a RoundRelativeLayout holding a RoundImageView ivImg
 * and an ImageFilterView ivPlay. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds both children by id and throws if either is absent, so a constructed binding
 * always holds both.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;

/** Binding class for layout {@code item_topic_inner_img01.xml}. */
public final class ItemTopicInnerImg01Binding implements ViewBinding {
  @NonNull private final RoundRelativeLayout rootView;

  @NonNull public final RoundImageView ivImg;

  /**
   * Declared as ImageFilterView from the ConstraintLayout utilities, so the view under iv_play
   * must be of that class or the lookup in bind throws ClassCastException.
   */
  @NonNull public final ImageFilterView ivPlay;

  private ItemTopicInnerImg01Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageFilterView ivPlay) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicInnerImg01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by addView after inflation rather than by the inflater, so the returned view
   * is the root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTopicInnerImg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_inner_img01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInnerImg01Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // iv_img is sought before iv_play, so when both are missing the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageFilterView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RoundRelativeLayout.
      return new ItemTopicInnerImg01Binding((RoundRelativeLayout) rootView, ivImg, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
