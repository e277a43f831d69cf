/*
 * Holds the FrameLayout root of item_topic_img and the single RoundImageView iv found inside it.
 * Either inflate overload inflates the layout and passes the root to bind, which throws instead of
 * returning a binding when iv cannot be found.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;

/** Binding class for layout {@code item_topic_img.xml}. */
public final class ItemTopicImgBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Always non-null on a constructed binding, since bind throws before construction if the lookup
   * fails.
   */
  @NonNull public final RoundImageView iv;

  private ItemTopicImgBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the new root, not parent, is returned, then adds it manually
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ItemTopicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicImgBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still R.id.iv, so control falls to the throw below.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemTopicImgBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
