/*
 * Binds the item_everyone_talk layout, a RoundRelativeLayout root with one image view and one text
 * view, both required. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds ivBg and then tvName, and builds an instance only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemEveryoneTalkBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass under ivBg in this layout is accepted.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  private ItemEveryoneTalkBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveryoneTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveryoneTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_everyone_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveryoneTalkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast runs last, so a missing child is
      // reported before a wrong root type.
      return new ItemEveryoneTalkBinding((RoundRelativeLayout) rootView, ivBg, tvName);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
