/*
 * Binds the setpowerconsumption layout, holding three TextViews for the current, maximum and
 * minimum values, a save LinearLayout and the app's VerticalSeekBar. The inflate overloads funnel
 * into bind, which looks up the five ids in declaration order and builds the binding only when
 * none is missing. The first absent id stops the lookups and is reported by name in a
 * NullPointerException. It uses the same save and volume_seek_bar ids as the setfelt binding, each
 * resolved within its own root.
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

public final class SetpowerconsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentpowerconsumption;

  @NonNull
  public final TextView maxpowerconsumption;

  @NonNull
  public final TextView minpowerconsumption;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  private SetpowerconsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentpowerconsumption, @NonNull TextView maxpowerconsumption,
      @NonNull TextView minpowerconsumption, @NonNull LinearLayout save,
      @NonNull VerticalSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.currentpowerconsumption = currentpowerconsumption;
    this.maxpowerconsumption = maxpowerconsumption;
    this.minpowerconsumption = minpowerconsumption;
    this.save = save;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetpowerconsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetpowerconsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false means bind receives the layout root itself; the addView below
    // performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.setpowerconsumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetpowerconsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a missing minpowerconsumption, for instance, leaves
    // that id for the message after the first two succeed.
    missingId: {
      id = R.id.currentpowerconsumption;
      TextView currentpowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (currentpowerconsumption == null) {
        break missingId;
      }

      id = R.id.maxpowerconsumption;
      TextView maxpowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (maxpowerconsumption == null) {
        break missingId;
      }

      id = R.id.minpowerconsumption;
      TextView minpowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (minpowerconsumption == null) {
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

      return new SetpowerconsumptionBinding((LinearLayout) rootView, currentpowerconsumption,
          maxpowerconsumption, minpowerconsumption, save, volumeSeekBar);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
