package unnamed;

import android.view.View;

public class AnimationHelper {

    /** Fades a view from one alpha to another. */
    public static void animateAlpha(View view, float from, float to, long duration) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).start();
    }
}
