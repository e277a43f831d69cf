/*
 * Wraps the configs_container layout in typed references to its LinearLayout root and seven
 * required child views. Both inflate methods create the view tree and hand it to bind. bind looks
 * up each child by id and builds the instance through the private constructor. If any child is
 * absent, no binding is made and a NullPointerException names the first id that failed.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class ConfigsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConfigNodata;

  @NonNull
  public final RoundRelativeLayout rlConfigBg;

  @NonNull
  public final RoundRelativeLayout rlCreate1;

  @NonNull
  public final RelativeLayout rlCreate2;

  @NonNull
  public final RecyclerView rvConfigList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tvMoreConfig;

  /**
   * Private, so bind is the only way to get an instance, and every field is then non-null. The two
   * RoundRelativeLayout arguments share a type, so swapping them would still compile but would
   * wire the wrong views.
   */
  private ConfigsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConfigNodata, @NonNull RoundRelativeLayout rlConfigBg,
      @NonNull RoundRelativeLayout rlCreate1, @NonNull RelativeLayout rlCreate2,
      @NonNull RecyclerView rvConfigList, @NonNull TextView tv,
      @NonNull RoundTextView tvMoreConfig) {
    this.rootView = rootView;
    this.flConfigNodata = flConfigNodata;
    this.rlConfigBg = rlConfigBg;
    this.rlCreate1 = rlCreate1;
    this.rlCreate2 = rlCreate2;
    this.rvConfigList = rvConfigList;
    this.tv = tv;
    this.tvMoreConfig = tvMoreConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams while this
    // method decides on attaching. When attachToParent is true the parent must be non-null,
    // because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.configs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigsContainerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_config_nodata;
      FrameLayout flConfigNodata = ViewBindings.findChildViewById(rootView, id);
      if (flConfigNodata == null) {
        break missingId;
      }

      id = R.id.rl_config_bg;
      RoundRelativeLayout rlConfigBg = ViewBindings.findChildViewById(rootView, id);
      if (rlConfigBg == null) {
        break missingId;
      }

      id = R.id.rl_create_1;
      RoundRelativeLayout rlCreate1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate1 == null) {
        break missingId;
      }

      id = R.id.rl_create_2;
      RelativeLayout rlCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate2 == null) {
        break missingId;
      }

      id = R.id.rv_config_list;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
      RecyclerView rvConfigList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more_config;
      RoundTextView tvMoreConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreConfig == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException even
      // after all seven lookups succeed.
      return new ConfigsContainerBinding((LinearLayout) rootView, flConfigNodata, rlConfigBg,
          rlCreate1, rlCreate2, rvConfigList, tv, tvMoreConfig);
    }
    // Turns the int id into its resource name, one ending in id/tv when only tv is absent, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
