package unnamed;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets through one click per interval (default 1000 ms); faster repeats are dropped. */
public abstract class SingleClickListener implements View.OnClickListener {

    public final long interval;
    public long lastClickTime;

    public SingleClickListener() {
        this(1000);
    }

    public SingleClickListener(long interval) {
        this.interval = interval;
    }

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
