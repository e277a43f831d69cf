/*
 * Queues events and delivers them on the handler's looper in time slices. enqueue adds a pending
 * post and sends a message only when none is scheduled; handleMessage drains the queue, passing
 * each post to the EventBus, and sends a fresh message once a slice is used up. The scheduled
 * flag, checked under this object's lock, stops enqueue from sending a message while one is
 * pending.
 */
package unnamed;

import android.os.Handler;
import org.greenrobot.eventbus.EventBus;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * {@link EventDispatcher} that uses a {@link Handler} to asynchronously dispatch events on the given looper.
 */
public class DispatchHandler extends Handler implements EventDispatcher {

    public final EventBus dispatcher;
	public final PendingPostQueue queue;

	public final int timeSliceMillis;
	public boolean scheduled;

	public DispatchHandler(EventBus dispatcher, Looper looper, int timeSliceMillis) {
		super(looper);
		this.dispatcher = dispatcher;
		this.timeSliceMillis = timeSliceMillis;
		queue = new PendingPostQueue();
	}

	@Override
	public void enqueue(Subscription subscription, Object data) {
		PendingPost pendingPost = PendingPost.obtain(subscription, data);
		synchronized (this) {
			queue.enqueue(pendingPost);
			if (!scheduled) {
				scheduled = true;
				if (!sendMessage(obtainMessage())) {
					throw new DispatchException("Could not send handler message");
				}
			}
		}
	}

	@Override
	public void handleMessage(Message message) {
		boolean rescheduled = false;
		try {
			long started = SystemClock.uptimeMillis();
			while (true) {
				PendingPost pendingPost = queue.poll();
				if (pendingPost == null) {
					synchronized (this) {
						// Check again, this time in synchronized
						pendingPost = queue.poll();
						if (pendingPost == null) {
							scheduled = false;
							return;
						}
					}
				}
				dispatcher.dispatch(pendingPost);

				// With a 10 ms slice and posts taking 4 ms each, the third dispatch ends at 12 ms,
				// so a new message is sent and the loop returns, freeing the looper.
				long timeInMethod = SystemClock.uptimeMillis() - started;
				if (timeInMethod >= timeSliceMillis) {
					if (!sendMessage(obtainMessage())) {
						throw new DispatchException("Could not send handler message");
					}
					rescheduled = true;
					return;
				}
			}
		} finally {
			// stays scheduled while a follow-up message is pending
			scheduled = rescheduled;
		}
	}

}
