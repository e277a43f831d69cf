/*
 * Binds the game_store_activity layout, whose RelativeLayout root carries a TitleView, a search
 * EditText, a game count TextView and a game RecyclerView. It also binds playgametype and
 * showgametype selector views, an SVGAImageView, a blur container, and a separate set of
 * mask_-prefixed search, back and label views. inflate builds the tree, and bind resolves all
 * twenty-two named children in a fixed order, throwing on the first one not found. Paired views
 * such as labelPlaygametype and maskLabelPlaygametype have different IDs and are separate objects,
 * so setting one leaves the other unchanged.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.mellelia.ayaspace.view.TitleView;
import com.opensource.svgaplayer.SVGAImageView;

public final class GameStoreActivityBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the FrameLayout roots of the topic bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container_, iv_ and label_ views come in playgametype and showgametype pairs, plus mask_
   * variants of the labels; each one is bound independently.
   */
  @NonNull
  public final LinearLayout containerMaskLabelPlaygametype;

  @NonNull
  public final LinearLayout containerMaskLabelShowgametype;

  @NonNull
  public final LinearLayout containerPlaygametype;

  @NonNull
  public final LinearLayout containerShowgametype;

  /**
   * etGameSearch and maskSearch are two distinct EditTexts; nothing in this class copies text from
   * one to the other.
   */
  @NonNull
  public final EditText etGameSearch;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final RecyclerView gamelist;

  @NonNull
  public final SVGAImageView ivConfigEnter;

  @NonNull
  public final ImageView ivGoConfig;

  @NonNull
  public final ImageView ivPlaygametype;

  @NonNull
  public final ImageView ivShowgametype;

  @NonNull
  public final TextView labelPlaygametype;

  @NonNull
  public final TextView labelShowgametype;

  @NonNull
  public final LinearLayout llSelectHead;

  @NonNull
  public final ImageView maskBack;

  @NonNull
  public final TextView maskLabelPlaygametype;

  @NonNull
  public final TextView maskLabelShowgametype;

  @NonNull
  public final EditText maskSearch;

  @NonNull
  public final NestedScrollView mygamestorescrollview;

  /**
   * The field name drops the underscore of its ID, realtimeblurview_container, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final FrameLayout realtimeblurviewcontainer;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  /**
   * Bound from R.id.titleView, the only camel-case ID in this layout's lookups.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Takes the twenty-two views in the same order bind finds them; adding a view means changing the
   * field list, this signature and the call in bind together.
   */
  private GameStoreActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerMaskLabelPlaygametype,
      @NonNull LinearLayout containerMaskLabelShowgametype,
      @NonNull LinearLayout containerPlaygametype, @NonNull LinearLayout containerShowgametype,
      @NonNull EditText etGameSearch, @NonNull TextView gameCount, @NonNull RecyclerView gamelist,
      @NonNull SVGAImageView ivConfigEnter, @NonNull ImageView ivGoConfig,
      @NonNull ImageView ivPlaygametype, @NonNull ImageView ivShowgametype,
      @NonNull TextView labelPlaygametype, @NonNull TextView labelShowgametype,
      @NonNull LinearLayout llSelectHead, @NonNull ImageView maskBack,
      @NonNull TextView maskLabelPlaygametype, @NonNull TextView maskLabelShowgametype,
      @NonNull EditText maskSearch, @NonNull NestedScrollView mygamestorescrollview,
      @NonNull FrameLayout realtimeblurviewcontainer,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.containerMaskLabelPlaygametype = containerMaskLabelPlaygametype;
    this.containerMaskLabelShowgametype = containerMaskLabelShowgametype;
    this.containerPlaygametype = containerPlaygametype;
    this.containerShowgametype = containerShowgametype;
    this.etGameSearch = etGameSearch;
    this.gameCount = gameCount;
    this.gamelist = gamelist;
    this.ivConfigEnter = ivConfigEnter;
    this.ivGoConfig = ivGoConfig;
    this.ivPlaygametype = ivPlaygametype;
    this.ivShowgametype = ivShowgametype;
    this.labelPlaygametype = labelPlaygametype;
    this.labelShowgametype = labelShowgametype;
    this.llSelectHead = llSelectHead;
    this.maskBack = maskBack;
    this.maskLabelPlaygametype = maskLabelPlaygametype;
    this.maskLabelShowgametype = maskLabelShowgametype;
    this.maskSearch = maskSearch;
    this.mygamestorescrollview = mygamestorescrollview;
    this.realtimeblurviewcontainer = realtimeblurviewcontainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; adding to parent is a separate step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStoreActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // First check; if container_mask_label_playgametype is missing, no later ID is looked up and
      // the error names this one.
      id = R.id.container_mask_label_playgametype;
      LinearLayout containerMaskLabelPlaygametype = ViewBindings.findChildViewById(rootView, id);
      if (containerMaskLabelPlaygametype == null) {
        break missingId;
      }

      id = R.id.container_mask_label_showgametype;
      LinearLayout containerMaskLabelShowgametype = ViewBindings.findChildViewById(rootView, id);
      if (containerMaskLabelShowgametype == null) {
        break missingId;
      }

      id = R.id.container_playgametype;
      LinearLayout containerPlaygametype = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaygametype == null) {
        break missingId;
      }

      id = R.id.container_showgametype;
      LinearLayout containerShowgametype = ViewBindings.findChildViewById(rootView, id);
      if (containerShowgametype == null) {
        break missingId;
      }

      id = R.id.et_game_search;
      EditText etGameSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGameSearch == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.gamelist;
      RecyclerView gamelist = ViewBindings.findChildViewById(rootView, id);
      if (gamelist == null) {
        break missingId;
      }

      // The result is cast to the local variable's type, so a view with this ID that is not an
      // SVGAImageView fails here with ClassCastException, not with the missing-view error.
      id = R.id.iv_config_enter;
      SVGAImageView ivConfigEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigEnter == null) {
        break missingId;
      }

      id = R.id.iv_go_config;
      ImageView ivGoConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivGoConfig == null) {
        break missingId;
      }

      id = R.id.iv_playgametype;
      ImageView ivPlaygametype = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaygametype == null) {
        break missingId;
      }

      id = R.id.iv_showgametype;
      ImageView ivShowgametype = ViewBindings.findChildViewById(rootView, id);
      if (ivShowgametype == null) {
        break missingId;
      }

      id = R.id.label_playgametype;
      TextView labelPlaygametype = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaygametype == null) {
        break missingId;
      }

      id = R.id.label_showgametype;
      TextView labelShowgametype = ViewBindings.findChildViewById(rootView, id);
      if (labelShowgametype == null) {
        break missingId;
      }

      id = R.id.ll_select_head;
      LinearLayout llSelectHead = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHead == null) {
        break missingId;
      }

      id = R.id.mask_back;
      ImageView maskBack = ViewBindings.findChildViewById(rootView, id);
      if (maskBack == null) {
        break missingId;
      }

      id = R.id.mask_label_playgametype;
      TextView maskLabelPlaygametype = ViewBindings.findChildViewById(rootView, id);
      if (maskLabelPlaygametype == null) {
        break missingId;
      }

      id = R.id.mask_label_showgametype;
      TextView maskLabelShowgametype = ViewBindings.findChildViewById(rootView, id);
      if (maskLabelShowgametype == null) {
        break missingId;
      }

      id = R.id.mask_search;
      EditText maskSearch = ViewBindings.findChildViewById(rootView, id);
      if (maskSearch == null) {
        break missingId;
      }

      id = R.id.mygamestorescrollview;
      NestedScrollView mygamestorescrollview = ViewBindings.findChildViewById(rootView, id);
      if (mygamestorescrollview == null) {
        break missingId;
      }

      id = R.id.realtimeblurview_container;
      FrameLayout realtimeblurviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (realtimeblurviewcontainer == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-two views exist under rootView.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new GameStoreActivityBinding((RelativeLayout) rootView, containerMaskLabelPlaygametype,
          containerMaskLabelShowgametype, containerPlaygametype, containerShowgametype,
          etGameSearch, gameCount, gamelist, ivConfigEnter, ivGoConfig, ivPlaygametype,
          ivShowgametype, labelPlaygametype, labelShowgametype, llSelectHead, maskBack,
          maskLabelPlaygametype, maskLabelShowgametype, maskSearch, mygamestorescrollview,
          realtimeblurviewcontainer, swiperefreshlayout, titleView);
    }
    // Resolves the failed ID to its name; for example, if every earlier view is present but
    // mask_search is absent, the name ends in id/mask_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
