/*
 * Binds the setfelt layout: two TextViews maxfelt and minfelt, a LinearLayout save, and the app's
 * VerticalSeekBar. bind resolves the four ids in that order and builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.VerticalSeekBar;

public final class SetfeltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxfelt;

  @NonNull
  public final TextView minfelt;

  @NonNull
  public final LinearLayout save;

  /**
   * Declared as the app's VerticalSeekBar; a different class under volume_seek_bar fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  private SetfeltBinding(@NonNull LinearLayout rootView, @NonNull TextView maxfelt,
      @NonNull TextView minfelt, @NonNull LinearLayout save,
      @NonNull VerticalSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.maxfelt = maxfelt;
    this.minfelt = minfelt;
    this.save = save;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetfeltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetfeltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setfelt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetfeltBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failed lookup, so if save is missing the message names save
    // and volume_seek_bar is never checked.
    missingId: {
      id = R.id.maxfelt;
      TextView maxfelt = ViewBindings.findChildViewById(rootView, id);
      if (maxfelt == null) {
        break missingId;
      }

      id = R.id.minfelt;
      TextView minfelt = ViewBindings.findChildViewById(rootView, id);
      if (minfelt == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      VerticalSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The cast needs the setfelt root to be a LinearLayout.
      return new SetfeltBinding((LinearLayout) rootView, maxfelt, minfelt, save, volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
