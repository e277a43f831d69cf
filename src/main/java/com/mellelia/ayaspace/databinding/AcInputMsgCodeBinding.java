/*
 * Binds the ac_input_msg_code layout, where a Button, two TextViews and a VerifyCodeView sit under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves the four children by id
 * in field order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first id it could not find. Callers holding an already inflated view can call bind
 * directly.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.VerifyCodeView;

public final class AcInputMsgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetmsgcode;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTopTip;

  /**
   * findChildViewById's result is assigned as VerifyCodeView, so a view of another class under
   * that id fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private AcInputMsgCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetmsgcode,
      @NonNull TextView tip, @NonNull TextView tvTopTip, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnGetmsgcode = btnGetmsgcode;
    this.tip = tip;
    this.tvTopTip = tvTopTip;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_input_msg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInputMsgCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Order matters only for reporting: if both tip and tv_top_tip are absent, id stops at
    // R.id.tip and only that id is named.
    missingId: {
      id = R.id.btn_getmsgcode;
      Button btnGetmsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetmsgcode == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new AcInputMsgCodeBinding((LinearLayout) rootView, btnGetmsgcode, tip, tvTopTip,
          verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
