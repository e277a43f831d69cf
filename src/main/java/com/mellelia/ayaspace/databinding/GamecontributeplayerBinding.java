/*
 * Binds the gamecontributeplayer layout: a LinearLayout root containing another LinearLayout,
 * gamecontributeplayercontainer, and two TextViews, lookmoreplayer and subtitle. inflate builds
 * the tree and bind looks up the three children by ID in that order. bind throws a
 * NullPointerException naming the first one that is missing.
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

public final class GamecontributeplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root; findChildViewById searches only the root's children and
   * their descendants, so this ID must sit below the root, not on the root itself.
   */
  @NonNull
  public final LinearLayout gamecontributeplayercontainer;

  @NonNull
  public final TextView lookmoreplayer;

  @NonNull
  public final TextView subtitle;

  private GamecontributeplayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gamecontributeplayercontainer, @NonNull TextView lookmoreplayer,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.gamecontributeplayercontainer = gamecontributeplayercontainer;
    this.lookmoreplayer = lookmoreplayer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecontributeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecontributeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.gamecontributeplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecontributeplayerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the error path with id still holding the
    // failed ID.
    missingId: {
      id = R.id.gamecontributeplayercontainer;
      LinearLayout gamecontributeplayercontainer = ViewBindings.findChildViewById(rootView, id);
      if (gamecontributeplayercontainer == null) {
        break missingId;
      }

      id = R.id.lookmoreplayer;
      TextView lookmoreplayer = ViewBindings.findChildViewById(rootView, id);
      if (lookmoreplayer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new GamecontributeplayerBinding((LinearLayout) rootView, gamecontributeplayercontainer,
          lookmoreplayer, subtitle);
    }
    // For example, if only subtitle is missing, id is R.id.subtitle and the message ends with
    // id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
