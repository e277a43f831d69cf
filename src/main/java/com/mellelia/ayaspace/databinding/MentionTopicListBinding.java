/*
 * Binds the views of the mention_topic_list layout: a cancel text, a plain view named outview and
 * two pick options, under a LinearLayout root. inflate builds R.layout.mention_topic_list and
 * passes the root to bind. bind searches the four ids in order and builds the holder only if all
 * are present. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class MentionTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  /**
   * Typed as plain View, so any view class carrying the outview id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View outview;

  @NonNull
  public final TextView tvPickGallery;

  @NonNull
  public final TextView tvPickScreenshot;

  /**
   * Private, so only bind, with all four views found, creates instances.
   */
  private MentionTopicListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull View outview, @NonNull TextView tvPickGallery, @NonNull TextView tvPickScreenshot) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.outview = outview;
    this.tvPickGallery = tvPickGallery;
    this.tvPickScreenshot = tvPickScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attaching, if asked for, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.mention_topic_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionTopicListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Stops at the first id that resolves to null, leaving id set to it. If cancle is absent, the
    // other three ids are never searched, and the message names cancle.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.tv_pick_gallery;
      TextView tvPickGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPickGallery == null) {
        break missingId;
      }

      id = R.id.tv_pick_screenshot;
      TextView tvPickScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickScreenshot == null) {
        break missingId;
      }

      return new MentionTopicListBinding((LinearLayout) rootView, cancle, outview, tvPickGallery,
          tvPickScreenshot);
    }
    // Resolves the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
