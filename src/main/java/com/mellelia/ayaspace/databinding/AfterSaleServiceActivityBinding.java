/*
 * Binds after_sale_service_activity, a LinearLayout root with two nested LinearLayouts and two
 * ImageViews. Callers either use inflate, which inflates the layout and calls bind, or call bind
 * directly on an already inflated view. Either way, bind looks up the four ids and throws if any
 * is missing, so every public field is non-null afterwards.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AfterSaleServiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterSalesPolicy;

  @NonNull
  public final LinearLayout containerQuestion;

  @NonNull
  public final ImageView ivContactworkman;

  @NonNull
  public final ImageView ivTakenote;

  private AfterSaleServiceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterSalesPolicy, @NonNull LinearLayout containerQuestion,
      @NonNull ImageView ivContactworkman, @NonNull ImageView ivTakenote) {
    this.rootView = rootView;
    this.afterSalesPolicy = afterSalesPolicy;
    this.containerQuestion = containerQuestion;
    this.ivContactworkman = ivContactworkman;
    this.ivTakenote = ivTakenote;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed precisely so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives correct layout params and leaves the
    // attach decision to the next lines.
    View root = inflater.inflate(R.layout.after_sale_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleServiceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. When more than one id is absent, only the first one checked
    // appears in the message, for example after_sales_policy before container_question.
    missingId: {
      id = R.id.after_sales_policy;
      LinearLayout afterSalesPolicy = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesPolicy == null) {
        break missingId;
      }

      id = R.id.container_question;
      LinearLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.iv_contactworkman;
      ImageView ivContactworkman = ViewBindings.findChildViewById(rootView, id);
      if (ivContactworkman == null) {
        break missingId;
      }

      id = R.id.iv_takenote;
      ImageView ivTakenote = ViewBindings.findChildViewById(rootView, id);
      if (ivTakenote == null) {
        break missingId;
      }

      // All four references are non-null here; the cast assumes the top element of the layout is a
      // LinearLayout.
      return new AfterSaleServiceActivityBinding((LinearLayout) rootView, afterSalesPolicy,
          containerQuestion, ivContactworkman, ivTakenote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
