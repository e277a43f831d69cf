/*
 * Binds a LinearLayout root holding five TextViews and one ImageView to final fields. bind checks
 * six ids in declaration order and throws on the first one that is absent; otherwise the private
 * constructor stores every reference once. Either inflate method returns a binding whose root is
 * the inflated LinearLayout.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressdefault;

  @NonNull
  public final TextView addressdesc;

  /**
   * This is the only child typed as ImageView. The other children must be TextView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView editaddress;

  /**
   * Typed as TextView, so an EditText with this id also passes, since EditText extends TextView.
   */
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final TextView tvSetDefaultAddress;

  @NonNull
  public final TextView username;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressdefault,
      @NonNull TextView addressdesc, @NonNull ImageView editaddress, @NonNull TextView etAccount,
      @NonNull TextView tvSetDefaultAddress, @NonNull TextView username) {
    this.rootView = rootView;
    this.addressdefault = addressdefault;
    this.addressdesc = addressdesc;
    this.editaddress = editaddress;
    this.etAccount = etAccount;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // parent must be non-null when this is true. When it is false, parent only supplies layout
    // params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addressdefault;
      TextView addressdefault = ViewBindings.findChildViewById(rootView, id);
      if (addressdefault == null) {
        break missingId;
      }

      id = R.id.addressdesc;
      TextView addressdesc = ViewBindings.findChildViewById(rootView, id);
      if (addressdesc == null) {
        break missingId;
      }

      id = R.id.editaddress;
      ImageView editaddress = ViewBindings.findChildViewById(rootView, id);
      if (editaddress == null) {
        break missingId;
      }

      id = R.id.et_account;
      TextView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tvSetDefaultAddress;
      TextView tvSetDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Built only when all six lookups succeed. The LinearLayout cast is the last check made.
      return new ItemAddressBinding((LinearLayout) rootView, addressdefault, addressdesc,
          editaddress, etAccount, tvSetDefaultAddress, username);
    }
    // Example: with addressdefault present but addressdesc missing, the second check breaks out
    // and the message names addressdesc. The later views are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
