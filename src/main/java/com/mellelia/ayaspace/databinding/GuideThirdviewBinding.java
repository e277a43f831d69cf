/*
 * Binds a LinearLayout root and its one required Button, either by inflating the layout or by
 * wrapping a root that already exists.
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

public final class GuideThirdviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGuideEnter;

  private GuideThirdviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnGuideEnter) {
    this.rootView = rootView;
    this.btnGuideEnter = btnGuideEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThirdviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThirdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_thirdview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThirdviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // With only one required child, the throw below can be reached only when this lookup fails,
      // so the message always names btnGuideEnter.
      id = R.id.btnGuideEnter;
      Button btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a wrong root type shows up as
      // ClassCastException only when the button exists.
      return new GuideThirdviewBinding((LinearLayout) rootView, btnGuideEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
