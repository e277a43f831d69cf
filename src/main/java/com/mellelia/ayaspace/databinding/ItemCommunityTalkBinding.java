/*
 * Binds the item_community_talk layout, whose root is a LinearLayout, to five typed fields: a
 * RoundRelativeLayout container, two images and two texts. inflate creates the tree and passes it
 * to bind. bind checks every id before it builds the instance, so a returned binding never holds a
 * null field.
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
import com.kproduce.roundcorners.RoundRelativeLayout;

public final class ItemCommunityTalkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RoundRelativeLayout from the roundcorners library, found through the id item_01.
     */
    @NonNull
    public final RoundRelativeLayout item01;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemCommunityTalkBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRelativeLayout item01, @NonNull ImageView ivBg, @NonNull ImageView ivHot,
            @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.item01 = item01;
        this.ivBg = ivBg;
        this.ivHot = ivHot;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for its layout params; attaching happens below,
        // so addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_community_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityTalkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so a failed lookup breaks out with id naming
            // that exact view; the order here only decides which absent view is reported first.
            id = R.id.item_01;
            RoundRelativeLayout item01 = ViewBindings.findChildViewById(rootView, id);
            if (item01 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root of another type fails
            // here with a ClassCastException instead of the missing-view error.
            return new ItemCommunityTalkBinding((LinearLayout) rootView, item01, ivBg, ivHot,
                    tvName, tvNum);
        }
        // Builds the error text from the resource name of id, for example a name ending in
        // id/tv_num when only tv_num is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
