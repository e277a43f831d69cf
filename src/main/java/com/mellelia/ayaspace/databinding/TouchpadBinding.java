/*
 * Holds typed references to the views of the touchpad layout, so callers can reach each one
 * without their own findViewById calls. Callers either call inflate, which builds the view tree
 * from R.layout.touchpad and passes its root to bind, or call bind on a view tree they already
 * hold. bind looks up all twenty-four child views by id and builds the object only if every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id. All fields
 * are final and set once in the private constructor, so a binding stays tied to one view tree.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.KeyboardLayout;

public final class TouchpadBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot. bind casts the root
   * to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final LinearLayout clickarea;

  @NonNull
  public final LinearLayout clickareanormal;

  @NonNull
  public final LinearLayout containerEdit;

  @NonNull
  public final LinearLayout containerTouchview;

  @NonNull
  public final TextView currentappname;

  @NonNull
  public final TextView devicename;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final TextView handDirectionLabel;

  @NonNull
  public final ImageView keyboard;

  /**
   * Typed as the app's own KeyboardLayout, so the view with this id must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final KeyboardLayout keyboardlayout;

  @NonNull
  public final ImageView leftoption;

  @NonNull
  public final LinearLayout llCurrentApp;

  @NonNull
  public final ImageView outleftoption;

  @NonNull
  public final ImageView outrightoption;

  @NonNull
  public final RelativeLayout outtouchview;

  @NonNull
  public final ImageView question;

  @NonNull
  public final ImageView rightoption;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toggleHandContainer;

  /**
   * Held as a plain View, so touch_view may be any view class.
   */
  @NonNull
  public final View touchView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TouchpadBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearText, @NonNull LinearLayout clickarea,
      @NonNull LinearLayout clickareanormal, @NonNull LinearLayout containerEdit,
      @NonNull LinearLayout containerTouchview, @NonNull TextView currentappname,
      @NonNull TextView devicename, @NonNull EditText edit, @NonNull ImageView hand,
      @NonNull TextView handDirectionLabel, @NonNull ImageView keyboard,
      @NonNull KeyboardLayout keyboardlayout, @NonNull ImageView leftoption,
      @NonNull LinearLayout llCurrentApp, @NonNull ImageView outleftoption,
      @NonNull ImageView outrightoption, @NonNull RelativeLayout outtouchview,
      @NonNull ImageView question, @NonNull ImageView rightoption, @NonNull ImageView status,
      @NonNull TextView title, @NonNull LinearLayout toggleHandContainer,
      @NonNull View touchView) {
    this.rootView = rootView;
    this.back = back;
    this.clearText = clearText;
    this.clickarea = clickarea;
    this.clickareanormal = clickareanormal;
    this.containerEdit = containerEdit;
    this.containerTouchview = containerTouchview;
    this.currentappname = currentappname;
    this.devicename = devicename;
    this.edit = edit;
    this.hand = hand;
    this.handDirectionLabel = handDirectionLabel;
    this.keyboard = keyboard;
    this.keyboardlayout = keyboardlayout;
    this.leftoption = leftoption;
    this.llCurrentApp = llCurrentApp;
    this.outleftoption = outleftoption;
    this.outrightoption = outrightoption;
    this.outtouchview = outtouchview;
    this.question = question;
    this.rightoption = rightoption;
    this.status = status;
    this.title = title;
    this.toggleHandContainer = toggleHandContainer;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static TouchpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that inflate returns the layout's own root rather than parent, while
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.touchpad, parent, false);
    // Attaching here by hand keeps the returned binding built on the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchpadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the error
    // path. Only a full pass with every view found reaches the return.
    missingId: {
      id = R.id.back;
      // Lookups run in field order and stop at the first miss, so only one id is reported even if
      // several views are absent.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id constant comes from the Material Components R class rather than the app's own, so
      // the view must carry that shared id.
      id = com.google.android.material.R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.clickarea;
      LinearLayout clickarea = ViewBindings.findChildViewById(rootView, id);
      if (clickarea == null) {
        break missingId;
      }

      id = R.id.clickareanormal;
      LinearLayout clickareanormal = ViewBindings.findChildViewById(rootView, id);
      if (clickareanormal == null) {
        break missingId;
      }

      id = R.id.container_edit;
      LinearLayout containerEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerEdit == null) {
        break missingId;
      }

      id = R.id.container_touchview;
      LinearLayout containerTouchview = ViewBindings.findChildViewById(rootView, id);
      if (containerTouchview == null) {
        break missingId;
      }

      id = R.id.currentappname;
      TextView currentappname = ViewBindings.findChildViewById(rootView, id);
      if (currentappname == null) {
        break missingId;
      }

      id = R.id.devicename;
      TextView devicename = ViewBindings.findChildViewById(rootView, id);
      if (devicename == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.hand_direction_label;
      TextView handDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (handDirectionLabel == null) {
        break missingId;
      }

      id = R.id.keyboard;
      ImageView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboardlayout;
      // Holds the custom KeyboardLayout found in the tree. The generic return is cast at this
      // assignment, so a view of another class here throws instead of reaching the break.
      KeyboardLayout keyboardlayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardlayout == null) {
        break missingId;
      }

      id = R.id.leftoption;
      ImageView leftoption = ViewBindings.findChildViewById(rootView, id);
      if (leftoption == null) {
        break missingId;
      }

      id = R.id.ll_current_app;
      LinearLayout llCurrentApp = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentApp == null) {
        break missingId;
      }

      id = R.id.outleftoption;
      ImageView outleftoption = ViewBindings.findChildViewById(rootView, id);
      if (outleftoption == null) {
        break missingId;
      }

      id = R.id.outrightoption;
      ImageView outrightoption = ViewBindings.findChildViewById(rootView, id);
      if (outrightoption == null) {
        break missingId;
      }

      id = R.id.outtouchview;
      RelativeLayout outtouchview = ViewBindings.findChildViewById(rootView, id);
      if (outtouchview == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rightoption;
      ImageView rightoption = ViewBindings.findChildViewById(rootView, id);
      if (rightoption == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This id is taken from the androidx.media R class, and the view is searched for by that
      // constant's runtime value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_hand_container;
      LinearLayout toggleHandContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleHandContainer == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast requires the bound
      // root to be a LinearLayout.
      return new TouchpadBinding((LinearLayout) rootView, back, clearText, clickarea,
          clickareanormal, containerEdit, containerTouchview, currentappname, devicename, edit,
          hand, handDirectionLabel, keyboard, keyboardlayout, leftoption, llCurrentApp, outleftoption,
          outrightoption, outtouchview, question, rightoption, status, title, toggleHandContainer,
          touchView);
    }
    // getResourceName turns the int id into its full resource name. For example, if back was found
    // but clickarea was not, id still holds R.id.clickarea and the name ends in id/clickarea.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so a layout that drops or renames a
    // required view fails here at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
