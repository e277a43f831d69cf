/*
 * Inflates or wraps the R.layout.cancleaccount tree and exposes its logoff TextView and titleview
 * TitleView as final fields alongside the LinearLayout root. Both inflate overloads delegate to
 * bind, which resolves the two children in order and throws NullPointerException naming the first
 * absent id.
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
import com.mellelia.ayaspace.view.TitleView;

public final class CancleaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final TitleView titleview;

  private CancleaccountBinding(@NonNull LinearLayout rootView, @NonNull TextView logoff,
      @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.logoff = logoff;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancleaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancleaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false to the inflater keeps parent as a source of layout params only;
    // attaching happens through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.cancleaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancleaccountBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      // logoff is checked before titleview, so when both are missing the message names logoff.
      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout, with all children present, fails here with ClassCastException.
      return new CancleaccountBinding((LinearLayout) rootView, logoff, titleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
