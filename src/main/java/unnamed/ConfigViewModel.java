/*
 * Keeps LiveData for two config-list screens in one ViewModel. For the my-configs screen it holds
 * the config list and its devices. For a game's configs it holds the list, its devices, the sort
 * type and the tab states. The fields are final and each getter returns its field, so observers
 * and writers always share one object. Every value starts as null until a screen sets it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** Config lists: my configs (PrivateConfigActivity) and a game's configs (SingleConfigActivity), with the devices to push to. */
public class ConfigViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<ConfigFileBean.ConfigFileInfo>> configList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<DevicesDataBean>> devices = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ConfigListDataBean.ListDTO>> configLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<DevicesDataBean>> deviceLiveData = new MutableLiveData<>();
    /**
     * An Integer that is null before it is first set; unboxing it to an int at that point would
     * throw a NullPointerException.
     */
    public final MutableLiveData<Integer> sortTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Boolean>> tabStateLiveData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ConfigFileBean.ConfigFileInfo>> getConfigList() {
        return configList;
    }

    public MutableLiveData<ArrayList<DevicesDataBean>> getDevices() {
        return devices;
    }

    public MutableLiveData<ArrayList<ConfigListDataBean.ListDTO>> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ArrayList<DevicesDataBean>> getDeviceLiveData() {
        return deviceLiveData;
    }

    public MutableLiveData<Integer> getSortTypeLiveData() {
        return sortTypeLiveData;
    }

    public MutableLiveData<ArrayList<Boolean>> getTabStateLiveData() {
        return tabStateLiveData;
    }
}
