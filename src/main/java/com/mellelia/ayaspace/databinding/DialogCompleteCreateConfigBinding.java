/*
 * Binds the dialog_complete_create_config layout. Nine children are resolved by id in bind, and
 * llBg is not looked up but is the root view itself. The private constructor runs only after all
 * nine lookups and the root cast succeed, so every field of a returned binding is non-null. Fields
 * declared with the rounded view types require the view under that id to be of that class.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogCompleteCreateConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the view is cast to the field's type at assignment. A plain
   * ImageView under the ivCover id would throw ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  /**
   * Same object as rootView, so llBg and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llUserContainer;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final RoundTextView tvSaveOut;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUname;

  private DialogCompleteCreateConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivHead, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llUserContainer, @NonNull TextView tvConfigName,
      @NonNull TextView tvPush, @NonNull RoundTextView tvSaveOut, @NonNull RoundTextView tvShare,
      @NonNull TextView tvTip, @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llUserContainer = llUserContainer;
    this.tvConfigName = tvConfigName;
    this.tvPush = tvPush;
    this.tvSaveOut = tvSaveOut;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteCreateConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteCreateConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root when
    // requested and assumes a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_complete_create_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteCreateConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so the break carries the first missing id in the order
    // ivCover, ivHead, llUserContainer, tvConfigName, tvPush, tvSaveOut, tvShare, tvTip, tvUname.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast without lookup or null check. Sitting after ivHead, it throws
      // ClassCastException for a non-LinearLayout root once ivCover and ivHead are found, before
      // llUserContainer is searched.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.llUserContainer;
      LinearLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvSaveOut;
      RoundTextView tvSaveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOut == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llBg.
      return new DialogCompleteCreateConfigBinding((LinearLayout) rootView, ivCover, ivHead, llBg,
          llUserContainer, tvConfigName, tvPush, tvSaveOut, tvShare, tvTip, tvUname);
    }
    // Reports the missing view by resource name rather than by integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
