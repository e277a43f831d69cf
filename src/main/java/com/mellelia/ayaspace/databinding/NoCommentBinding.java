/*
 * Binds the no_comment layout, whose RelativeLayout root holds an image view. inflate builds
 * R.layout.no_comment and hands the root to bind. bind looks up only the image by id, then exposes
 * the root twice: through getRoot and as rlNoComment. If iv is not found, it throws a
 * NullPointerException naming that id.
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

public final class NoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlNoComment;

  private NoCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlNoComment) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlNoComment = rlNoComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; the optional addView below does it.
    View root = inflater.inflate(R.layout.no_comment, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCommentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // iv is the only lookup, so when it is absent, id always holds R.id.iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root itself, not searched below it. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout rlNoComment = (RelativeLayout) rootView;

      return new NoCommentBinding((RelativeLayout) rootView, iv, rlNoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
