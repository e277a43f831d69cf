/*
 * Holds views of the item_gridview02 layout: a RelativeLayout root with two ImageViews and a
 * nested RelativeLayout. inflate creates the tree and passes it to bind, which stores the children
 * only if all three lookups succeed and otherwise throws naming the absent ID.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemGridview02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * deletephoto and photo are both ImageViews and must both be present, in that lookup order, for
   * bind to succeed.
   */
  @NonNull
  public final ImageView deletephoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout relativelayout;

  private ItemGridview02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView deletephoto,
      @NonNull ImageView photo, @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.deletephoto = deletephoto;
    this.photo = photo;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridview02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridview02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_gridview02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridview02Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deletephoto;
      ImageView deletephoto = ViewBindings.findChildViewById(rootView, id);
      if (deletephoto == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      // The RelativeLayout cast means bind must be handed a RelativeLayout root.
      return new ItemGridview02Binding((RelativeLayout) rootView, deletephoto, photo,
          relativelayout);
    }
    // id keeps the constant set just before the break: a missing photo gives the photo ID, and
    // relativelayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
