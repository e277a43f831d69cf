/*
 * Binds the nickname-editing layout, made of a TitleView, an EditText for the nick, a length
 * TextView and a clear ImageView under a LinearLayout root. inflate builds R.layout.usernick and
 * passes the root to bind. bind checks the four ids in order and either returns the binding or
 * throws with the name of the first id not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.TitleView;

public final class UsernickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, while the touchpad binding types the same id as a TextView. Each
   * layout must use the class its own binding expects.
   */
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView contentlength;

  @NonNull
  public final EditText nick;

  @NonNull
  public final TitleView titleview;

  private UsernickBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearText,
      @NonNull TextView contentlength, @NonNull EditText nick, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.contentlength = contentlength;
    this.nick = nick;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsernickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsernickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that inflate returns the layout root. parent is only used for
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.usernick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsernickBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it holds the id that failed.
    int id;
    missingId: {
      // The id constant comes from the Material Components R class, so the clear button must use
      // that shared id.
      id = com.google.android.material.R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.contentlength;
      TextView contentlength = ViewBindings.findChildViewById(rootView, id);
      if (contentlength == null) {
        break missingId;
      }

      id = R.id.nick;
      EditText nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout for this
      // cast.
      return new UsernickBinding((LinearLayout) rootView, clearText, contentlength, nick, titleview);
    }
    // For example, if nick is absent, id holds R.id.nick and the name ends in id/nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
