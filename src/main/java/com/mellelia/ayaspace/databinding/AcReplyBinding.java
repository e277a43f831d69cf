/*
 * Binds the ac_reply layout to final typed fields: a LinearLayout root holding an EditText, two
 * ImageViews, a NestedScrollView, two TextViews and a plain View. inflate builds the tree and
 * passes it to bind. bind resolves each child by id in a fixed order and throws, naming the first
 * one that is absent. Unlike the child views, contentView is not looked up at all: it is the root
 * itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AcReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, so getRoot() and contentView are interchangeable,
   * and changes made through one are seen through the other.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChangeSize;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View outview;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  private AcReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull EditText etContent, @NonNull ImageView ivChangeSize, @NonNull ImageView ivCheck,
      @NonNull View outview, @NonNull NestedScrollView slContent, @NonNull TextView tvRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etContent = etContent;
    this.ivChangeSize = ivChangeSize;
    this.ivCheck = ivCheck;
    this.outview = outview;
    this.slContent = slContent;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; when attachToParent is
    // true it is then added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ac_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup and no null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched, and this step can
      // never lead to the missing-view exception.
      LinearLayout contentView = (LinearLayout) rootView;

      // From here on, each id is set before its lookup; if, say, sl_content is absent, id still
      // holds R.id.sl_content at the break, and the two TextViews after it are never searched.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_change_size;
      ImageView ivChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSize == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives two fields referring to one
      // view.
      return new AcReplyBinding((LinearLayout) rootView, contentView, etContent, ivChangeSize,
          ivCheck, outview, slContent, tvRelease, tvTitle);
    }
    // Only the seven looked-up ids can reach this point; the contentView step above never sets id
    // or breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
