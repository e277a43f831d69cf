/*
 * Binds the contributestep layout, whose root is a FrameLayout. The layout has a back
 * LinearLayout, a ViewPager, and three pairs of a TextView label with a plain View beneath it.
 * inflate builds the tree and delegates to bind, which finds the eight children in a fixed order
 * and passes them positionally to the private constructor. A missing child ends bind with a
 * NullPointerException naming its id, and a root that is not a FrameLayout ends it with a
 * ClassCastException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.R;

public final class ContributestepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any widget class with this id is accepted; the same holds for the
   * other two bottomview fields.
   */
  @NonNull
  public final View artwallbottomview;

  @NonNull
  public final TextView artwalllabel;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final View gamecoverbottomview;

  @NonNull
  public final TextView gamecoverlabel;

  @NonNull
  public final View gameinfobottomview;

  @NonNull
  public final TextView gameinfolabel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Three View and three TextView parameters sit in matching slots, so swapping any two of the
   * same type still compiles but points the fields at the wrong views.
   */
  private ContributestepBinding(@NonNull FrameLayout rootView, @NonNull View artwallbottomview,
      @NonNull TextView artwalllabel, @NonNull LinearLayout back,
      @NonNull View gamecoverbottomview, @NonNull TextView gamecoverlabel,
      @NonNull View gameinfobottomview, @NonNull TextView gameinfolabel,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.artwallbottomview = artwallbottomview;
    this.artwalllabel = artwalllabel;
    this.back = back;
    this.gamecoverbottomview = gamecoverbottomview;
    this.gamecoverlabel = gamecoverlabel;
    this.gameinfobottomview = gameinfobottomview;
    this.gameinfolabel = gameinfolabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributestepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributestepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A root inflated without a parent gets no LayoutParams from it, so the caller must set them
    // when attaching it later.
    View root = inflater.inflate(R.layout.contributestep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributestepBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the field names. When several views are missing,
      // only the first in this order is reported; for example, with back and viewpager both
      // absent, the message names back.
      id = R.id.artwallbottomview;
      View artwallbottomview = ViewBindings.findChildViewById(rootView, id);
      if (artwallbottomview == null) {
        break missingId;
      }

      id = R.id.artwalllabel;
      TextView artwalllabel = ViewBindings.findChildViewById(rootView, id);
      if (artwalllabel == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gamecoverbottomview;
      View gamecoverbottomview = ViewBindings.findChildViewById(rootView, id);
      if (gamecoverbottomview == null) {
        break missingId;
      }

      id = R.id.gamecoverlabel;
      TextView gamecoverlabel = ViewBindings.findChildViewById(rootView, id);
      if (gamecoverlabel == null) {
        break missingId;
      }

      id = R.id.gameinfobottomview;
      View gameinfobottomview = ViewBindings.findChildViewById(rootView, id);
      if (gameinfobottomview == null) {
        break missingId;
      }

      id = R.id.gameinfolabel;
      TextView gameinfolabel = ViewBindings.findChildViewById(rootView, id);
      if (gameinfolabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If the layout declares this id on a view that is not a ViewPager, the assignment throws
      // ClassCastException.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The FrameLayout cast only runs after all eight lookups succeed, so a wrong root type
      // surfaces only when every child is present.
      return new ContributestepBinding((FrameLayout) rootView, artwallbottomview, artwalllabel, back,
          gamecoverbottomview, gamecoverlabel, gameinfobottomview, gameinfolabel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
