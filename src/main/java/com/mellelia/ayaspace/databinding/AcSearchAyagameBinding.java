/*
 * Binds the ac_search_ayagame layout: a LinearLayout root with a Button, a TextView named btnOk,
 * an EditText, the EmptyRecyclerView and AutoSwipeRefreshLayout from the view and util packages, a
 * plain View and a title TextView. Callers inflate through either overload or pass an existing
 * tree to bind. bind checks each of the seven ids in order and returns a binding only if all are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

public final class AcSearchAyagameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as TextView despite its name, so Button-specific API is not available through this
   * field, while click listeners still work because they are View methods.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etGameSearch;

  /**
   * Typed as EmptyRecyclerView, so the view under the gamelist id must be that class or a subclass
   * for the lookup's result to be assignable.
   */
  @NonNull
  public final EmptyRecyclerView gamelist;

  @NonNull
  public final View outview;

  @NonNull
  public final AutoSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView title;

  private AcSearchAyagameBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView btnOk, @NonNull EditText etGameSearch, @NonNull EmptyRecyclerView gamelist,
      @NonNull View outview, @NonNull AutoSwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etGameSearch = etGameSearch;
    this.gamelist = gamelist;
    this.outview = outview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchAyagameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchAyagameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent must be non-null when
    // attachToParent is true, because addView is called on it next.
    View root = inflater.inflate(R.layout.ac_search_ayagame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchAyagameBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last id tried out of the block; for example, if et_game_search is missing,
    // btn_close and btn_ok have already been found, but the exception names et_game_search.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.outview;
      View outview = ViewBindings.findChildViewById(rootView, id);
      if (outview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      AutoSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root must be a LinearLayout, or the cast
      // throws.
      return new AcSearchAyagameBinding((LinearLayout) rootView, btnClose, btnOk, etGameSearch,
          gamelist, outview, swiperefreshlayout, title);
    }
    // Throwing rather than returning null keeps the NonNull return of bind true for every caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
