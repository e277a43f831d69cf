/*
 * Collects typed references to the views of the post_detail_activity layout, whose root is a
 * RelativeLayout. Callers get an instance through inflate, which builds the view tree, or through
 * bind when the tree already exists; both paths end in bind. bind resolves thirty named children
 * one after another and builds the binding only when every one is found. The first absent child
 * stops the search and raises a NullPointerException carrying that child's resource name. All
 * references are final and set once in the private constructor, so a binding always points at one
 * fixed view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.ProgressWebView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class PostDetailActivityBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, which returns this same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the RealtimeBlurView class from the mmin18 library, so the layout must declare that
   * class at bv_title for bind to succeed.
   */
  @NonNull
  public final RealtimeBlurView bvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCompaint;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  /**
   * RoundRelativeLayout here and the RoundTextView fields below come from the kproduce
   * roundcorners library; the layout must use these exact classes at their ids.
   */
  @NonNull
  public final RoundRelativeLayout rlCover;

  /**
   * Five RecyclerView references start here; none has a LayoutManager or adapter set by this
   * binding, so each stays empty until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvCommend;

  @NonNull
  public final RecyclerView rvLikeNumList;

  @NonNull
  public final RecyclerView rvMention;

  @NonNull
  public final RecyclerView rvRecentlyPlaying;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * An AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * AutoSwipeRefreshLayout, like ProgressWebView below, is a class from this app; bind needs the
   * layout to declare these classes at their ids.
   */
  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvCollectionUser;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvHot;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMention;

  @NonNull
  public final RoundTextView tvNewest;

  @NonNull
  public final RoundTextView tvPraise;

  @NonNull
  public final TextView tvRecentlyPlaying;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final ProgressWebView webview;

  /**
   * Receives views that bind has already resolved and checked for null. Because the constructor is
   * private, bind is the only way to create an instance, so no field can hold null.
   */
  private PostDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView bvTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCompaint, @NonNull ImageView ivCover,
      @NonNull ImageView ivHead, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llComplaint, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMore, @NonNull RoundRelativeLayout rlCover,
      @NonNull RecyclerView rvCommend, @NonNull RecyclerView rvLikeNumList,
      @NonNull RecyclerView rvMention, @NonNull RecyclerView rvRecentlyPlaying,
      @NonNull RecyclerView rvTag, @NonNull NestedScrollView scrollview,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull LinearLayout titleView,
      @NonNull TextView tvCollectionUser, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull RoundTextView tvHot, @NonNull TextView tvLocal,
      @NonNull TextView tvMention, @NonNull RoundTextView tvNewest, @NonNull RoundTextView tvPraise,
      @NonNull TextView tvRecentlyPlaying, @NonNull TextView tvUname,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCompaint = ivCompaint;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llCollection = llCollection;
    this.llComplaint = llComplaint;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.rlCover = rlCover;
    this.rvCommend = rvCommend;
    this.rvLikeNumList = rvLikeNumList;
    this.rvMention = rvMention;
    this.rvRecentlyPlaying = rvRecentlyPlaying;
    this.rvTag = rvTag;
    this.scrollview = scrollview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleView = titleView;
    this.tvCollectionUser = tvCollectionUser;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLocal = tvLocal;
    this.tvMention = tvMention;
    this.tvNewest = tvNewest;
    this.tvPraise = tvPraise;
    this.tvRecentlyPlaying = tvRecentlyPlaying;
    this.tvUname = tvUname;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout_ attributes are
    // then not applied as LayoutParams until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below.
    // Passing parent still lets the inflater build LayoutParams that suit it. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.post_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it is the id that the exception
    // reports.
    int id;
    // Any failed lookup breaks past the return, so code after this block runs only when a child is
    // missing, and it reports the first one missing in this order. For example, if iv_cover and
    // webview are both absent, the search stops at iv_cover and webview is never looked up.
    missingId: {
      id = R.id.bv_title;
      // findChildViewById returns an unchecked generic type, so a view of the wrong class under an
      // id surfaces as a ClassCastException at this assignment, not as the missing-id exception.
      RealtimeBlurView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_compaint;
      ImageView ivCompaint = ViewBindings.findChildViewById(rootView, id);
      if (ivCompaint == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RoundRelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rv_commend;
      RecyclerView rvCommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCommend == null) {
        break missingId;
      }

      id = R.id.rv_like_num_list;
      RecyclerView rvLikeNumList = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeNumList == null) {
        break missingId;
      }

      // rvMention, rvTag and tvMention are looked up by these exact id spellings; renaming an id
      // in the layout needs the same rename here.
      id = R.id.rvMention;
      RecyclerView rvMention = ViewBindings.findChildViewById(rootView, id);
      if (rvMention == null) {
        break missingId;
      }

      id = R.id.rv_recently_playing;
      RecyclerView rvRecentlyPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyPlaying == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_collection_user;
      TextView tvCollectionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionUser == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      RoundTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvMention;
      TextView tvMention = ViewBindings.findChildViewById(rootView, id);
      if (tvMention == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      RoundTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      RoundTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_recently_playing;
      TextView tvRecentlyPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyPlaying == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only after all thirty children
      // have been found.
      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a root of another class
      // throws ClassCastException here even when every child was found.
      return new PostDetailActivityBinding((RelativeLayout) rootView, bvTitle, ivBack, ivCollection,
          ivCompaint, ivCover, ivHead, llCollection, llComplaint, llContainer, llMore, rlCover,
          rvCommend, rvLikeNumList, rvMention, rvRecentlyPlaying, rvTag, scrollview,
          swiperefreshlayout, titleView, tvCollectionUser, tvCommentNum, tvContent, tvHot, tvLocal,
          tvMention, tvNewest, tvPraise, tvRecentlyPlaying, tvUname, webview);
    }
    // getResourceName expands the int id to its full resource name, a package:id/tv_uname style
    // string, so the message names the missing child. The failure is a NullPointerException
    // whichever id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
