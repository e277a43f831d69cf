/*
 * Maps the dialog_version_update layout onto typed fields: two image views, a ScrollView and three
 * text views. The root is both getRoot's value and llBg. inflate creates the tree, attaches it
 * only on request, and always finishes in bind; bind is also the entry point when the layout was
 * inflated elsewhere. bind checks the required ids one at a time and stops at the first one not
 * found under the root, reporting it by resource name in a NullPointerException.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUpdateCancle;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvVersionName;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull ImageView ivUpdateCancle, @NonNull LinearLayout llBg, @NonNull ScrollView scContent,
      @NonNull TextView tvUpdateTip, @NonNull TextView tvUpdateVersion,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ivUpdateCancle = ivUpdateCancle;
    this.llBg = llBg;
    this.scContent = scContent;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a failed lookup breaks out with id still set to the view just
    // searched, and the code after the block reports that id.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_update_cancle;
      ImageView ivUpdateCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateCancle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing iv_top or iv_update_cancle is reported
      // first; if both are found, a root of the wrong type fails here with ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as llBg, so the binding exposes one
      // LinearLayout under two names.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, ivTop, ivUpdateCancle, llBg,
          scContent, tvUpdateTip, tvUpdateVersion, tvVersionName);
    }
    // Reached only through a break, so id is always one of the six child ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
