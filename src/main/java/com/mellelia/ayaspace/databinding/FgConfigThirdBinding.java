/*
 * Wraps the fg_config_third layout so callers reach its seven required child views through typed
 * final fields. Both inflate overloads funnel into bind. bind looks each view up by id in a fixed
 * order and constructs the binding only when all are present; otherwise it throws, naming the
 * first missing id. The root view must be a LinearLayout, and getRoot hands back that same
 * instance.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class FgConfigThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etParams;

  @NonNull
  public final LinearLayout llChangeResolution;

  @NonNull
  public final RoundRelativeLayout rlShockContainer;

  @NonNull
  public final RecyclerView rvShock;

  @NonNull
  public final TextView tvConfigResolution;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLast;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FgConfigThirdBinding(@NonNull LinearLayout rootView, @NonNull EditText etParams,
      @NonNull LinearLayout llChangeResolution, @NonNull RoundRelativeLayout rlShockContainer,
      @NonNull RecyclerView rvShock, @NonNull TextView tvConfigResolution,
      @NonNull TextView tvDone, @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.etParams = etParams;
    this.llChangeResolution = llChangeResolution;
    this.rlShockContainer = rlShockContainer;
    this.rvShock = rvShock;
    this.tvConfigResolution = tvConfigResolution;
    this.tvDone = tvDone;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgConfigThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgConfigThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // while inflate returns the layout's own root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fg_config_third, parent, false);
    // If attachToParent is true and parent is null, addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgConfigThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below, and id then holds the
    // id that was not found. Only the return inside the block leaves the method normally.
    missingId: {
      id = R.id.et_params;
      EditText etParams = ViewBindings.findChildViewById(rootView, id);
      if (etParams == null) {
        break missingId;
      }

      id = R.id.ll_change_resolution;
      LinearLayout llChangeResolution = ViewBindings.findChildViewById(rootView, id);
      if (llChangeResolution == null) {
        break missingId;
      }

      id = R.id.rl_shock_container;
      RoundRelativeLayout rlShockContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlShockContainer == null) {
        break missingId;
      }

      id = R.id.rv_shock;
      RecyclerView rvShock = ViewBindings.findChildViewById(rootView, id);
      if (rvShock == null) {
        break missingId;
      }

      id = R.id.tv_config_resolution;
      TextView tvConfigResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigResolution == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FgConfigThirdBinding((LinearLayout) rootView, etParams, llChangeResolution,
          rlShockContainer, rvShock, tvConfigResolution, tvDone, tvLast);
    }
    // For example, if et_params is found but ll_change_resolution is not, id still holds
    // R.id.ll_change_resolution. The message then ends with its full resource name in the
    // package:id/ll_change_resolution form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
