/*
 * Holds references into the item_product_expression layout: a RoundRelativeLayout root and one
 * EmojiTextView child. The one-argument inflate delegates with a null parent and no attachment.
 * The three-argument inflate inflates and optionally attaches. Both end in bind, which resolves
 * the child and throws when it is absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.EmojiTextView;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemProductExpressionBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EmojiTextView ivExpression;

  private ItemProductExpressionBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull EmojiTextView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_expression, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductExpressionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_expression;
      EmojiTextView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundRelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ItemProductExpressionBinding((RoundRelativeLayout) rootView, ivExpression);
    }
    // Only reached through the break, so id still holds the lookup that failed, here
    // iv_expression, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
