package unnamed;

import com.mellelia.ayaspace.BaseApplication;

public class Constants {

    /** The phone is on the internet. */
    public static boolean isOnline() {
        return BaseApplication.getInstance().isNetworkConnected();
    }
}
