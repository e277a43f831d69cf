/*
 * Exposes the eighteen named children of the ac_personle_info layout, under a LinearLayout root,
 * as typed final fields. Both inflate overloads finish in bind, which looks up each child by id in
 * a fixed order, stops at the first null and throws a NullPointerException naming that id. An
 * instance therefore exists only when every child was found. The private constructor only stores
 * what bind found, and getRoot returns the root unchanged.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.TitleView;
import com.kproduce.roundcorners.RoundImageView;

public final class AcPersonleInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all eighteen lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once the object exists, since bind throws rather than
   * pass a null to the constructor.
   */
  @NonNull
  public final Button btnLoginout;

  /**
   * Lookup is by id alone, so these six RelativeLayouts are found wherever they sit under the
   * root.
   */
  @NonNull
  public final RelativeLayout containerAbout;

  @NonNull
  public final RelativeLayout containerAddress;

  @NonNull
  public final RelativeLayout containerEmail;

  @NonNull
  public final RelativeLayout containerPhone;

  @NonNull
  public final RelativeLayout containerUsernick;

  @NonNull
  public final RelativeLayout containerUsersign;

  @NonNull
  public final TextView defaultaddress;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView phonenum;

  /**
   * rightarrow, rightarrow2 and rightarrow3 are three separate ids, and bind looks up and
   * null-checks each one on its own.
   */
  @NonNull
  public final TextView rightarrow;

  @NonNull
  public final TextView rightarrow2;

  @NonNull
  public final TextView rightarrow3;

  /**
   * TitleView and RoundImageView are not framework classes. bind assigns the lookup result to
   * those types, so a view of another class under titleview or userheadphoto throws
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final RoundImageView userheadphoto;

  @NonNull
  public final TextView usersign;

  /**
   * Private: bind is its only caller, so every argument has already passed a null check.
   */
  private AcPersonleInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginout,
      @NonNull RelativeLayout containerAbout, @NonNull RelativeLayout containerAddress,
      @NonNull RelativeLayout containerEmail, @NonNull RelativeLayout containerPhone,
      @NonNull RelativeLayout containerUsernick, @NonNull RelativeLayout containerUsersign,
      @NonNull TextView defaultaddress, @NonNull TextView email, @NonNull TextView phonenum,
      @NonNull TextView rightarrow, @NonNull TextView rightarrow2, @NonNull TextView rightarrow3,
      @NonNull TitleView titleview, @NonNull TextView tv, @NonNull TextView tvUname,
      @NonNull RoundImageView userheadphoto, @NonNull TextView usersign) {
    this.rootView = rootView;
    this.btnLoginout = btnLoginout;
    this.containerAbout = containerAbout;
    this.containerAddress = containerAddress;
    this.containerEmail = containerEmail;
    this.containerPhone = containerPhone;
    this.containerUsernick = containerUsernick;
    this.containerUsersign = containerUsersign;
    this.defaultaddress = defaultaddress;
    this.email = email;
    this.phonenum = phonenum;
    this.rightarrow = rightarrow;
    this.rightarrow2 = rightarrow2;
    this.rightarrow3 = rightarrow3;
    this.titleview = titleview;
    this.tv = tv;
    this.tvUname = tvUname;
    this.userheadphoto = userheadphoto;
    this.usersign = usersign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind needs; attachment,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_personle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonleInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null result breaks out of this block past the return. With eighteen lookups the order
    // decides what is reported: if container_email and tv are both absent, id stops at
    // R.id.container_email and tv is never looked up.
    missingId: {
      id = R.id.btn_loginout;
      Button btnLoginout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.container_about;
      RelativeLayout containerAbout = ViewBindings.findChildViewById(rootView, id);
      if (containerAbout == null) {
        break missingId;
      }

      id = R.id.container_address;
      RelativeLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_email;
      RelativeLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_phone;
      RelativeLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.container_usernick;
      RelativeLayout containerUsernick = ViewBindings.findChildViewById(rootView, id);
      if (containerUsernick == null) {
        break missingId;
      }

      id = R.id.container_usersign;
      RelativeLayout containerUsersign = ViewBindings.findChildViewById(rootView, id);
      if (containerUsersign == null) {
        break missingId;
      }

      id = R.id.defaultaddress;
      TextView defaultaddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultaddress == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phonenum;
      TextView phonenum = ViewBindings.findChildViewById(rootView, id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.rightarrow;
      TextView rightarrow = ViewBindings.findChildViewById(rootView, id);
      if (rightarrow == null) {
        break missingId;
      }

      id = R.id.rightarrow2;
      TextView rightarrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightarrow2 == null) {
        break missingId;
      }

      id = R.id.rightarrow3;
      TextView rightarrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightarrow3 == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.userheadphoto;
      RoundImageView userheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (userheadphoto == null) {
        break missingId;
      }

      id = R.id.usersign;
      TextView usersign = ViewBindings.findChildViewById(rootView, id);
      if (usersign == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextView, so the
      // compiler does not catch two of them swapped.
      return new AcPersonleInfoBinding((LinearLayout) rootView, btnLoginout, containerAbout,
          containerAddress, containerEmail, containerPhone, containerUsernick, containerUsersign,
          defaultaddress, email, phonenum, rightarrow, rightarrow2, rightarrow3, titleview, tv,
          tvUname, userheadphoto, usersign);
    }
    // getResourceName turns the id the block stopped on into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also propagates out of inflate, which returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
