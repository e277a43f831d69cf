/*
 * Binds add_address_activity, a LinearLayout root holding eight child views of mixed kinds: text
 * inputs, labels, an image, a button and a TitleView. inflate builds the tree, and bind resolves
 * all eight ids in sequence. The private constructor receives only views that were all found, so
 * none of the public fields is ever null.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.TitleView;

public final class AddAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressdetail;

  @NonNull
  public final Button btnSaveaddress;

  @NonNull
  public final TextView defaultlabel;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final EditText linkphonenum;

  @NonNull
  public final TextView pickcityview;

  @NonNull
  public final EditText receivingusername;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters arrive in the same order bind resolves them; rootView is the top-level LinearLayout
   * of the inflated tree.
   */
  private AddAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressdetail, @NonNull Button btnSaveaddress,
      @NonNull TextView defaultlabel, @NonNull ImageView ivSwitch, @NonNull EditText linkphonenum,
      @NonNull TextView pickcityview, @NonNull EditText receivingusername,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.addressdetail = addressdetail;
    this.btnSaveaddress = btnSaveaddress;
    this.defaultlabel = defaultlabel;
    this.ivSwitch = ivSwitch;
    this.linkphonenum = linkphonenum;
    this.pickcityview = pickcityview;
    this.receivingusername = receivingusername;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so a caller asking to attach gets an explicit
    // parent.addView. Asking for attachment without a parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.add_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight sequential lookups, id ends up holding whichever view was being searched when one
    // failed. For example, if the first five succeed and pickcityview is absent, the thrown
    // message names the pickcityview id.
    missingId: {
      id = R.id.addressdetail;
      EditText addressdetail = ViewBindings.findChildViewById(rootView, id);
      if (addressdetail == null) {
        break missingId;
      }

      id = R.id.btn_saveaddress;
      Button btnSaveaddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveaddress == null) {
        break missingId;
      }

      id = R.id.defaultlabel;
      TextView defaultlabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultlabel == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linkphonenum;
      EditText linkphonenum = ViewBindings.findChildViewById(rootView, id);
      if (linkphonenum == null) {
        break missingId;
      }

      id = R.id.pickcityview;
      TextView pickcityview = ViewBindings.findChildViewById(rootView, id);
      if (pickcityview == null) {
        break missingId;
      }

      id = R.id.receivingusername;
      EditText receivingusername = ViewBindings.findChildViewById(rootView, id);
      if (receivingusername == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The title_view entry must be a TitleView or a subclass; a plain view with that id fails
      // the cast instead of breaking to the missing-id path.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AddAddressActivityBinding((LinearLayout) rootView, addressdetail, btnSaveaddress,
          defaultlabel, ivSwitch, linkphonenum, pickcityview, receivingusername, titleView);
    }
    // This code is reached only via break; the exception is a NullPointerException carrying the
    // resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
