/*
 * Binds the lv_product layout, a FrameLayout root with two ImageViews, a TextView, an
 * EmptyRecyclerView and an AutoSwipeRefreshLayout, to a ViewBinding. inflate builds the tree and
 * hands it to bind, which looks the five children up by id in a fixed order and returns the
 * binding only when all exist; otherwise the first missing id is reported by name in a
 * NullPointerException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

public final class LvProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView title;

  private LvProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backimage, @NonNull EmptyRecyclerView recyclerView,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backimage = backimage;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; with attachToParent true it is added below and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.lv_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is back, backimage, recycler_view, swiperefreshlayout, title; for example a layout
    // lacking backimage and title fails on backimage and never searches the rest.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view under recycler_view must be an EmptyRecyclerView; a view of another class passes
      // the null check but fails with ClassCastException on assignment.
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LvProductBinding((FrameLayout) rootView, back, backimage, recyclerView,
          swiperefreshlayout, title);
    }
    // Resolves the int id of the failed lookup back to its resource name so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
