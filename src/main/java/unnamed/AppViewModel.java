/*
 * Holds the state of the config wizard as separate LiveData values, so each screen can observe or
 * set one field without owning the others; values last as long as the ViewModel's scope. Every
 * getter returns its field's own object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.CreateConfigBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** The config being made (wizard steps, game choice) and the devices it can be pushed to. */
public class AppViewModel extends ViewModel {

    /**
     * Starts with no value: observers get nothing until one is set.
     */
    public final MutableLiveData<ConfigDetailModleBean> configInfo = new MutableLiveData<>();
    /**
     * devices and deviceList hold different element types, DevicesDataBean and
     * CreateConfigBean.DeviceListDTO, and nothing here keeps them in step.
     */
    public final MutableLiveData<ArrayList<DevicesDataBean>> devices = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CreateConfigBean.DeviceListDTO>> deviceList = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> system = new MutableLiveData<>();
    /**
     * TDP values and the other settings below are kept as strings; no check here ties tdp to
     * minTdp and maxTdp.
     */
    public final MutableLiveData<String> tdp = new MutableLiveData<>();
    public final MutableLiveData<String> maxTdp = new MutableLiveData<>();
    public final MutableLiveData<String> minTdp = new MutableLiveData<>();
    public final MutableLiveData<String> powerSet = new MutableLiveData<>();
    public final MutableLiveData<String> fps = new MutableLiveData<>();
    public final MutableLiveData<String> resolvingPower = new MutableLiveData<>();
    public final MutableLiveData<String> parameter = new MutableLiveData<>();

    /**
     * Field and getter give the same object, so a value set through one is seen through the other.
     */
    public MutableLiveData<ConfigDetailModleBean> getConfigInfo() {
        return configInfo;
    }

    public MutableLiveData<ArrayList<DevicesDataBean>> getDevices() {
        return devices;
    }

    public MutableLiveData<ArrayList<CreateConfigBean.DeviceListDTO>> getDeviceList() {
        return deviceList;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getSystem() {
        return system;
    }

    public MutableLiveData<String> getTdp() {
        return tdp;
    }

    public MutableLiveData<String> getMaxTdp() {
        return maxTdp;
    }

    public MutableLiveData<String> getMinTdp() {
        return minTdp;
    }

    public MutableLiveData<String> getPowerSet() {
        return powerSet;
    }

    public MutableLiveData<String> getFps() {
        return fps;
    }

    public MutableLiveData<String> getResolvingPower() {
        return resolvingPower;
    }

    public MutableLiveData<String> getParameter() {
        return parameter;
    }
}
