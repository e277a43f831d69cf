/*
 * Binds the views of the managergamescreenshots layout: two image views, a relative layout, a
 * RecyclerView and two text views, under a LinearLayout root. inflate builds
 * R.layout.managergamescreenshots and passes the root to bind. bind finds each view by id in a
 * fixed order and returns a holder with final fields only when all six exist. Otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ManagergamescreenshotsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. It is cast to LinearLayout in bind, so any other
   * root type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout clickcontainer;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView photolist;

  @NonNull
  public final TextView showrightoptionview;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ManagergamescreenshotsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout clickcontainer, @NonNull ImageView ivSave,
      @NonNull RecyclerView photolist, @NonNull TextView showrightoptionview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.clickcontainer = clickcontainer;
    this.ivSave = ivSave;
    this.photolist = photolist;
    this.showrightoptionview = showrightoptionview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagergamescreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagergamescreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With a parent, the inflater only uses it to build
    // layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.managergamescreenshots, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagergamescreenshotsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out with id still set to it. If back and
    // clickcontainer resolve but iv_save does not, photolist, showrightoptionview and title are
    // never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view with this id but another class throws a ClassCastException rather than a
      // NullPointerException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clickcontainer;
      RelativeLayout clickcontainer = ViewBindings.findChildViewById(rootView, id);
      if (clickcontainer == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.photolist;
      RecyclerView photolist = ViewBindings.findChildViewById(rootView, id);
      if (photolist == null) {
        break missingId;
      }

      id = R.id.showrightoptionview;
      TextView showrightoptionview = ViewBindings.findChildViewById(rootView, id);
      if (showrightoptionview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ManagergamescreenshotsBinding((LinearLayout) rootView, back, clickcontainer,
          ivSave, photolist, showrightoptionview, title);
    }
    // Turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
