/*
 * Binds the itemquestion layout, a LinearLayout root holding a TextView with id question_content,
 * to a ViewBinding; inflate builds the tree and bind looks the text view up by id, failing with a
 * NullPointerException that names the id when it is absent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionContent;

  private ItemquestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionContent) {
    this.rootView = rootView;
    this.questionContent = questionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemquestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.question_content;
      // Searches the root's descendants for the id and yields null rather than throwing when it is
      // not found.
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        // Leaves the labeled block, skipping the return, so control falls to the throw below.
        break missingId;
      }

      return new ItemquestionBinding((LinearLayout) rootView, questionContent);
    }
    // Turns the id still held into a resource name of the form package:id/question_content for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
