/*
 * Inflates or wraps the ac_config_step layout and exposes seven of its descendant views, among
 * them three RoundTextView fields and a NoSwipeViewPager, as public final fields behind a
 * FrameLayout root. inflate produces the root and passes it to bind. bind checks each required id
 * in turn and either builds the instance or throws naming the first missing one.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.zxing.NoSwipeViewPager;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class AcConfigStepBinding implements ViewBinding {
  /**
   * Same object bind received, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RelativeLayout line01;

  @NonNull
  public final RoundTextView tvStep01;

  @NonNull
  public final RoundTextView tvStep02;

  @NonNull
  public final RoundTextView tvStep03;

  @NonNull
  public final NoSwipeViewPager vpConfigStep;

  /**
   * Private and called only from bind, after every view has been found.
   */
  private AcConfigStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCover, @NonNull RelativeLayout line01,
      @NonNull RoundTextView tvStep01, @NonNull RoundTextView tvStep02,
      @NonNull RoundTextView tvStep03, @NonNull NoSwipeViewPager vpConfigStep) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.line01 = line01;
    this.tvStep01 = tvStep01;
    this.tvStep02 = tvStep02;
    this.tvStep03 = tvStep03;
    this.vpConfigStep = vpConfigStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConfigStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfigStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of parent, so bind works on the
    // layout's own root; attaching happens below.
    View root = inflater.inflate(R.layout.ac_config_step, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConfigStepBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line01;
      // line01 is typed RelativeLayout, so the view with this id must be a RelativeLayout or
      // subclass, or the assignment throws ClassCastException.
      RelativeLayout line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.tv_step01;
      RoundTextView tvStep01 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep01 == null) {
        break missingId;
      }

      id = R.id.tv_step02;
      RoundTextView tvStep02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep02 == null) {
        break missingId;
      }

      id = R.id.tv_step03;
      RoundTextView tvStep03 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep03 == null) {
        break missingId;
      }

      id = R.id.vp_config_step;
      // The generic result is assigned to NoSwipeViewPager, so the layout must use that class or a
      // subclass for vp_config_step.
      NoSwipeViewPager vpConfigStep = ViewBindings.findChildViewById(rootView, id);
      if (vpConfigStep == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The FrameLayout cast is done last, so a
      // wrongly typed root surfaces as ClassCastException.
      return new AcConfigStepBinding((FrameLayout) rootView, ivBack, ivCover, line01, tvStep01,
          tvStep02, tvStep03, vpConfigStep);
    }
    // For example, a missing tv_step02 leaves id at R.id.tv_step02, and the message ends with its
    // full name, package:id/tv_step02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
