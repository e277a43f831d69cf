/*
 * Wraps an IBinder so it can be handed out as an IInterface, and asBinder returns that same
 * wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public static IInterface defaultImpl;
    public IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
