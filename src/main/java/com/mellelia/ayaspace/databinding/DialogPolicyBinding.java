/*
 * Binds the dialog_policy layout to typed fields. inflate builds the tree and passes its root to
 * bind, which checks five required children in a fixed order and throws on the first absent one.
 * The root LinearLayout is kept both as rootView for getRoot and as the public llBg field. bind
 * sets no adapter on the RecyclerView and puts no content into the NestedScrollView; the caller
 * fills them.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final NestedScrollView scContent;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final RoundTextView tvRefuse;

  @NonNull
  public final TextView tvUserPolicy;

  private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvPermission, @NonNull NestedScrollView scContent,
      @NonNull RoundTextView tvAgree, @NonNull RoundTextView tvRefuse,
      @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvPermission = rvPermission;
    this.scContent = scContent;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView call below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of the wrong type fails with ClassCastException
    // before any child is checked.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    // Each step records its id before searching, so after a break id names the view that was
    // missing. For example, if tv_agree is absent, rv_permission and sc_content are found first
    // and the message names tv_agree.
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.sc_content;
      NestedScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      RoundTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      RoundTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      return new DialogPolicyBinding((LinearLayout) rootView, llBg, rvPermission, scContent,
          tvAgree, tvRefuse, tvUserPolicy);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
