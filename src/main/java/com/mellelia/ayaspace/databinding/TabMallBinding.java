/*
 * Binds the tab_mall layout, whose LinearLayout root holds a TitleView and a ProgressWebView.
 * inflate builds the view tree and hands it to bind, which finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.ProgressWebView;
import com.mellelia.ayaspace.view.TitleView;

public final class TabMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final ProgressWebView webview;

  private TabMallBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleview,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which both the
    // addView below and the LinearLayout cast in bind rely on.
    View root = inflater.inflate(R.layout.tab_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are only two lookups and titleview comes first, so if both views are missing the error
    // names titleview.
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views have been found.
      return new TabMallBinding((LinearLayout) rootView, titleview, webview);
    }
    // For example, a missing webview gives the message "Missing required view with ID:
    // com.mellelia.ayaspace:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
