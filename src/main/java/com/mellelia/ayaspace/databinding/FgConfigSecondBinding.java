/*
 * Holds the twelve child views of the fg_config_second layout. These are a RoundRelativeLayout, a
 * RecyclerView, four SeekBars, four tv_sk text views, tvLast and tvNext. inflate creates the tree,
 * attaches it only on request, and passes the root to bind. bind searches the ids in field order
 * and throws on the first missing one. Unlike the root-as-field bindings, the root is kept only as
 * rootView. The binding collects references only; reading SeekBar progress and updating the text
 * views is left to the caller.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class FgConfigSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout rlPowerContainer;

  @NonNull
  public final RecyclerView rvPower;

  @NonNull
  public final SeekBar sk01;

  @NonNull
  public final SeekBar sk02;

  @NonNull
  public final SeekBar sk03;

  @NonNull
  public final SeekBar skFps;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSk01;

  @NonNull
  public final TextView tvSk02;

  @NonNull
  public final TextView tvSk03;

  @NonNull
  public final TextView tvSkFps;

  private FgConfigSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout rlPowerContainer, @NonNull RecyclerView rvPower,
      @NonNull SeekBar sk01, @NonNull SeekBar sk02, @NonNull SeekBar sk03, @NonNull SeekBar skFps,
      @NonNull TextView tvLast, @NonNull TextView tvNext, @NonNull TextView tvSk01,
      @NonNull TextView tvSk02, @NonNull TextView tvSk03, @NonNull TextView tvSkFps) {
    this.rootView = rootView;
    this.rlPowerContainer = rlPowerContainer;
    this.rvPower = rvPower;
    this.sk01 = sk01;
    this.sk02 = sk02;
    this.sk03 = sk03;
    this.skFps = skFps;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvSk01 = tvSk01;
    this.tvSk02 = tvSk02;
    this.tvSk03 = tvSk03;
    this.tvSkFps = tvSkFps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgConfigSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgConfigSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_config_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgConfigSecondBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup stores its id before searching, and a null result breaks out
    // with that id still set for the error message. Lookups after the first miss never run.
    missingId: {
      id = R.id.rl_power_container;
      RoundRelativeLayout rlPowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPowerContainer == null) {
        break missingId;
      }

      id = R.id.rv_power;
      RecyclerView rvPower = ViewBindings.findChildViewById(rootView, id);
      if (rvPower == null) {
        break missingId;
      }

      id = R.id.sk01;
      // findChildViewById is generic, so this assignment casts to SeekBar; a view of another type
      // under sk01 throws ClassCastException instead of the missing-view error.
      SeekBar sk01 = ViewBindings.findChildViewById(rootView, id);
      if (sk01 == null) {
        break missingId;
      }

      id = R.id.sk02;
      SeekBar sk02 = ViewBindings.findChildViewById(rootView, id);
      if (sk02 == null) {
        break missingId;
      }

      id = R.id.sk03;
      SeekBar sk03 = ViewBindings.findChildViewById(rootView, id);
      if (sk03 == null) {
        break missingId;
      }

      id = R.id.sk_fps;
      SeekBar skFps = ViewBindings.findChildViewById(rootView, id);
      if (skFps == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sk01;
      TextView tvSk01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSk01 == null) {
        break missingId;
      }

      id = R.id.tv_sk02;
      TextView tvSk02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSk02 == null) {
        break missingId;
      }

      id = R.id.tv_sk03;
      TextView tvSk03 = ViewBindings.findChildViewById(rootView, id);
      if (tvSk03 == null) {
        break missingId;
      }

      id = R.id.tv_sk_fps;
      TextView tvSkFps = ViewBindings.findChildViewById(rootView, id);
      if (tvSkFps == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. The root is cast only here, so a root that
      // is not a LinearLayout fails after every child has been found.
      return new FgConfigSecondBinding((LinearLayout) rootView, rlPowerContainer, rvPower, sk01,
          sk02, sk03, skFps, tvLast, tvNext, tvSk01, tvSk02, tvSk03, tvSkFps);
    }
    // getResourceName yields the package:type/name form of the missing id. It throws
    // Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
