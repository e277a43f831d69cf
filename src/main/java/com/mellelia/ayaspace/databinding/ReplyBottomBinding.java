/*
 * Holds direct references to the views of the reply_bottom layout, so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up each of the seven required child views by id and builds the binding only
 * if all of them are present. If one is missing, it aborts with a NullPointerException naming that
 * id. The instance does not change once built, and getRoot returns the LinearLayout at the top of
 * the layout.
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
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ReplyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ayaIvReplyLike;

  @NonNull
  public final LinearLayout ayaLlLike;

  @NonNull
  public final TextView ayaTvLikeNum;

  @NonNull
  public final TextView ayaTvShareNum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundLinearLayout llReply;

  @NonNull
  public final LinearLayout llShare;

  private ReplyBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ayaIvReplyLike,
      @NonNull LinearLayout ayaLlLike, @NonNull TextView ayaTvLikeNum,
      @NonNull TextView ayaTvShareNum, @NonNull ImageView ivMore,
      @NonNull RoundLinearLayout llReply, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ayaIvReplyLike = ayaIvReplyLike;
    this.ayaLlLike = ayaLlLike;
    this.ayaTvLikeNum = ayaTvLikeNum;
    this.ayaTvShareNum = ayaTvShareNum;
    this.ivMore = ivMore;
    this.llReply = llReply;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null, because the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.reply_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so when a break leaves this block, id
    // names the first missing view. For example, if aya_iv_reply_like is found but aya_ll_like is
    // not, the exception names aya_ll_like and the later ids are never checked.
    missingId: {
      id = R.id.aya_iv_reply_like;
      ImageView ayaIvReplyLike = ViewBindings.findChildViewById(rootView, id);
      if (ayaIvReplyLike == null) {
        break missingId;
      }

      id = R.id.aya_ll_like;
      LinearLayout ayaLlLike = ViewBindings.findChildViewById(rootView, id);
      if (ayaLlLike == null) {
        break missingId;
      }

      id = R.id.aya_tv_like_num;
      TextView ayaTvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ayaTvLikeNum == null) {
        break missingId;
      }

      id = R.id.aya_tv_share_num;
      TextView ayaTvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (ayaTvShareNum == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      RoundLinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ReplyBottomBinding((LinearLayout) rootView, ayaIvReplyLike, ayaLlLike,
          ayaTvLikeNum, ayaTvShareNum, ivMore, llReply, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
