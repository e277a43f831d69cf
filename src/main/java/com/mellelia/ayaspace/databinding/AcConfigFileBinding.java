/*
 * Inflates or wraps the ac_config_file layout and exposes fifteen of its descendant views as
 * public final fields, keeping the RelativeLayout root private behind getRoot. The two inflate
 * overloads only produce a root view and hand it to bind. bind resolves each id in a fixed order
 * and either passes all fifteen views to the private constructor or throws with the name of the
 * first id it could not find. Every field therefore refers to a real view once an instance exists.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class AcConfigFileBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout so getRoot can return that type without a
   * cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfigBig;

  @NonNull
  public final ImageView ivConfigNodata;

  @NonNull
  public final ImageView ivCreateConfig;

  @NonNull
  public final ImageView ivMengban01;

  @NonNull
  public final ImageView ivMengban02;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RoundRelativeLayout rlBigTip;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RoundRelativeLayout rlSmallTip;

  @NonNull
  public final RoundRelativeLayout rlTopBgContainer;

  @NonNull
  public final RecyclerView rvConfigFile;

  /**
   * Typed as SVGAImageView, so the view in the layout under svga_create must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaCreate;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvTemp;

  /**
   * Reached only from bind after all fifteen views have been found, so no parameter is null in
   * practice.
   */
  private AcConfigFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfigBig,
      @NonNull ImageView ivConfigNodata, @NonNull ImageView ivCreateConfig,
      @NonNull ImageView ivMengban01, @NonNull ImageView ivMengban02, @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout rlBack, @NonNull RoundRelativeLayout rlBigTip,
      @NonNull RelativeLayout rlNodata, @NonNull RoundRelativeLayout rlSmallTip,
      @NonNull RoundRelativeLayout rlTopBgContainer, @NonNull RecyclerView rvConfigFile,
      @NonNull SVGAImageView svgaCreate, @NonNull AutoSwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivConfigBig = ivConfigBig;
    this.ivConfigNodata = ivConfigNodata;
    this.ivCreateConfig = ivCreateConfig;
    this.ivMengban01 = ivMengban01;
    this.ivMengban02 = ivMengban02;
    this.ivTopBg = ivTopBg;
    this.rlBack = rlBack;
    this.rlBigTip = rlBigTip;
    this.rlNodata = rlNodata;
    this.rlSmallTip = rlSmallTip;
    this.rlTopBgContainer = rlTopBgContainer;
    this.rvConfigFile = rvConfigFile;
    this.svgaCreate = svgaCreate;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConfigFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false. The new root has no parent and no parent-derived
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than parent, which
    // bind needs for its casts and lookups. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.ac_config_file, parent, false);
    // addView on a null parent throws a NullPointerException, so attachToParent true requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConfigFileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup breaks out it still names the
    // missing view for the error message.
    int id;
    // Any break jumps past the return to the code that builds the exception. Only a full run of
    // all fifteen lookups reaches the constructor.
    missingId: {
      id = R.id.iv_config_big;
      // If iv_config_big is absent, this is the first check and the method fails at once, before
      // any other id is tried.
      ImageView ivConfigBig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigBig == null) {
        break missingId;
      }

      id = R.id.iv_config_nodata;
      ImageView ivConfigNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigNodata == null) {
        break missingId;
      }

      id = R.id.iv_create_config;
      ImageView ivCreateConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateConfig == null) {
        break missingId;
      }

      id = R.id.iv_mengban01;
      // iv_mengban01 and iv_mengban02 are separate ids, each checked on its own; either one
      // missing stops the method.
      ImageView ivMengban01 = ViewBindings.findChildViewById(rootView, id);
      if (ivMengban01 == null) {
        break missingId;
      }

      id = R.id.iv_mengban02;
      ImageView ivMengban02 = ViewBindings.findChildViewById(rootView, id);
      if (ivMengban02 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_big_tip;
      RoundRelativeLayout rlBigTip = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTip == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_small_tip;
      RoundRelativeLayout rlSmallTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallTip == null) {
        break missingId;
      }

      id = R.id.rl_top_bg_container;
      RoundRelativeLayout rlTopBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBgContainer == null) {
        break missingId;
      }

      id = R.id.rv_config_file;
      RecyclerView rvConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigFile == null) {
        break missingId;
      }

      id = R.id.svga_create;
      SVGAImageView svgaCreate = ViewBindings.findChildViewById(rootView, id);
      if (svgaCreate == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      // tv_temp is checked last. If it is the only absent view, all fourteen earlier lookups still
      // run before the break.
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups. A root of another type produces
      // ClassCastException here, not the missing-id error.
      return new AcConfigFileBinding((RelativeLayout) rootView, ivConfigBig, ivConfigNodata,
          ivCreateConfig, ivMengban01, ivMengban02, ivTopBg, rlBack, rlBigTip, rlNodata, rlSmallTip,
          rlTopBgContainer, rvConfigFile, svgaCreate, swiperefreshlayout, tvTemp);
    }
    // Turns the numeric id left in id into a readable name of the form package:id/entry. A missing
    // tv_temp, for instance, gives a message ending in package:id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
