/*
 * Keeps one shared instance holding the scan result of the chosen handheld, set through
 * setCurrentDevice. It also has a static check of whether the phone's Bluetooth adapter exists and
 * is switched on.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

import com.mellelia.ayaspace.api.bean.ScanResult;

/** The handheld the user picked. */
public class UserManager {

    public static final UserManager instance = new UserManager();
    public ScanResult currentDevice;

    public static UserManager getInstance() {
        return instance;
    }

    public void setCurrentDevice(ScanResult device) {
        currentDevice = device;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a phone without Bluetooth, so that case reads as
        // disabled, not as an error.
        return adapter != null && adapter.isEnabled();
    }
}
