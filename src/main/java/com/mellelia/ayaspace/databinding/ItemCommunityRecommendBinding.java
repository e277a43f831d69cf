/*
 * Holds typed references to the views of the item_community_recommend layout, so callers reach
 * them without looking each one up again. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up all twenty-one child views by id and stops at the first one it cannot find.
 * Only when every view is found does it run the private constructor, so every public field of a
 * returned instance is non-null. The root must be a LinearLayout and is handed out through
 * getRoot.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.FlowLayout;
import com.kproduce.roundcorners.RoundImageView;

public final class ItemCommunityRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flowTopics;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivCommend;

    /**
     * ivCover and ivHead are RoundImageView from the roundcorners library rather than plain
     * ImageView, so the layout must declare those ids with that class; otherwise the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llCommend;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llSpoiler;

    @NonNull
    public final RelativeLayout rlSpoiler;

    /**
     * rvCover and rvLastplay are lists nested inside each item; this binding only finds them and
     * sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView rvCover;

    @NonNull
    public final RecyclerView rvLastplay;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCommend;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecentlyPlaying;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null;
     * the constructor stores the references and does no other work.
     */
    private ItemCommunityRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout flowTopics, @NonNull ImageView ivCollection,
            @NonNull ImageView ivCommend, @NonNull RoundImageView ivCover,
            @NonNull RoundImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivLike,
            @NonNull LinearLayout llCollection, @NonNull LinearLayout llCommend,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llSpoiler,
            @NonNull RelativeLayout rlSpoiler, @NonNull RecyclerView rvCover,
            @NonNull RecyclerView rvLastplay, @NonNull TextView tvCollection,
            @NonNull TextView tvCommend, @NonNull TextView tvContent, @NonNull TextView tvLike,
            @NonNull TextView tvLocal, @NonNull TextView tvName,
            @NonNull TextView tvRecentlyPlaying) {
        this.rootView = rootView;
        this.flowTopics = flowTopics;
        this.ivCollection = ivCollection;
        this.ivCommend = ivCommend;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.ivLike = ivLike;
        this.llCollection = llCollection;
        this.llCommend = llCommend;
        this.llLike = llLike;
        this.llSpoiler = llSpoiler;
        this.rlSpoiler = rlSpoiler;
        this.rvCover = rvCover;
        this.rvLastplay = rvLastplay;
        this.tvCollection = tvCollection;
        this.tvCommend = tvCommend;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvLocal = tvLocal;
        this.tvName = tvName;
        this.tvRecentlyPlaying = tvRecentlyPlaying;
    }

    /**
     * Returns the top LinearLayout of the item, which is the view to add to a parent, while the
     * public fields point at views inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument inflate with no parent, so the root is not attached anywhere and
     * gets no layout params from a parent.
     */
    @NonNull
    public static ItemCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent's type without attaching the view. Attaching is done on the next lines, so bind
        // always receives the item's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_community_recommend, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, not one of its children, because views are searched for
     * below it and it is then cast to LinearLayout.
     */
    @NonNull
    public static ItemCommunityRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below, with
        // id still holding the id that was not found; control cannot fall out of the block's end
        // because the block ends in a return.
        missingId: {
            id = R.id.flowTopics;
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // absent only the first one in this order is reported. For example, if flowTopics is
            // found but iv_collection is not, the break happens with id equal to
            // R.id.iv_collection.
            FlowLayout flowTopics = ViewBindings.findChildViewById(rootView, id);
            if (flowTopics == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_commend;
            ImageView ivCommend = ViewBindings.findChildViewById(rootView, id);
            if (ivCommend == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_commend;
            LinearLayout llCommend = ViewBindings.findChildViewById(rootView, id);
            if (llCommend == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_spoiler;
            LinearLayout llSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (llSpoiler == null) {
                break missingId;
            }

            id = R.id.rl_spoiler;
            RelativeLayout rlSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (rlSpoiler == null) {
                break missingId;
            }

            id = R.id.rv_cover;
            RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
            if (rvCover == null) {
                break missingId;
            }

            id = R.id.rv_lastplay;
            RecyclerView rvLastplay = ViewBindings.findChildViewById(rootView, id);
            if (rvLastplay == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_commend;
            TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
            if (tvCommend == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_local;
            TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recently_playing;
            TextView tvRecentlyPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyPlaying == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups have succeeded; the cast throws a
            // ClassCastException if the layout's root is not a LinearLayout, which is a separate
            // failure from a missing child.
            return new ItemCommunityRecommendBinding((LinearLayout) rootView, flowTopics,
                    ivCollection, ivCommend, ivCover, ivHead, ivIcon, ivLike, llCollection,
                    llCommend, llLike, llSpoiler, rlSpoiler, rvCover, rvLastplay, tvCollection,
                    tvCommend, tvContent, tvLike, tvLocal, tvName, tvRecentlyPlaying);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view, for example ending in id/iv_collection, instead of giving a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
