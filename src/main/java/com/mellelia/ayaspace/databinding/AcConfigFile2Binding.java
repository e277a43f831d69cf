/*
 * Inflates or wraps the ac_config_file_2 layout and gathers eleven of its descendant views into
 * public final fields, with the FrameLayout root held privately and returned by getRoot. Both
 * inflate overloads end in bind, which does every lookup and every failure. bind either builds the
 * object through the private constructor or throws, so a caller never holds an instance with a
 * null field.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class AcConfigFile2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the narrower type. It is the same object that was
   * passed to bind, only cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTypeDown;

  @NonNull
  public final LinearLayout llConfigType;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RoundRelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RecyclerView rvConfigFile;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvConfigType;

  @NonNull
  public final TextView tvGameData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AcConfigFile2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTypeDown, @NonNull LinearLayout llConfigType,
      @NonNull RelativeLayout rlBack, @NonNull RoundRelativeLayout rlCreate,
      @NonNull RelativeLayout rlName, @NonNull RecyclerView rvConfigFile,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvConfigType,
      @NonNull TextView tvGameData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivTypeDown = ivTypeDown;
    this.llConfigType = llConfigType;
    this.rlBack = rlBack;
    this.rlCreate = rlCreate;
    this.rlName = rlName;
    this.rvConfigFile = rvConfigFile;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvConfigType = tvConfigType;
    this.tvGameData = tvGameData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConfigFile2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached;
    // placing getRoot on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfigFile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params. Inflating
    // with true would return parent instead of the layout's own root, and bind would then search
    // and cast the wrong view. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ac_config_file_2, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConfigFile2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    // A break here skips the constructor and falls through to the throw after the block. The block
    // cannot end normally because its last statement returns.
    missingId: {
      id = R.id.iv_top_bg;
      // findChildViewById looks among rootView's descendants and yields null when no view has this
      // id. The checks run in this fixed order, so only the first absent id is reported.
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_type_down;
      ImageView ivTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDown == null) {
        break missingId;
      }

      id = R.id.ll_config_type;
      LinearLayout llConfigType = ViewBindings.findChildViewById(rootView, id);
      if (llConfigType == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RoundRelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rv_config_file;
      RecyclerView rvConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigFile == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_config_type;
      TextView tvConfigType = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigType == null) {
        break missingId;
      }

      id = R.id.tv_game_data;
      TextView tvGameData = ViewBindings.findChildViewById(rootView, id);
      if (tvGameData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new AcConfigFile2Binding((FrameLayout) rootView, ivTopBg, ivTypeDown, llConfigType,
          rlBack, rlCreate, rlName, rvConfigFile, swiperefreshlayout, tvConfigType, tvGameData,
          tvTitle);
    }
    // getResourceName turns the int into its full resource name. For example, if iv_type_down is
    // absent the block breaks with id set to R.id.iv_type_down, and the message ends in
    // package:id/iv_type_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
