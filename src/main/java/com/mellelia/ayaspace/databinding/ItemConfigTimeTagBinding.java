/*
 * Binds the item_config_time_tag layout, a RoundRelativeLayout root with two required text views,
 * tv_time_01 and tv_time_02. The inflate overloads inflate the layout and pass its root to bind,
 * which looks the two views up in that order. An instance is built only when both are found;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemConfigTimeTagBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView tvTime01;

  @NonNull
  public final TextView tvTime02;

  private ItemConfigTimeTagBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView tvTime01, @NonNull TextView tvTime02) {
    this.rootView = rootView;
    this.tvTime01 = tvTime01;
    this.tvTime02 = tvTime02;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigTimeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigTimeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is the separate addView step
    // below.
    View root = inflater.inflate(R.layout.item_config_time_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigTimeTagBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_time_01;
      TextView tvTime01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime01 == null) {
        break missingId;
      }

      // Checked after tv_time_01, so when both views are absent the message names only tv_time_01.
      id = R.id.tv_time_02;
      TextView tvTime02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime02 == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new ItemConfigTimeTagBinding((RoundRelativeLayout) rootView, tvTime01, tvTime02);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
