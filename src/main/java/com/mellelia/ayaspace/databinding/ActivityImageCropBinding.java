/*
 * Binds the activity_image_crop layout. inflate creates the tree from that layout and passes it to
 * bind, which requires one child, a CropImageView under R.id.cv_crop_image, and wraps it together
 * with the LinearLayout root.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
    /**
     * The only child this binding requires. bind throws before construction if it is absent, so it
     * is never null.
     */
    @NonNull
    public final CropImageView cvCropImage;
    @NonNull
    private final LinearLayout rootView;

    private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cvCropImage) {
        this.rootView = rootView;
        this.cvCropImage = cvCropImage;
    }

    @NonNull
    public static ActivityImageCropBinding bind(@NonNull View view) {
        // There is a single lookup, so no running ID variable is needed; the failure message reads
        // R.id.cv_crop_image directly. A view of another type under this ID throws
        // ClassCastException instead.
        CropImageView cvCropImage = (CropImageView) ViewBindings.findChildViewById(view, R.id.cv_crop_image);
        if (cvCropImage != null) {
            return new ActivityImageCropBinding((LinearLayout) view, cvCropImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cv_crop_image)));
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false. When z is true the root is added to viewGroup by hand, so
        // viewGroup must then be non-null, and this happens before bind can throw.
        View inflate = layoutInflater.inflate(R.layout.activity_image_crop, viewGroup, false);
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
