/*
 * Holds typed references to the views of the pop_config_type layout: a LinearLayout root with an
 * OK button, a view called outview and four text views. Both inflate methods build the view tree
 * and pass it to bind. bind looks up each child by id and either returns a binding with every
 * field filled or throws, naming the first id it could not find. Each field is set once in the
 * private constructor and never changes.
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

public final class PopConfigTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View outview;

  @NonNull
  public final TextView tvCreateByMe;

  @NonNull
  public final TextView tvMostCreate;

  @NonNull
  public final TextView tvMostDownload;

  @NonNull
  public final TextView tvMostPraise;

  private PopConfigTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull View outview, @NonNull TextView tvCreateByMe, @NonNull TextView tvMostCreate,
      @NonNull TextView tvMostDownload, @NonNull TextView tvMostPraise) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.outview = outview;
    this.tvCreateByMe = tvCreateByMe;
    this.tvMostCreate = tvMostCreate;
    this.tvMostDownload = tvMostDownload;
    this.tvMostPraise = tvMostPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the root are not
    // turned into LayoutParams until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches explicitly below; parent is still
    // passed so the inflater can build LayoutParams that suit it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_config_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfigTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first view not found. For
    // example, if btn_ok exists but outview does not, the exception names outview and the
    // remaining four ids are never searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.tv_create_by_me;
      TextView tvCreateByMe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateByMe == null) {
        break missingId;
      }

      id = R.id.tv_most_create;
      TextView tvMostCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvMostCreate == null) {
        break missingId;
      }

      id = R.id.tv_most_download;
      TextView tvMostDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMostDownload == null) {
        break missingId;
      }

      id = R.id.tv_most_praise;
      TextView tvMostPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPraise == null) {
        break missingId;
      }

      return new PopConfigTypeBinding((LinearLayout) rootView, btnOk, outview, tvCreateByMe,
          tvMostCreate, tvMostDownload, tvMostPraise);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message, and the failure is always reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
