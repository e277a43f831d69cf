/*
 * Binds the progress_apk_download layout: a RelativeLayout root holding a ProgressBar and a
 * message TextView. inflate creates the layout and passes its root to bind. bind looks up
 * progress_download and tv_msg and reuses the root itself as rlProgress. It then builds the
 * binding or throws naming the ID that was not found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ProgressApkDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressDownload;

  /**
   * Holds the same object as rootView, so rlProgress and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvMsg;

  private ProgressApkDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressDownload, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.progressDownload = progressDownload;
    this.rlProgress = rlProgress;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.progress_apk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressApkDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // rlProgress is not searched for; it is the root cast to RelativeLayout. A
      // ClassCastException here happens before tv_msg is looked up.
      RelativeLayout rlProgress = (RelativeLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ProgressApkDownloadBinding((RelativeLayout) rootView, progressDownload,
          rlProgress, tvMsg);
    }
    // Only two IDs can reach this point: progress_download or tv_msg, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
