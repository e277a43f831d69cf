/*
 * Wraps the showwebsiteaddress layout in a holder with typed references to its back,
 * flVideoContainer, title and webview views. inflate builds the view tree and passes its root to
 * bind. bind finds each child by id, then either constructs the holder or throws, naming the first
 * absent id. getRoot returns the LinearLayout root that the child fields live under.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.ProgressWebView;

public final class ShowwebsiteaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressWebView webview;

  private ShowwebsiteaddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flVideoContainer, @NonNull TextView title,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.flVideoContainer = flVideoContainer;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowwebsiteaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowwebsiteaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.showwebsiteaddress, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowwebsiteaddressBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null exits the block, so when several views are
    // absent only the earliest one, starting with back, is named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with a ClassCastException after every lookup has passed.
      return new ShowwebsiteaddressBinding((LinearLayout) rootView, back, flVideoContainer, title,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
