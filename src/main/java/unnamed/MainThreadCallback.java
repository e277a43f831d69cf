/*
 * Moves start, success and error notifications onto the main thread. The send methods post
 * messages to a Handler bound to the main Looper, and handleMessage passes each one to the
 * listener there, in the order they were queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 用于主线程回调处理的工具类
 */
public abstract class MainThreadCallback<T> implements Handler.Callback {

    public Handler handler;

    public MainThreadCallback() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void sendError(Throwable e) {
        handler.sendMessage(handler.obtainMessage(MSG_ERROR, e));
    }

    public void sendStart() {
        handler.sendMessage(handler.obtainMessage(MSG_START));
    }

    public void sendSuccess(T t) {
        handler.sendMessage(handler.obtainMessage(MSG_SUCCESS, t));
    }

    public Listener<T> listener;

    public MainThreadCallback<T> setListener(Listener<T> listener) {
        this.listener = listener;
        return this;
    }

    private static final int MSG_SUCCESS = 0;//成功
    private static final int MSG_START = 1;//开始
    private static final int MSG_ERROR = 2;//失败

    @Override
    public boolean handleMessage(Message msg) {
        // With no listener set, messages are dropped; false is returned in every case.
        if (listener == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_SUCCESS:
                // The payload is cast unchecked to T, so it must be what sendSuccess was given.
                listener.onSuccess((T) msg.obj);
                break;
            case MSG_START:
                listener.onStart();
                break;
            case MSG_ERROR:
                listener.onError((Throwable) msg.obj);
            default:
                break;
        }
        return false;
    }

    public interface Listener<T> {

        void onStart();

        void onSuccess(T t);

        void onError(Throwable e);
    }
}
