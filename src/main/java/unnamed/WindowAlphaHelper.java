/*
 * Applies a transparency to an activity's window, either at once through setAlpha or over time
 * through animateAlpha, which writes each animated frame back through setAlpha; every other method
 * only forwards to one of these two.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.WindowManager;

/** Dims the screen behind a popup: sets, or animates, the window's alpha. */
public class WindowAlphaHelper {

    public static void setAlpha(Activity activity, float alpha) {
        // The attributes must be written back with setAttributes, since changing the alpha field
        // alone does not update the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setAlpha(activity, alpha);
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        setAlpha(activity, alpha);
    }

    public static void animateAlpha(final Activity activity, float from, float to, long duration) {
        // Values run from from to to, so 1f to 0.5f over 300 ms fades the window to half opacity.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields boxed Float values, so the cast is needed before unboxing.
                setAlpha(activity, (Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public static void animateWindowAlpha(Activity activity, float from, float to, long duration) {
        animateAlpha(activity, from, to, duration);
    }

    public static void changeAlpha(Activity activity, float from, float to, long duration) {
        animateAlpha(activity, from, to, duration);
    }

    public static void apply(Activity activity, float from, float to, long duration) {
        animateAlpha(activity, from, to, duration);
    }
}
