/*
 * Wraps Glide behind static methods that take a Context or View and an ImageView. Most of the
 * named variants are aliases that forward to a few core loaders. Those loaders build
 * RequestOptions (placeholder, optional size or transforms) and start one Glide request into the
 * view. The callback forms attach a RequestListener that turns Glide's ready and failed outcomes
 * into LoadCallback calls, and OnLoadListener is adapted onto LoadCallback.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Loads pictures into ImageViews with Glide: plain, round-cornered, circular, blurred; with a placeholder. */
public class ImageLoader {

    /**
     * Hears success only; failures are not reported through it.
     */
    public interface OnLoadListener {
        void onLoaded();
    }

    public interface LoadListener extends OnLoadListener {
    }

    /**
     * Both methods are empty by default, so a subclass overrides only the outcome it cares about.
     */
    public abstract static class LoadCallback {
        public void onComplete() {
        }

        public void onLoadFailed() {
        }
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder)).into(view);
    }

    public static void load(Context context, String url, ImageView view, int placeholder, @Nullable RequestOptions options, final LoadCallback callback) {
        // Extra options are merged over the placeholder options; null means the placeholder alone.
        // callback must be non-null, since both outcomes call it.
        RequestOptions all = new RequestOptions().placeholder(placeholder);
        if (options != null) {
            all = all.apply(options);
        }
        Glide.with(context).load(url).apply(all).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onLoadFailed();
                // Returning false lets Glide carry on with its normal handling of the target after
                // the callback.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onComplete();
                return false;
            }
        }).into(view);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void displayImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadImage(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    public static void loadDrawable(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, final OnLoadListener listener) {
        // Only success is forwarded; failure falls to LoadCallback's empty default.
        load(context, url, view, placeholder, null, new LoadCallback() {
            @Override
            public void onComplete() {
                listener.onLoaded();
            }
        });
    }

    public static void loadImageWithCallback(Context context, String url, ImageView view, int placeholder, OnLoadListener listener) {
        loadImage(context, url, view, placeholder, listener);
    }

    public static void loadImageWithCallback(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        load(context, url, view, placeholder, null, callback);
    }

    public static void loadWithCallback(Context context, String url, ImageView view, int placeholder, View container, OnLoadListener listener) {
        loadImage(context, url, view, placeholder, listener);
    }

    /** Corners rounded by radius (px). */
    public static void loadRoundImage(Context context, String url, int placeholder, int radius, ImageView view) {
        // CenterCrop fills the view before the corners are rounded; Math.max raises a radius of 0
        // or below to 1, since RoundedCorners needs a positive radius.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))))
                .into(view);
    }

    public static void loadRounded(Context context, String url, int placeholder, int radius, ImageView view) {
        loadRoundImage(context, url, placeholder, radius, view);
    }

    public static void loadRoundCover(Context context, String url, int placeholder, int radius, ImageView view) {
        loadRoundImage(context, url, placeholder, radius, view);
    }

    public static void loadCircleImage(Context context, String url, int placeholder, int size, ImageView view) {
        // override(size) loads a size × size image before the circular crop.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).override(size).transform(new CircleCrop()))
                .into(view);
    }

    public static void loadAvatar(Context context, String url, int placeholder, int size, ImageView view) {
        loadCircleImage(context, url, placeholder, size, view);
    }

    public static void loadAvatar(Context context, String url, int placeholder, ImageView view, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        // With circle false only the placeholder applies and the picture keeps its shape.
        Glide.with(context).load(url).apply(circle ? options.transform(new CircleCrop()) : options).into(view);
    }

    public static void blur(Bitmap bitmap, ImageView view, int radius) {
        // Loads an in-memory Bitmap, not a url; Glide.with(view) ties the request to that view's
        // lifecycle.
        Glide.with(view).load(bitmap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(view.getContext(), radius, BlurTransformation.Mode.ALL)))
                .into(view);
    }
}
