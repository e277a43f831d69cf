/*
 * Runs ActivityTimeoutTask for the given activity 300 seconds after construction or after the
 * latest resetTimer call. A single daemon thread runs the task, so a pending timeout never keeps
 * the process alive. resetTimer cancels the pending task before scheduling again, so at most one
 * timeout is pending at a time. release cancels it and shuts the executor down, after which
 * resetTimer would be rejected by the executor.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class InactivityTimer {

    public final Activity activity;
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    public ScheduledFuture<?> timeoutTask = null;


    public InactivityTimer(Activity activity) {
        this.activity = activity;
        resetTimer();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            final Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }
    }

    /**
     * Cancel the pending timeout task, if any.
     */
    public final void cancelTimeout() {
        if (timeoutTask != null) {
            // Passing true interrupts the task if it is already running.
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    /**
     * Reset the timer and start counting down again.
     */
    public void resetTimer() {
        cancelTimeout();
        //5分钟
        timeoutTask = executor.schedule(new ActivityTimeoutTask(activity), 300, TimeUnit.SECONDS);
    }

    /**
     * Clean up the timer.
     */
    public void release() {
        cancelTimeout();
        executor.shutdown();
    }
}
