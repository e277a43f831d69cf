/*
 * Binds the fr_community_moment layout: a FrameLayout root with one RecyclerView, a
 * NestedScrollView, an AutoSwipeRefreshLayout and three TextViews, all required. Both inflate
 * overloads end in bind, which searches the six ids in order. It either returns a binding holding
 * every view or throws, naming the first id it could not find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

public final class FrCommunityMomentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  /**
   * tv01, tv02 and tv03 map to the ids tv_01, tv_02 and tv_03 in that order.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  private FrCommunityMomentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMoment, @NonNull NestedScrollView scrollview,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03) {
    this.rootView = rootView;
    this.rvMoment = rvMoment;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCommunityMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCommunityMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_community_moment, parent, false);
    // addView on a null parent throws, so attachToParent set to true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCommunityMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the shared error path at the first missing view, so a partial binding
    // is never built.
    missingId: {
      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // The constructor receives views already checked for null. The root cast throws
      // ClassCastException unless the layout root is a FrameLayout.
      return new FrCommunityMomentBinding((FrameLayout) rootView, rvMoment, scrollview,
          swiperefreshlayout, tv01, tv02, tv03);
    }
    // Example: with rv_moment through tv_01 present but tv_02 absent, id is R.id.tv_02 and the
    // message names tv_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
