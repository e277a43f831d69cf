/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes a TextView and a PhotoViewPager
 * as typed final fields, so callers need no id lookups of their own. Both inflate overloads end in
 * bind, which checks the required children in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, and no binding object is created.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.PhotoViewPager;

public final class GamescreenshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final FrameLayout rlPhotoContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final PhotoViewPager viewPagerPhoto2;

  private GamescreenshotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlPhotoContainer, @NonNull TextView tip,
      @NonNull PhotoViewPager viewPagerPhoto2) {
    this.rootView = rootView;
    this.rlPhotoContainer = rlPhotoContainer;
    this.tip = tip;
    this.viewPagerPhoto2 = viewPagerPhoto2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamescreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamescreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from the parent, while false
    // keeps the return value the inflated root rather than the parent. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.gamescreenshot, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamescreenshotBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    FrameLayout rlPhotoContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view_pager_photo2;
      PhotoViewPager viewPagerPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhoto2 == null) {
        break missingId;
      }

      return new GamescreenshotBinding((FrameLayout) rootView, rlPhotoContainer, tip,
          viewPagerPhoto2);
    }
    // id still holds the last constant tried. For example, if tip is found but view_pager_photo2
    // is not, the message names view_pager_photo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
