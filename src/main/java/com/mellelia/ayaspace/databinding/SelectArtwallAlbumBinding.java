/*
 * Binds the select_artwall_album layout: a confirm Button, a plain View called outview, and four
 * TextViews for the all, fans, official and private choices. bind checks all six ids in a fixed
 * order and returns a binding only when each one resolves; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view. The fields are final
 * and set once in the private constructor, so a binding never changes after bind.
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

public final class SelectArtwallAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkArtwall;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView tvAllArtwall;

  @NonNull
  public final TextView tvFansArtwall;

  @NonNull
  public final TextView tvOfficialArtwall;

  @NonNull
  public final TextView tvPrivateArtwall;

  private SelectArtwallAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkArtwall, @NonNull View outview, @NonNull TextView tvAllArtwall,
      @NonNull TextView tvFansArtwall, @NonNull TextView tvOfficialArtwall,
      @NonNull TextView tvPrivateArtwall) {
    this.rootView = rootView;
    this.btnOkArtwall = btnOkArtwall;
    this.outview = outview;
    this.tvAllArtwall = tvAllArtwall;
    this.tvFansArtwall = tvFansArtwall;
    this.tvOfficialArtwall = tvOfficialArtwall;
    this.tvPrivateArtwall = tvPrivateArtwall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectArtwallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectArtwallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the returned view is
    // always the layout root that bind expects; the manual addView that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_artwall_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectArtwallAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at the break it names the view that failed, for
    // example tv_fans_artwall when the first three were found.
    missingId: {
      id = R.id.btn_ok_artwall;
      Button btnOkArtwall = ViewBindings.findChildViewById(rootView, id);
      if (btnOkArtwall == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.tv_all_artwall;
      TextView tvAllArtwall = ViewBindings.findChildViewById(rootView, id);
      if (tvAllArtwall == null) {
        break missingId;
      }

      id = R.id.tv_fans_artwall;
      TextView tvFansArtwall = ViewBindings.findChildViewById(rootView, id);
      if (tvFansArtwall == null) {
        break missingId;
      }

      id = R.id.tv_official_artwall;
      TextView tvOfficialArtwall = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialArtwall == null) {
        break missingId;
      }

      id = R.id.tv_private_artwall;
      TextView tvPrivateArtwall = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateArtwall == null) {
        break missingId;
      }

      return new SelectArtwallAlbumBinding((LinearLayout) rootView, btnOkArtwall, outview,
          tvAllArtwall, tvFansArtwall, tvOfficialArtwall, tvPrivateArtwall);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
