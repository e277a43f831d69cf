/*
 * Gives typed access to the skeletonview layout, a RelativeLayout holding ivProduct and
 * productName. inflate builds the tree and delegates to bind, which checks both children in order
 * and constructs the holder or throws for the first one missing.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class SkeletonviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under the iv_product id.
   */
  @NonNull
  public final View ivProduct;

  @NonNull
  public final TextView productName;

  private SkeletonviewBinding(@NonNull RelativeLayout rootView, @NonNull View ivProduct,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeletonview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonviewBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_product;
      View ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.product_name;
      // Assigning to TextView casts the found view, so product_name must name a TextView or this
      // line throws ClassCastException.
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw, even with both children
      // present.
      return new SkeletonviewBinding((RelativeLayout) rootView, ivProduct, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
