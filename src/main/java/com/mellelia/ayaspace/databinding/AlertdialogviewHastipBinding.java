/*
 * Gives typed access to the views of the alertdialogview_hastip layout: a round-cornered container
 * and five text views. Callers either call inflate, which inflates the layout and passes it to
 * bind, or call bind on a view they already inflated. bind returns an object only when every child
 * id is found, so every public field is non-null.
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
import com.kproduce.roundcorners.RoundLinearLayout;

public final class AlertdialogviewHastipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RoundLinearLayout llPermissionDialog;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  private AlertdialogviewHastipBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancle,
      @NonNull RoundLinearLayout llPermissionDialog, @NonNull TextView ok,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.llPermissionDialog = llPermissionDialog;
    this.ok = ok;
    this.subtitle = subtitle;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogviewHastipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params from, so use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogviewHastipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while the parent still supplies
    // layout params; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.alertdialogview_hastip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogviewHastipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because ViewBindings.findChildViewById
      // skips the view it is given; a root of another type throws ClassCastException here.
      RoundLinearLayout llPermissionDialog = (RoundLinearLayout) rootView;

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id is taken from the androidx.media R class, not the app's own R.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new AlertdialogviewHastipBinding((RoundLinearLayout) rootView, cancle,
          llPermissionDialog, ok, subtitle, title, tvTip);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
