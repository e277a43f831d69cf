/*
 * Holds four LiveData lists of ConfigDbInfoBean.BaseDTO for the new-config wizard's choices. The
 * fields are final and each getter returns the field itself, so every observer and writer uses the
 * same objects for the life of the ViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;

import java.util.ArrayList;

/** The choices a new config is made from (device models, power modes, resolutions, vibration levels). */
public class ConfigDbViewModel extends ViewModel {

    /**
     * Each list starts unset (null) until a screen posts a value, so observers have to handle null
     * on the first read.
     */
    public final MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> deviceList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> powerList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> resolvingList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> shockList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> getDeviceList() {
        return deviceList;
    }

    public MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> getPowerList() {
        return powerList;
    }

    public MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> getResolvingList() {
        return resolvingList;
    }

    public MutableLiveData<ArrayList<ConfigDbInfoBean.BaseDTO>> getShockList() {
        return shockList;
    }
}
