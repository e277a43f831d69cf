/*
 * Holds typed references to the views of the item_config_file layout, so callers reach each view
 * through a field instead of repeated id lookups. Both inflate overloads inflate the layout and
 * end in bind; callers with an already inflated view call bind directly. bind finds all ten child
 * views by id, one after another, and builds an instance only once every one is present. The first
 * absent id aborts with an exception that names it, and getRoot hands back the RoundRelativeLayout
 * at the top of the layout.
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
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemConfigFileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to this type, so a layout whose
   * root is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivContributeHead;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final RoundImageView ivNameBg;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvConfigContent;

  @NonNull
  public final RoundTextView tvGameName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundFrameLayout vPush;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemConfigFileBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivContributeHead, @NonNull ImageView ivItemBg,
      @NonNull RoundImageView ivNameBg, @NonNull ImageView ivPraise,
      @NonNull TextView tvConfigContent, @NonNull RoundTextView tvGameName,
      @NonNull TextView tvPraise, @NonNull TextView tvPush, @NonNull TextView tvUserName,
      @NonNull RoundFrameLayout vPush) {
    this.rootView = rootView;
    this.ivContributeHead = ivContributeHead;
    this.ivItemBg = ivItemBg;
    this.ivNameBg = ivNameBg;
    this.ivPraise = ivPraise;
    this.tvConfigContent = tvConfigContent;
    this.tvGameName = tvGameName;
    this.tvPraise = tvPraise;
    this.tvPush = tvPush;
    this.tvUserName = tvUserName;
    this.vPush = vPush;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build layout parameters
    // from, so whoever adds the root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_config_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigFileBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block; the block ends in a return, so
    // control reaches the code after it only through a break.
    missingId: {
      id = R.id.iv_contribute_head;
      // findChildViewById gives null when no view with this id is found; the lookup order decides
      // which id is reported, so if both iv_contribute_head and v_push are absent only
      // iv_contribute_head is named.
      ImageView ivContributeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivContributeHead == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_name_bg;
      RoundImageView ivNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNameBg == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_config_content;
      TextView tvConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      RoundTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_push;
      RoundFrameLayout vPush = ViewBindings.findChildViewById(rootView, id);
      if (vPush == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the instance is null.
      return new ItemConfigFileBinding((RoundRelativeLayout) rootView, ivContributeHead, ivItemBg,
          ivNameBg, ivPraise, tvConfigContent, tvGameName, tvPraise, tvPush, tvUserName, vPush);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
