/*
 * Binds the dialog_add_player_lable layout. An EditText, a FlexboxLayout, two RecyclerViews, two
 * TextViews and two plain Views are found by id, while vContent is not looked up at all but is the
 * root itself. The private constructor is reached only after every lookup succeeds, so each field
 * is non-null.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogAddPlayerLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomTag;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final RecyclerView rvLable;

  @NonNull
  public final TextView tvComiteAddTag;

  @NonNull
  public final TextView tvGetLable;

  /**
   * Same object as rootView, so getRoot() and vContent are interchangeable, and changing one
   * affects the other.
   */
  @NonNull
  public final LinearLayout vContent;

  /**
   * vOut01 and vOut02 are typed as plain View, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View vOut01;

  @NonNull
  public final View vOut02;

  private DialogAddPlayerLableBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomTag,
      @NonNull FlexboxLayout flexboxLayout, @NonNull RecyclerView rvExpression,
      @NonNull RecyclerView rvLable, @NonNull TextView tvComiteAddTag,
      @NonNull TextView tvGetLable, @NonNull LinearLayout vContent, @NonNull View vOut01,
      @NonNull View vOut02) {
    this.rootView = rootView;
    this.etCustomTag = etCustomTag;
    this.flexboxLayout = flexboxLayout;
    this.rvExpression = rvExpression;
    this.rvLable = rvLable;
    this.tvComiteAddTag = tvComiteAddTag;
    this.tvGetLable = tvGetLable;
    this.vContent = vContent;
    this.vOut01 = vOut01;
    this.vOut02 = vOut02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlayerLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlayerLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It is attached separately, and only when
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_player_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlayerLableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run etCustomTag, flexboxLayout, rvExpression, rvLable, tvComiteAddTag, tvGetLable,
    // then vOut01 and vOut02, with id set before each. If both RecyclerViews are missing, the
    // message names rvExpression.
    missingId: {
      id = R.id.etCustomTag;
      EditText etCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTag == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.rvExpression;
      RecyclerView rvExpression = ViewBindings.findChildViewById(rootView, id);
      if (rvExpression == null) {
        break missingId;
      }

      id = R.id.rvLable;
      RecyclerView rvLable = ViewBindings.findChildViewById(rootView, id);
      if (rvLable == null) {
        break missingId;
      }

      id = R.id.tvComiteAddTag;
      TextView tvComiteAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvComiteAddTag == null) {
        break missingId;
      }

      id = R.id.tvGetLable;
      TextView tvGetLable = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLable == null) {
        break missingId;
      }

      // vContent is the root cast directly, with no lookup and no null check, so it can never
      // trigger the break. Because the cast sits here, a root that is not a LinearLayout throws
      // ClassCastException before vOut01 and vOut02 are even searched.
      LinearLayout vContent = (LinearLayout) rootView;

      id = R.id.vOut01;
      View vOut01 = ViewBindings.findChildViewById(rootView, id);
      if (vOut01 == null) {
        break missingId;
      }

      id = R.id.vOut02;
      View vOut02 = ViewBindings.findChildViewById(rootView, id);
      if (vOut02 == null) {
        break missingId;
      }

      // vContent and the root argument are the same view cast twice.
      return new DialogAddPlayerLableBinding((LinearLayout) rootView, etCustomTag, flexboxLayout,
          rvExpression, rvLable, tvComiteAddTag, tvGetLable, vContent, vOut01, vOut02);
    }
    // Builds the message from the resource name of the id left at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
