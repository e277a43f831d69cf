/*
 * Binds the item_community_topic_tag layout, whose whole tree is a single TextView, so the root
 * and tvName are the same view.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellelia.ayaspace.R;

public final class ItemCommunityTopicTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, so setting text on tvName changes the root itself.
     */
    @NonNull
    public final TextView tvName;

    private ItemCommunityTopicTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityTopicTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_topic_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityTopicTagBinding bind(@NonNull View rootView) {
        // Null is the only case checked here, since there are no children to look up; there is no
        // id search and no resource-name message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with a ClassCastException.
        TextView tvName = (TextView) rootView;

        return new ItemCommunityTopicTagBinding((TextView) rootView, tvName);
    }
}
