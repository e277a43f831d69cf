/*
 * Wraps the ac_choose_game layout: a search field, a RecyclerView list, a project swipe-refresh
 * container, back and placeholder images, a tip panel and a text view, all under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves the seven children in
 * declaration order. It returns a holder only when every one is present; otherwise it throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

public final class AcChooseGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGameSearch;

  @NonNull
  public final RecyclerView gamelist;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoconfig;

  @NonNull
  public final RelativeLayout rlSearchConfigTip;

  /**
   * Typed as the project's AutoSwipeRefreshLayout rather than a framework class, so the layout
   * must declare that class, or a subclass, for this id.
   */
  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvOk;

  private AcChooseGameBinding(@NonNull LinearLayout rootView, @NonNull EditText etGameSearch,
      @NonNull RecyclerView gamelist, @NonNull ImageView ivBack, @NonNull ImageView ivNoconfig,
      @NonNull RelativeLayout rlSearchConfigTip,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etGameSearch = etGameSearch;
    this.gamelist = gamelist;
    this.ivBack = ivBack;
    this.ivNoconfig = ivNoconfig;
    this.rlSearchConfigTip = rlSearchConfigTip;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the explicit addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChooseGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_game_search;
      EditText etGameSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGameSearch == null) {
        break missingId;
      }

      id = R.id.gamelist;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException here rather than the missing-view error.
      RecyclerView gamelist = ViewBindings.findChildViewById(rootView, id);
      if (gamelist == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noconfig;
      ImageView ivNoconfig = ViewBindings.findChildViewById(rootView, id);
      if (ivNoconfig == null) {
        break missingId;
      }

      id = R.id.rl_search_config_tip;
      RelativeLayout rlSearchConfigTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchConfigTip == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires a LinearLayout top
      // view.
      return new AcChooseGameBinding((LinearLayout) rootView, etGameSearch, gamelist, ivBack,
          ivNoconfig, rlSearchConfigTip, swiperefreshlayout, tvOk);
    }
    // id holds the failed lookup. For example, if only iv_noconfig is absent, the first three
    // checks pass and the message names iv_noconfig's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
