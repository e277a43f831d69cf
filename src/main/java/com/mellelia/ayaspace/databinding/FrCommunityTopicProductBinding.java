/*
 * Holds typed references to the views of the fr_community_topic_product layout: a FrameLayout root
 * with four RecyclerViews, three TextViews, a NestedScrollView and an AutoSwipeRefreshLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by ID and creates an instance only when all nine are found. Every field is final, so an
 * instance stays tied to the same view objects for its whole life.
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

public final class FrCommunityTopicProductBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that class; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEcology;

  @NonNull
  public final RecyclerView rvHardware;

  @NonNull
  public final RecyclerView rvSoftware;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvEcology;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvSoftware;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FrCommunityTopicProductBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEcology, @NonNull RecyclerView rvHardware,
      @NonNull RecyclerView rvSoftware, @NonNull RecyclerView rvTopic,
      @NonNull NestedScrollView scrollview, @NonNull AutoSwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView tvEcology, @NonNull TextView tvHardware, @NonNull TextView tvSoftware) {
    this.rootView = rootView;
    this.rvEcology = rvEcology;
    this.rvHardware = rvHardware;
    this.rvSoftware = rvSoftware;
    this.rvTopic = rvTopic;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvEcology = tvEcology;
    this.tvHardware = tvHardware;
    this.tvSoftware = tvSoftware;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCommunityTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the returned view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCommunityTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.fr_community_topic_product, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCommunityTopicProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.rv_ecology;
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported; for example, with rv_ecology present and rv_hardware absent, the break leaves
      // id equal to R.id.rv_hardware.
      RecyclerView rvEcology = ViewBindings.findChildViewById(rootView, id);
      if (rvEcology == null) {
        break missingId;
      }

      id = R.id.rv_hardware;
      RecyclerView rvHardware = ViewBindings.findChildViewById(rootView, id);
      if (rvHardware == null) {
        break missingId;
      }

      id = R.id.rv_software;
      RecyclerView rvSoftware = ViewBindings.findChildViewById(rootView, id);
      if (rvSoftware == null) {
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

      id = R.id.tv_ecology;
      TextView tvEcology = ViewBindings.findChildViewById(rootView, id);
      if (tvEcology == null) {
        break missingId;
      }

      id = R.id.tv_hardware;
      TextView tvHardware = ViewBindings.findChildViewById(rootView, id);
      if (tvHardware == null) {
        break missingId;
      }

      id = R.id.tv_software;
      TextView tvSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftware == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FrCommunityTopicProductBinding((FrameLayout) rootView, rvEcology, rvHardware,
          rvSoftware, rvTopic, scrollview, swiperefreshlayout, tvEcology, tvHardware, tvSoftware);
    }
    // getResourceName gives the ID in package:type/entry form, so in the example above the message
    // ends with id/rv_hardware.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
