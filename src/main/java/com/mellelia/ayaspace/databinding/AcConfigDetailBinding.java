/*
 * Wraps the ac_config_detail layout, exposing twenty children under a LinearLayout root: two
 * FlowLayouts, six image views including a RoundImageView, two LinearLayouts, a RelativeLayout and
 * nine text views. Both inflate overloads pass the inflated root to bind, and bind also accepts a
 * tree inflated elsewhere. bind resolves the children one by one in field order and builds the
 * holder only once all are found; otherwise it throws with the first missing id's name, so no
 * instance ever holds a null view.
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

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.FlowLayout;
import com.kproduce.roundcorners.RoundImageView;

public final class AcConfigDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flApplicationModles;

  @NonNull
  public final FlowLayout flSystem;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  /**
   * Typed as RoundImageView, unlike the other images here, so the layout must declare that class
   * for iv_head.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout llApplicationModlesTop;

  @NonNull
  public final LinearLayout llSystemTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvCreateByThisModle;

  @NonNull
  public final TextView tvFrameLimit;

  @NonNull
  public final TextView tvOpenParameter;

  @NonNull
  public final TextView tvPowerType;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTdpNum;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvVibrationMode;

  /**
   * Private, so the only way in is bind, which passes twenty-one views in this exact positional
   * order; adding a view means changing the field, this signature, the lookup and the call
   * together.
   */
  private AcConfigDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flApplicationModles, @NonNull FlowLayout flSystem,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCover1, @NonNull ImageView ivCover2,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivPraise, @NonNull ImageView ivPush,
      @NonNull LinearLayout llApplicationModlesTop, @NonNull LinearLayout llSystemTop,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvConfigName,
      @NonNull TextView tvCreateByThisModle, @NonNull TextView tvFrameLimit,
      @NonNull TextView tvOpenParameter, @NonNull TextView tvPowerType,
      @NonNull TextView tvResolution, @NonNull TextView tvTdpNum, @NonNull TextView tvUname,
      @NonNull TextView tvVibrationMode) {
    this.rootView = rootView;
    this.flApplicationModles = flApplicationModles;
    this.flSystem = flSystem;
    this.ivCollect = ivCollect;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivHead = ivHead;
    this.ivPraise = ivPraise;
    this.ivPush = ivPush;
    this.llApplicationModlesTop = llApplicationModlesTop;
    this.llSystemTop = llSystemTop;
    this.rlBack = rlBack;
    this.tvConfigName = tvConfigName;
    this.tvCreateByThisModle = tvCreateByThisModle;
    this.tvFrameLimit = tvFrameLimit;
    this.tvOpenParameter = tvOpenParameter;
    this.tvPowerType = tvPowerType;
    this.tvResolution = tvResolution;
    this.tvTdpNum = tvTdpNum;
    this.tvUname = tvUname;
    this.tvVibrationMode = tvVibrationMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static AcConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root rather than parent; any
    // attaching goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_config_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any of the twenty ids fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static AcConfigDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order, so the first declared child that is absent is the one
      // reported.
      id = R.id.fl_application_modles;
      FlowLayout flApplicationModles = ViewBindings.findChildViewById(rootView, id);
      if (flApplicationModles == null) {
        break missingId;
      }

      id = R.id.fl_system;
      FlowLayout flSystem = ViewBindings.findChildViewById(rootView, id);
      if (flSystem == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      // Example: if ll_application_modles_top and tv_uname are both absent, the eight earlier
      // checks pass and the message names ll_application_modles_top; tv_uname is never looked up.
      id = R.id.ll_application_modles_top;
      LinearLayout llApplicationModlesTop = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationModlesTop == null) {
        break missingId;
      }

      id = R.id.ll_system_top;
      LinearLayout llSystemTop = ViewBindings.findChildViewById(rootView, id);
      if (llSystemTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_config_name;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tv_create_by_this_modle;
      TextView tvCreateByThisModle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateByThisModle == null) {
        break missingId;
      }

      id = R.id.tv_frame_limit;
      TextView tvFrameLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameLimit == null) {
        break missingId;
      }

      id = R.id.tv_open_parameter;
      TextView tvOpenParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenParameter == null) {
        break missingId;
      }

      id = R.id.tv_power_type;
      TextView tvPowerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerType == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_tdp_num;
      TextView tvTdpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTdpNum == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      // Last of the twenty checks; passing it is the only way to reach the constructor call.
      id = R.id.tv_vibration_mode;
      TextView tvVibrationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrationMode == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top view and throws ClassCastException otherwise; the
      // remaining arguments must match the constructor's positional order.
      return new AcConfigDetailBinding((LinearLayout) rootView, flApplicationModles, flSystem,
          ivCollect, ivCover1, ivCover2, ivHead, ivPraise, ivPush, llApplicationModlesTop,
          llSystemTop, rlBack, tvConfigName, tvCreateByThisModle, tvFrameLimit, tvOpenParameter,
          tvPowerType, tvResolution, tvTdpNum, tvUname, tvVibrationMode);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a resource error, so a caller catching missing
    // views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
