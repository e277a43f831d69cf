/*
 * Binds the views of the main layout to typed fields. inflate builds R.layout.main and passes its
 * root to bind, which looks up six descendant views by id. bind then wraps those views and the
 * root in one holder with final fields. Callers reach the four radio buttons, the radio group and
 * the content frame through public fields, and the root through getRoot. If any of the six ids is
 * not found, bind throws rather than return a partly filled holder.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class MainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to LinearLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final RadioGroup tabRadiogroup;

  /**
   * Private, so the only way to get an instance is bind, which checks every view for null before
   * calling this.
   */
  private MainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull FrameLayout tabContent, @NonNull RadioGroup tabRadiogroup) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.tabContent = tabContent;
    this.tabRadiogroup = tabRadiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and adds the root by hand below. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null result leaves the block with id still holding
    // that id. For example, if radio1 and radio2 are found but radio3 is not, radio4 and the later
    // ids are never looked up, and the error names radio3.
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_radiogroup;
      RadioGroup tabRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadiogroup == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, radio1, radio2, radio3, radio4, tabContent,
          tabRadiogroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
