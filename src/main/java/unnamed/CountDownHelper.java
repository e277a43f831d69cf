/*
 * Disables a button and counts down on it, then restores its text, enables it again and runs
 * onFinish. start records the helper in the static activeTimer. cancel stops the timer and clears
 * activeTimer only if it still points at this helper. finish runs when the timer ends, or can be
 * called directly; it cancels first, then restores the button.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * The resend-code countdown: the button is disabled and shows the seconds left, then gets its text back, is
 * enabled again and onFinish runs. The running one is activeTimer.
 */
public class CountDownHelper {

    public static CountDownHelper activeTimer;

    public final int id;
    public final Button button;
    public final Runnable onFinish;
    public final CharSequence text;
    public final CountDownTimer timer;

    public CountDownHelper(int id, Button button, long millis, long interval, Runnable onFinish) {
        this.id = id;
        this.button = button;
        this.onFinish = onFinish;
        // The text is captured once at construction, so this must run before any countdown text is
        // written to the button.
        this.text = button.getText();
        this.timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long left) {
                // Adding 999 before dividing rounds up: 4001 ms left shows "5s", 4000 ms shows
                // "4s" and 1 ms shows "1s", so a tick never shows "0s".
                CountDownHelper.this.button.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
    }

    public static CountDownHelper createTimer(int id, Button button, long millis, long interval, Runnable onFinish) {
        return new CountDownHelper(id, button, millis, interval, onFinish);
    }

    public void start() {
        // Starting a second helper replaces activeTimer without cancelling the one already
        // running.
        activeTimer = this;
        button.setEnabled(false);
        timer.start();
    }

    public void cancel() {
        timer.cancel();
        if (activeTimer == this) {
            activeTimer = null;
        }
    }

    public void finish() {
        // Cancelling first stops any further tick from overwriting the restored text when finish
        // is called before the time is up.
        cancel();
        button.setText(text);
        button.setEnabled(true);
        if (onFinish != null) {
            onFinish.run();
        }
    }

}
