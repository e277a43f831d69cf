/*
 * Binds the item_config_device layout, whose root is a RoundLinearLayout, to one image and one
 * text view. Both inflate methods end in bind. bind finds the two children by id and throws a
 * NullPointerException naming the first absent one, so a returned instance has no null fields.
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
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ItemConfigDeviceBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvName;

    private ItemConfigDeviceBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConfigDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConfigDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; addView below does the attaching, and it
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_config_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConfigDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_bg is checked before tv_name, so when both are absent the error names iv_bg.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to RoundLinearLayout only after both children are found; a root of
            // any other type throws a ClassCastException here.
            return new ItemConfigDeviceBinding((RoundLinearLayout) rootView, ivBg, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
