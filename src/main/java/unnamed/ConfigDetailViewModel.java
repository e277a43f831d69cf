package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** The user's devices a shown config can be pushed to. */
public class ConfigDetailViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<DevicesDataBean>> devices = new MutableLiveData<>();

    public MutableLiveData<ArrayList<DevicesDataBean>> getDevices() {
        return devices;
    }
}
