package unnamed;

import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** SingleConfigActivity: a game's configs by sort, collection, pushing one to my devices. */
public interface ConfigView extends BaseView {

    void showConfigs(ConfigListDataBean configs);

    void onCancelCollectSuccess(String msg);

    void showDevices(ArrayList<DevicesDataBean> devices);

    void onCollectFailed(String msg);

    void onLoadError(Throwable e, int code, String msg);

    void showToast(String msg);
}
