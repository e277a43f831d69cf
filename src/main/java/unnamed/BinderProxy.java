package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public static RemoteInterface defaultImpl;
    public IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
