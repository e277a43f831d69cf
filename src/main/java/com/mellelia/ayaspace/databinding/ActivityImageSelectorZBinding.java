/*
 * Binds the activity_image_selector_z layout to typed fields. inflate builds the tree, and bind
 * finds four required children in order: btn_folder_name, btn_preview, footer, then recycler_view.
 * The private constructor stores them with the LinearLayout root, which getRoot returns.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class ActivityImageSelectorZBinding implements ViewBinding {
    @NonNull
    public final Button btnFolderName;
    @NonNull
    public final Button btnPreview;
    @NonNull
    public final RelativeLayout footer;
    /**
     * Found under R.id.recycler_view and cast to RecyclerView. bind sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    private ActivityImageSelectorZBinding(@NonNull LinearLayout rootView, @NonNull Button btnFolderName, @NonNull Button btnPreview, @NonNull RelativeLayout footer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnFolderName = btnFolderName;
        this.btnPreview = btnPreview;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityImageSelectorZBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up, so the exception names the first missing
        // view. For example, if both buttons are found but footer is not, the message names
        // R.id.footer and recycler_view is never searched.
        int i = R.id.btn_folder_name;
        Button btnFolderName = (Button) ViewBindings.findChildViewById(view, R.id.btn_folder_name);
        if (btnFolderName != null) {
            i = R.id.btn_preview;
            Button btnPreview = (Button) ViewBindings.findChildViewById(view, R.id.btn_preview);
            if (btnPreview != null) {
                i = R.id.footer;
                RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.footer);
                if (footer != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        // Reached only when all four lookups succeeded. The root is cast to
                        // LinearLayout last, after every child was found.
                        return new ActivityImageSelectorZBinding((LinearLayout) view, btnFolderName, btnPreview, footer, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityImageSelectorZBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageSelectorZBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. Adding the root to viewGroup, which must be non-null
        // when z is true, happens before bind runs, so a missing child still leaves the root
        // attached.
        View inflate = layoutInflater.inflate(R.layout.activity_image_selector_z, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
