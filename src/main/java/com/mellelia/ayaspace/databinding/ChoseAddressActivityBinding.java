/*
 * Inflates or wraps the R.layout.chose_address_activity tree and keeps its addresslistcontainer
 * LinearLayout, btnAdd Button and TitleView as final fields beside the LinearLayout root. Both
 * inflate overloads feed bind, which checks the three children in order and throws
 * NullPointerException naming the first missing id, so a built instance never holds null.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.TitleView;

public final class ChoseAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addresslistcontainer;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TitleView titleView;

  private ChoseAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addresslistcontainer, @NonNull Button btnAdd,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.addresslistcontainer = addresslistcontainer;
    this.btnAdd = btnAdd;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the parent only supplies layout params;
    // attaching is done explicitly below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.chose_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseAddressActivityBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is stored to be thrown in the exception.
    int id;
missingId: {
      id = R.id.addresslistcontainer;
      LinearLayout addresslistcontainer = ViewBindings.findChildViewById(rootView, id);
      if (addresslistcontainer == null) {
        break missingId;
      }

      // The resource name here is btnAdd in camel case, while the next lookup maps title_view to
      // the titleView field; each lookup must match the layout's id exactly.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast follows all lookups, so a root of another type passes the checks and
      // then throws ClassCastException here.
      return new ChoseAddressActivityBinding((LinearLayout) rootView, addresslistcontainer, btnAdd,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
