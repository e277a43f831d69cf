/*
 * Binds the fr_topic_tag layout, whose FrameLayout root holds a RecyclerView for the tag list, a
 * NestedScrollView and an AutoSwipeRefreshLayout. inflate creates the view tree and hands it to
 * bind. bind resolves the three children by ID and throws if any is absent, so a returned instance
 * has every field set.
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

public final class FrTopicTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopicTagList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  private FrTopicTagBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTopicTagList,
      @NonNull NestedScrollView scrollview, @NonNull AutoSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.rvTopicTagList = rvTopicTagList;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it happens below, only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_topic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTopicTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID and
    // skips the constructor.
    missingId: {
      id = R.id.rv_topic_tag_list;
      RecyclerView rvTopicTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicTagList == null) {
        break missingId;
      }

      // R.id.scrollview and R.id.swiperefreshlayout are the same IDs used in
      // FrCommunityTopicProductBinding, but each search covers only this rootView's descendants.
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

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FrTopicTagBinding((FrameLayout) rootView, rvTopicTagList, scrollview,
          swiperefreshlayout);
    }
    // Turns the numeric ID into its resource name; if the first lookup fails, for example, the
    // name ends in id/rv_topic_tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
