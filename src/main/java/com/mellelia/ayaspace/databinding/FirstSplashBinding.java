/*
 * Binds the first_splash layout and one required ViewPager2 child. Its FrameLayout root is exposed
 * both as the root and as flBannerContainer. inflate delegates to bind, which throws naming
 * vp_splash if that child cannot be found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mellelia.ayaspace.R;

public final class FirstSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ViewPager2 vpSplash;

  private FirstSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull ViewPager2 vpSplash) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.vpSplash = vpSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_splash, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root itself serves as this field. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout flBannerContainer = (FrameLayout) rootView;

      id = R.id.vp_splash;
      ViewPager2 vpSplash = ViewBindings.findChildViewById(rootView, id);
      if (vpSplash == null) {
        break missingId;
      }

      return new FirstSplashBinding((FrameLayout) rootView, flBannerContainer, vpSplash);
    }
    // Only vp_splash can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
