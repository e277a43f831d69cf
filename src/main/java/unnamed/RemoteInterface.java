package unnamed;

import android.os.IInterface;

/** Android's IInterface under the name BinderProxy implements. */
public interface RemoteInterface extends IInterface {
}
