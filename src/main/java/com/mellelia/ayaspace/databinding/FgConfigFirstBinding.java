/*
 * Binds the fg_config_first layout to typed fields. These are an EditText, two image views, two
 * roundcorners RoundRelativeLayout containers, a RecyclerView and a TextView, all under a
 * LinearLayout root that is also exposed as contentView. inflate builds the tree and delegates to
 * bind, and code that inflated the layout itself calls bind directly. bind checks seven child ids
 * in declaration order, stops at the first absent one and throws a NullPointerException with that
 * id's resource name. Listeners, adapters and text are left for the caller to set.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class FgConfigFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText etConfigName;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final RoundRelativeLayout rlSysMellelia;

  @NonNull
  public final RoundRelativeLayout rlSysWin;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvNext;

  private FgConfigFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull EditText etConfigName, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull RoundRelativeLayout rlSysMellelia, @NonNull RoundRelativeLayout rlSysWin,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etConfigName = etConfigName;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.rlSysMellelia = rlSysMellelia;
    this.rlSysWin = rlSysWin;
    this.rvDevice = rvDevice;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgConfigFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgConfigFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fg_config_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgConfigFirstBinding bind(@NonNull View rootView) {
    // This cast precedes every lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout contentView = (LinearLayout) rootView;

    int id;
    // id is updated before each search, so the break path knows which id was missing. For example,
    // if rl_sys_win is absent, the first four lookups pass and the message names rl_sys_win.
    missingId: {
      id = R.id.et_config_name;
      // The generic lookup is cast to the field's type on assignment; a view of an incompatible
      // type under this id throws ClassCastException rather than reaching the null check.
      EditText etConfigName = ViewBindings.findChildViewById(rootView, id);
      if (etConfigName == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.rl_sys_mellelia;
      RoundRelativeLayout rlSysMellelia = ViewBindings.findChildViewById(rootView, id);
      if (rlSysMellelia == null) {
        break missingId;
      }

      id = R.id.rl_sys_win;
      RoundRelativeLayout rlSysWin = ViewBindings.findChildViewById(rootView, id);
      if (rlSysWin == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which backs the @NonNull fields.
      return new FgConfigFirstBinding((LinearLayout) rootView, contentView, etConfigName, iv01,
          iv02, rlSysMellelia, rlSysWin, rvDevice, tvNext);
    }
    // The int id becomes its package:type/name form. This throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
