/*
 * Gives typed access to the four required views of the producttest layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds recycler_view,
 * swiperefreshlayout, tv_test01 and tv_video_count in that order, then either returns a binding
 * holding them or throws naming the first one that is absent.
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
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

public final class ProducttestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's EmptyRecyclerView, so its own methods need no cast.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvTest01;

  @NonNull
  public final TextView tvVideoCount;

  private ProducttestBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRecyclerView recyclerView,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvTest01,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvTest01 = tvTest01;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProducttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProducttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and the layout's own root is returned; the next line
    // attaches it only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.producttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProducttestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If recycler_view is absent, id is R.id.recycler_view at the break and none of the other
      // three IDs are searched.
      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_test01;
      TextView tvTest01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest01 == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other root type throws ClassCastException
      // even after every lookup has passed.
      return new ProducttestBinding((FrameLayout) rootView, recyclerView, swiperefreshlayout,
          tvTest01, tvVideoCount);
    }
    // The message names whichever of the four IDs failed first, in its full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
