package unnamed;

import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** PrivateConfigActivity: my configs, taking one out of my collection, pushing one to my devices. */
public interface ConfigListView extends BaseView {

    void onConfigListLoaded(ConfigFileBean data);

    void onCollectionCanceled(String configId);

    void onDevicesLoaded(ArrayList<DevicesDataBean> records);

    void onPushSuccess(String successMsg);

    void onMessage(String msg);

    void onRequestComplete();
}
