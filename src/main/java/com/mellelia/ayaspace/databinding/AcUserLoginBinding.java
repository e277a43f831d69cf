/*
 * Binds the ac_user_login layout to eight typed child views under a LinearLayout root. Seven of
 * them are required: bind checks each id in turn and throws, naming the first one that is absent.
 * tvZhenWanJia02 is different: it is looked up without a check and stored even when null, so the
 * binding holds it as Nullable and every caller must test it before use.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AcUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetmsgcode;

  @NonNull
  public final ImageView checkservicerule;

  @NonNull
  public final TextView choosecityarea;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final FrameLayout flCheckservicerule;

  @NonNull
  public final TextView readservicerule;

  @NonNull
  public final TextView tvSwitchLoginMode;

  /**
   * The only field that may be null; reading it without a null check can throw when the inflated
   * tree lacks tv_zhen_wan_jia02.
   */
  @Nullable
  public final TextView tvZhenWanJia02;

  /**
   * Receives tvZhenWanJia02 as found, possibly null, while every other argument has already passed
   * a null check in bind.
   */
  private AcUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetmsgcode,
      @NonNull ImageView checkservicerule, @NonNull TextView choosecityarea,
      @NonNull EditText etAccount, @NonNull FrameLayout flCheckservicerule,
      @NonNull TextView readservicerule, @NonNull TextView tvSwitchLoginMode,
      @Nullable TextView tvZhenWanJia02) {
    this.rootView = rootView;
    this.btnGetmsgcode = btnGetmsgcode;
    this.checkservicerule = checkservicerule;
    this.choosecityarea = choosecityarea;
    this.etAccount = etAccount;
    this.flCheckservicerule = flCheckservicerule;
    this.readservicerule = readservicerule;
    this.tvSwitchLoginMode = tvSwitchLoginMode;
    this.tvZhenWanJia02 = tvZhenWanJia02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater returns the layout root itself; when attachToParent is true, the
   * root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Required views run from btn_getmsgcode to tv_switch_login_mode; for example, if
    // fl_checkservicerule is missing, id holds R.id.fl_checkservicerule at the break,
    // readservicerule and the rest are skipped, and the message names fl_checkservicerule.
    missingId: {
      id = R.id.btn_getmsgcode;
      Button btnGetmsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetmsgcode == null) {
        break missingId;
      }

      id = R.id.checkservicerule;
      ImageView checkservicerule = ViewBindings.findChildViewById(rootView, id);
      if (checkservicerule == null) {
        break missingId;
      }

      id = R.id.choosecityarea;
      TextView choosecityarea = ViewBindings.findChildViewById(rootView, id);
      if (choosecityarea == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.fl_checkservicerule;
      FrameLayout flCheckservicerule = ViewBindings.findChildViewById(rootView, id);
      if (flCheckservicerule == null) {
        break missingId;
      }

      id = R.id.readservicerule;
      TextView readservicerule = ViewBindings.findChildViewById(rootView, id);
      if (readservicerule == null) {
        break missingId;
      }

      id = R.id.tv_switch_login_mode;
      TextView tvSwitchLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginMode == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvZhenWanJia02 = ViewBindings.findChildViewById(rootView, R.id.tv_zhen_wan_jia02);

      // The optional lookup above passes its id inline and leaves id untouched, so a null result
      // there never reaches the exception path; the constructor receives it as it is.
      return new AcUserLoginBinding((LinearLayout) rootView, btnGetmsgcode, checkservicerule,
          choosecityarea, etAccount, flCheckservicerule, readservicerule, tvSwitchLoginMode,
          tvZhenWanJia02);
    }
    // Only the seven required ids can end up here, because the optional lookup never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
