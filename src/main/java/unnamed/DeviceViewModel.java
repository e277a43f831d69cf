/*
 * Holds whether Bluetooth and location are enabled as observable LiveData. Both have no value
 * until something posts one, and the getters return the same final instances.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DeviceViewModel extends ViewModel {
    public final MutableLiveData<Boolean> bluetoothEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> locationEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public MutableLiveData<Boolean> getLocationEnabled() {
        return locationEnabled;
    }
}
