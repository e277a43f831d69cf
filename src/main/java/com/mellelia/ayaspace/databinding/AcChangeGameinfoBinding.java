/*
 * Wraps the ac_change_gameinfo layout, whose top view must be a LinearLayout, and exposes a
 * button, two text fields, an image and a text view. Both inflate overloads end in bind, which
 * checks the five children in a fixed order and either builds the holder with all of them or
 * throws, naming the first absent id.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AcChangeGameinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangeDone;

  @NonNull
  public final EditText etGameIntroduction;

  @NonNull
  public final EditText etGameName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetDbdata;

  private AcChangeGameinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btChangeDone,
      @NonNull EditText etGameIntroduction, @NonNull EditText etGameName,
      @NonNull ImageView ivClose, @NonNull TextView tvGetDbdata) {
    this.rootView = rootView;
    this.btChangeDone = btChangeDone;
    this.etGameIntroduction = etGameIntroduction;
    this.etGameName = etGameName;
    this.ivClose = ivClose;
    this.tvGetDbdata = tvGetDbdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangeGameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangeGameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_change_gameinfo, parent, false);
    // Attaching happens after inflation rather than through the inflater, so callers passing true
    // must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangeGameinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_change_done;
      // findChildViewById is generic and casts on assignment, so a child with this id that is not
      // a Button fails with ClassCastException here.
      Button btChangeDone = ViewBindings.findChildViewById(rootView, id);
      if (btChangeDone == null) {
        break missingId;
      }

      id = R.id.et_game_introduction;
      EditText etGameIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etGameIntroduction == null) {
        break missingId;
      }

      id = R.id.et_game_name;
      EditText etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_dbdata;
      TextView tvGetDbdata = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDbdata == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the bound tree's top view has
      // another type.
      return new AcChangeGameinfoBinding((LinearLayout) rootView, btChangeDone, etGameIntroduction,
          etGameName, ivClose, tvGetDbdata);
    }
    // The lookup order decides the report: if et_game_name and iv_close are both absent,
    // et_game_name is checked first, so only it appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
