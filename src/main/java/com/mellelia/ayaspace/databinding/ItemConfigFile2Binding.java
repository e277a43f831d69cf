/*
 * Binds the item_config_file2 layout, rooted at a RoundRelativeLayout, to two images, four texts
 * and one RoundFrameLayout. inflate builds the tree and hands it to bind. bind resolves each id in
 * turn and stops at the first absent view with a NullPointerException that names it; otherwise it
 * constructs the binding, so all seven public fields are non-null. getRoot returns the
 * RoundRelativeLayout to add to a parent.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemConfigFile2Binding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ImageView ivContributeHead;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final TextView tvConfigContent;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvPush;

    @NonNull
    public final TextView tvUserName;

    /**
     * vPush is a RoundFrameLayout, separate from the text view tvPush, and bind requires both ids
     * to be present.
     */
    @NonNull
    public final RoundFrameLayout vPush;

    private ItemConfigFile2Binding(@NonNull RoundRelativeLayout rootView,
            @NonNull ImageView ivContributeHead, @NonNull ImageView ivPraise,
            @NonNull TextView tvConfigContent, @NonNull TextView tvPraise, @NonNull TextView tvPush,
            @NonNull TextView tvUserName, @NonNull RoundFrameLayout vPush) {
        this.rootView = rootView;
        this.ivContributeHead = ivContributeHead;
        this.ivPraise = ivPraise;
        this.tvConfigContent = tvConfigContent;
        this.tvPraise = tvPraise;
        this.tvPush = tvPush;
        this.tvUserName = tvUserName;
        this.vPush = vPush;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConfigFile2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and its layout attributes take
        // effect only once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConfigFile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches on the next lines, so the tree passed to bind is
        // rooted at the item itself; passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_config_file2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConfigFile2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The seven lookups run in this order, and the first null breaks out with id still set
            // to that view, for example R.id.iv_praise when the head image is present but the
            // praise icon is not.
            id = R.id.iv_contribute_head;
            ImageView ivContributeHead = ViewBindings.findChildViewById(rootView, id);
            if (ivContributeHead == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.tv_config_content;
            TextView tvConfigContent = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigContent == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_push;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_push;
            RoundFrameLayout vPush = ViewBindings.findChildViewById(rootView, id);
            if (vPush == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded; the root cast throws a
            // ClassCastException if the layout's root is not a RoundRelativeLayout.
            return new ItemConfigFile2Binding((RoundRelativeLayout) rootView, ivContributeHead,
                    ivPraise, tvConfigContent, tvPraise, tvPush, tvUserName, vPush);
        }
        // Uses the resource name of the failing id, so the message shows a readable id name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
