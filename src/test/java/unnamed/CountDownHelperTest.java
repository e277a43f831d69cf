/*
 * Runs CountDownHelper against a button on the paused main looper. A 60-second countdown with
 * one-second ticks disables the button and shows the seconds left. When the looper is advanced
 * past the end, the button gets its text back and is enabled again, the finish callback runs, and
 * the static activeTimer is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownHelperTest {

    @Test
    public void theButtonWaitsOutTheCountdownThenComesBack() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Resend");
        // A one-element array, so the lambda can set the flag.
        final boolean[] finished = {false};
        CountDownHelper timer = CountDownHelper.createTimer(4, button, 60000, 1000, () -> finished[0] = true);
        timer.start();
        assertSame(timer, CountDownHelper.activeTimer);
        assertFalse(button.isEnabled());

        // After 30 of 60 seconds the label reads 60 − 30 = "30s".
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertEquals("30s", button.getText().toString());

        // 31 more seconds makes 61, past the 60-second end, so the finish work has run.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("Resend", button.getText().toString());
        assertTrue(finished[0]);
        assertNull(CountDownHelper.activeTimer);
    }
}
