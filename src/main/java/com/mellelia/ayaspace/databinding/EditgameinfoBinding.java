/*
 * Gives typed access to the editgameinfo layout's back, etGameIntroduction and finish views under
 * a LinearLayout root. Both inflate overloads end in bind, which searches for the three ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class EditgameinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView etGameIntroduction;

  @NonNull
  public final Button finish;

  private EditgameinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView etGameIntroduction, @NonNull Button finish) {
    this.rootView = rootView;
    this.back = back;
    this.etGameIntroduction = etGameIntroduction;
    this.finish = finish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditgameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false: the result
    // is detached, and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditgameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the optional addView below does the attaching and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.editgameinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditgameinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_game_introduction;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // an incompatible type under this id throws ClassCastException.
      TextView etGameIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etGameIntroduction == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      // This is the only check of the root's type; a root that is not a LinearLayout fails here,
      // after all three lookups have succeeded.
      return new EditgameinfoBinding((LinearLayout) rootView, back, etGameIntroduction, finish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
