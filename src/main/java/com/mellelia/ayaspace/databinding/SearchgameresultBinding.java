/*
 * Binds the searchgameresult layout, exposing a back ImageView, the search EditText, the app's
 * EmptyRecyclerView list and its AutoSwipeRefreshLayout. Both inflate overloads end in bind, which
 * resolves these four ids in order and only then builds the binding. The first absent id ends the
 * search with a NullPointerException naming it.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

public final class SearchgameresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etGameSearch;

  @NonNull
  public final EmptyRecyclerView gamelist;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  private SearchgameresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etGameSearch, @NonNull EmptyRecyclerView gamelist,
      @NonNull AutoSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.back = back;
    this.etGameSearch = etGameSearch;
    this.gamelist = gamelist;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchgameresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchgameresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params from parent while
    // making sure bind gets the layout root; the addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.searchgameresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchgameresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back, et_game_search, gamelist, then swiperefreshlayout. If, say, gamelist is
    // absent, id still holds R.id.gamelist at the break and swiperefreshlayout is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_game_search;
      EditText etGameSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGameSearch == null) {
        break missingId;
      }

      id = R.id.gamelist;
      EmptyRecyclerView gamelist = ViewBindings.findChildViewById(rootView, id);
      if (gamelist == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // The declared class must match the view under this id, or the generic lookup's assignment
      // throws ClassCastException.
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchgameresultBinding((LinearLayout) rootView, back, etGameSearch, gamelist,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
