/*
 * Binds the fr_community_explore layout, a FrameLayout root holding nine required views: an
 * ImageView, a LinearLayout, four RecyclerViews, a NestedScrollView, an AutoSwipeRefreshLayout and
 * a TextView. inflate delegates to bind, which checks the nine ids in a fixed order and builds the
 * binding only when each lookup succeeds. On the first null it stops and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

public final class FrCommunityExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHolder;

  /**
   * Typed as LinearLayout. The view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCommunityContainer;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTalking;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvAllTopic;

  private FrCommunityExploreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHolder,
      @NonNull LinearLayout rlCommunityContainer, @NonNull RecyclerView rvPlay,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTalking, @NonNull NestedScrollView scrollview,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvAllTopic) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.rlCommunityContainer = rlCommunityContainer;
    this.rvPlay = rvPlay;
    this.rvProduct = rvProduct;
    this.rvRecommend = rvRecommend;
    this.rvTalking = rvTalking;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvAllTopic = tvAllTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCommunityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCommunityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root rather than the parent. A
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fr_community_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCommunityExploreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, so when several ids are missing only the earliest is
    // reported, starting with iv_holder.
    missingId: {
      id = R.id.iv_holder;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // generic result is cast to the declared type on assignment.
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.rl_community_container;
      LinearLayout rlCommunityContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityContainer == null) {
        break missingId;
      }

      id = R.id.rv_play;
      RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_talking;
      RecyclerView rvTalking = ViewBindings.findChildViewById(rootView, id);
      if (rvTalking == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // bind only requires that the view with this id is an AutoSwipeRefreshLayout.
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_all_topic;
      TextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTopic == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires a FrameLayout
      // root.
      return new FrCommunityExploreBinding((FrameLayout) rootView, ivHolder,
          rlCommunityContainer, rvPlay, rvProduct, rvRecommend, rvTalking, scrollview,
          swiperefreshlayout, tvAllTopic);
    }
    // For example, if the first six views are found but scrollview is not, id equals
    // R.id.scrollview here. getResourceName turns it into the package:id/scrollview form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
