/*
 * Binds add_art_wall, a LinearLayout root containing a LinearLayout, a Button and a RecyclerView.
 * The inflate overloads produce the tree and pass it to bind. bind resolves back,
 * bt_artwalls_commit and photo_girdviewshow in that order and throws a NullPointerException naming
 * the first id not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AddArtWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back is typed as a LinearLayout, so in this layout it is a container, not a Button.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btArtwallsCommit;

  @NonNull
  public final RecyclerView photoGirdviewshow;

  private AddArtWallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull Button btArtwallsCommit, @NonNull RecyclerView photoGirdviewshow) {
    this.rootView = rootView;
    this.back = back;
    this.btArtwallsCommit = btArtwallsCommit;
    this.photoGirdviewshow = photoGirdviewshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddArtWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddArtWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached afterwards if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.add_art_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddArtWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_artwalls_commit;
      Button btArtwallsCommit = ViewBindings.findChildViewById(rootView, id);
      if (btArtwallsCommit == null) {
        break missingId;
      }

      id = R.id.photo_girdviewshow;
      // The RecyclerView is returned as found; bind sets no adapter or layout manager on it.
      RecyclerView photoGirdviewshow = ViewBindings.findChildViewById(rootView, id);
      if (photoGirdviewshow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new AddArtWallBinding((LinearLayout) rootView, back, btArtwallsCommit,
          photoGirdviewshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
