/*
 * Binds the fr_community_topic_all layout, a FrameLayout root holding four required views: two
 * RecyclerViews, a NestedScrollView and an AutoSwipeRefreshLayout. inflate turns the layout into
 * views and delegates to bind, which looks the four ids up in order. bind throws on the first id
 * absent, so a returned binding always has every field set.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

public final class FrCommunityTopicAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FrCommunityTopicAllBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvTopic, @NonNull NestedScrollView scrollview,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.rvHot = rvHot;
    this.rvTopic = rvTopic;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCommunityTopicAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCommunityTopicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params but
    // keeps it unattached. The value handed to bind is therefore the layout root.
    View root = inflater.inflate(R.layout.fr_community_topic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCommunityTopicAllBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.rv_hot;
      // findChildViewById returns null rather than throwing when no descendant has this id, and
      // that null sends control to the error path.
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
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

      return new FrCommunityTopicAllBinding((FrameLayout) rootView, rvHot, rvTopic, scrollview,
          swiperefreshlayout);
    }
    // If rv_hot is present but rv_topic is not, id holds R.id.rv_topic and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
