package unnamed;

import android.app.Activity;

/**
 * Closes the activity when the inactivity timer runs out.
 */
public final class ActivityTimeoutTask implements Runnable {

    public final Activity activity;

    public ActivityTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
