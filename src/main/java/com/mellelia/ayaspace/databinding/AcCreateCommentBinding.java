/*
 * Inflates or wraps the ac_create_comment layout and exposes thirteen views as public final
 * fields. One of them, contentView, is the LinearLayout root itself, and the same root is returned
 * by getRoot. inflate produces the root and passes it to bind. bind casts the root first, then
 * resolves twelve child ids in a fixed order. It either builds the instance through the private
 * constructor or throws naming the first id it could not find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.FlowLayout;

public final class AcCreateCommentBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it and contentView refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root cast to LinearLayout, so it and getRoot give
   * the same view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowLayout flowTopics;

  /**
   * Typed as TextView, so the view under iv_cancle must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCancle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShowAddPhotoWindow;

  @NonNull
  public final LinearLayout llMention;

  @NonNull
  public final RecyclerView photoGirdviewshow;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishTip;

  @NonNull
  public final TextView tvTopicTag;

  /**
   * Receives the root twice, as rootView and as contentView. It is called only from bind after all
   * twelve lookups have passed.
   */
  private AcCreateCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EditText etContent,
      @NonNull FlowLayout flowTopics, @NonNull TextView ivCancle, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShowAddPhotoWindow, @NonNull LinearLayout llMention,
      @NonNull RecyclerView photoGirdviewshow, @NonNull NestedScrollView slContent,
      @NonNull RelativeLayout title, @NonNull TextView tvPublish, @NonNull TextView tvPublishTip,
      @NonNull TextView tvTopicTag) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etContent = etContent;
    this.flowTopics = flowTopics;
    this.ivCancle = ivCancle;
    this.ivCheck = ivCheck;
    this.ivShowAddPhotoWindow = ivShowAddPhotoWindow;
    this.llMention = llMention;
    this.photoGirdviewshow = photoGirdviewshow;
    this.slContent = slContent;
    this.title = title;
    this.tvPublish = tvPublish;
    this.tvPublishTip = tvPublishTip;
    this.tvTopicTag = tvTopicTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, leaving the root without a parent or
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs to cast to
    // LinearLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.ac_create_comment, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCreateCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id was absent.
    int id;
    // Unlike the id checks, the cast that opens this block runs first, so a root that is not a
    // LinearLayout fails with ClassCastException before any id is tried.
    missingId: {
      // The root layout is also exposed as the content view.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.et_content;
      // findChildViewById returns null when no descendant has this id, and that null is what
      // triggers the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_topics;
      // FlowLayout is a custom view type; the layout must declare flow_topics as that class or a
      // subclass for this assignment to succeed.
      FlowLayout flowTopics = ViewBindings.findChildViewById(rootView, id);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      TextView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_add_photo_window;
      ImageView ivShowAddPhotoWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAddPhotoWindow == null) {
        break missingId;
      }

      id = R.id.ll_mention;
      LinearLayout llMention = ViewBindings.findChildViewById(rootView, id);
      if (llMention == null) {
        break missingId;
      }

      id = R.id.photo_girdviewshow;
      RecyclerView photoGirdviewshow = ViewBindings.findChildViewById(rootView, id);
      if (photoGirdviewshow == null) {
        break missingId;
      }

      id = R.id.sl_content;
      // sl_content must resolve to a NestedScrollView, and title below to a RelativeLayout, or the
      // assignment fails with ClassCastException instead of the missing-id error.
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_tip;
      TextView tvPublishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTip == null) {
        break missingId;
      }

      id = R.id.tv_topic_tag;
      TextView tvTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTag == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object. This line is reached only when all
      // twelve child views were found.
      return new AcCreateCommentBinding((LinearLayout) rootView, rootView1, etContent, flowTopics,
          ivCancle, ivCheck, ivShowAddPhotoWindow, llMention, photoGirdviewshow, slContent, title,
          tvPublish, tvPublishTip, tvTopicTag);
    }
    // Turns the leftover id into its full resource name. For example, if tv_publish_tip is absent,
    // id is R.id.tv_publish_tip and the message ends in package:id/tv_publish_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
