/*
 * Binds item_topic_player_tag02, made of a RelativeLayout root with an EmojiTextView ivImg, a
 * LinearLayout llContent and the TextViews tvContent and tvCount. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up the four children by id in order and
 * builds the binding through the private constructor only when every one is present. If any is
 * absent it throws, naming the first missing id.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.EmojiTextView;

/** Binding class for layout {@code item_topic_player_tag02.xml}. */
public final class ItemTopicPlayerTag02Binding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Declared as EmojiTextView, so the view under iv_img must be that class, or bind throws
   * ClassCastException where it looks it up.
   */
  @NonNull public final EmojiTextView ivImg;

  @NonNull public final LinearLayout llContent;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvCount;

  /**
   * Only bind constructs this, and only once every child has been found non-null.
   */
  private ItemTopicPlayerTag02Binding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView ivImg, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPlayerTag02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is the new root and not parent, then adds it
   * itself when attachToParent is true; a null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static ItemTopicPlayerTag02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_player_tag02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPlayerTag02Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run iv_img, ll_content, tv_content, tv_count; when ll_content and tv_count are both
    // missing, the break happens at ll_content, so only that id is reported.
    missingId: {
      id = R.id.iv_img;
      EmojiTextView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Runs only if no lookup broke out; a root that is not a RelativeLayout makes the cast throw
      // ClassCastException.
      return new ItemTopicPlayerTag02Binding((RelativeLayout) rootView, ivImg, llContent, tvContent,
          tvCount);
    }
    // The id left from the failed lookup is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
