/*
 * Binds the item_for_tag_vp layout, a RelativeLayout root that holds one required RecyclerView.
 * The inflate overloads inflate the layout and call bind, which finds rv_topic_tag_list. It builds
 * the instance only if that view exists and throws a NullPointerException naming the id otherwise.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemForTagVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list view inside this layout; it is never null, because bind refuses to build an instance
   * without it.
   */
  @NonNull
  public final RecyclerView rvTopicTagList;

  private ItemForTagVpBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopicTagList) {
    this.rootView = rootView;
    this.rvTopicTagList = rvTopicTagList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForTagVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForTagVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters, while the attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.item_for_tag_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForTagVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this is the only id the error below can name.
      id = R.id.rv_topic_tag_list;
      RecyclerView rvTopicTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicTagList == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemForTagVpBinding((RelativeLayout) rootView, rvTopicTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
