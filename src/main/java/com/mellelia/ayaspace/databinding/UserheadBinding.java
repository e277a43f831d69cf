/*
 * Binds the one-view userhead layout, whose FrameLayout root holds the round image
 * popuserheadphoto. inflate builds R.layout.userhead and calls bind. bind returns the binding, or
 * throws with the missing id's name when that image is absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;

public final class UserheadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView popuserheadphoto;

  private UserheadBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView popuserheadphoto) {
    this.rootView = rootView;
    this.popuserheadphoto = popuserheadphoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that the FrameLayout root, not parent, comes back. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.userhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserheadBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.popuserheadphoto when the break reaches the
    // error path.
    missingId: {
      id = R.id.popuserheadphoto;
      RoundImageView popuserheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (popuserheadphoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new UserheadBinding((FrameLayout) rootView, popuserheadphoto);
    }
    // getResourceName gives the full name, ending in id/popuserheadphoto, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
