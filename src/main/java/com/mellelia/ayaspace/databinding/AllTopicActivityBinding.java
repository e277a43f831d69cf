/*
 * Gives typed access to the views of the all_topic_activity layout: two image buttons, three tag
 * rows with their labels, a title bar, three plain views and a ViewPager. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and either returns a
 * fully populated binding or throws, naming the first id it could not find. The fields are final,
 * so one binding object stays tied to one inflated tree.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.R;

public final class AllTopicActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateTopic;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout tagHead;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvAllTag;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvProductTag;

  /**
   * v01, v02 and v03 are typed only as View, so using any subclass method needs a cast by the
   * caller.
   */
  @NonNull
  public final View v01;

  @NonNull
  public final View v02;

  @NonNull
  public final View v03;

  @NonNull
  public final ViewPager vpContainer;

  private AllTopicActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreateTopic, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout tagHead,
      @NonNull LinearLayout titleView, @NonNull TextView tvAllTag, @NonNull TextView tvGameTag,
      @NonNull TextView tvProductTag, @NonNull View v01, @NonNull View v02, @NonNull View v03,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCreateTopic = ivCreateTopic;
    this.rlAll = rlAll;
    this.rlProduct = rlProduct;
    this.tagHead = tagHead;
    this.titleView = titleView;
    this.tvAllTag = tvAllTag;
    this.tvGameTag = tvGameTag;
    this.tvProductTag = tvProductTag;
    this.v01 = v01;
    this.v02 = v02;
    this.v03 = v03;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, as when the result will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can generate layout params for the root, but attaching is
    // done separately so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.all_topic_activity, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTopicActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, with id
    // left at the value that failed, so a single throw site covers all thirteen lookups.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_topic;
      ImageView ivCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTopic == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tag_head;
      RelativeLayout tagHead = ViewBindings.findChildViewById(rootView, id);
      if (tagHead == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_tag;
      TextView tvAllTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTag == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = ViewBindings.findChildViewById(rootView, id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.v02;
      View v02 = ViewBindings.findChildViewById(rootView, id);
      if (v02 == null) {
        break missingId;
      }

      id = R.id.v03;
      View v03 = ViewBindings.findChildViewById(rootView, id);
      if (v03 == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup; a layout whose root has another type
      // fails here with ClassCastException rather than at the missing-id check.
      return new AllTopicActivityBinding((RelativeLayout) rootView, ivBack, ivCreateTopic, rlAll,
          rlProduct, tagHead, titleView, tvAllTag, tvGameTag, tvProductTag, v01, v02, v03,
          vpContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // which makes the failure readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
