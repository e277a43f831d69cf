/*
 * Binds the item_reply layout: a LinearLayout root with eleven required children, namely a
 * RoundImageView, two ImageViews, a LinearLayout, an EmojiTextView and six TextViews. inflate
 * produces the root and hands it to bind. bind resolves the children one by one and passes all of
 * them to the private constructor, so a binding exists only when every child was found. The fields
 * are final and public, and callers reach the views through them directly.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.EmojiTextView;
import com.kproduce.roundcorners.RoundImageView;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead is a RoundImageView, so the view carrying iv_head in the layout must be that class, or
   * the typed lookup in bind fails its cast.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivLikeState;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComplaint;

  /**
   * tvContent is an EmojiTextView rather than a plain TextView; the layout must declare that class
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToName;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivLikeState, @NonNull ImageView ivTo, @NonNull LinearLayout llLike,
      @NonNull TextView tvComplaint, @NonNull EmojiTextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLikeState = ivLikeState;
    this.ivTo = ivTo;
    this.llLike = llLike;
    this.tvComplaint = tvComplaint;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With eleven lookups in order, the first null wins. If both tv_time and tv_toName are absent,
    // id is R.id.tv_time when the block is left, so only that name is reported.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like_state;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toName;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Six of them are TextViews, so
      // swapping two would still compile but wire the wrong views to the fields.
      return new ItemReplyBinding((LinearLayout) rootView, ivHead, ivLikeState, ivTo, llLike,
          tvComplaint, tvContent, tvLikeNum, tvName, tvReply, tvTime, tvToName);
    }
    // getResourceName turns the failed id into a package:type/name string for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
