package unnamed;

import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.CreateConfigDoneBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/**
 * ConfigCompletePresenter's screens: the create-config wizard (CreateConfigActivity) and the "config made" screen
 * (ConfigCompleteActivity). Each implements the callbacks of its own part; the others do nothing.
 */
public interface ConfigCompleteView extends BaseView {

    default void showDbInfo(ConfigDbInfoBean configDbInfo) {
    }

    default void onDbInfo(ConfigDbInfoBean configDbInfo) {
    }

    default void onCreateDone(CreateConfigDoneBean createConfigBean) {
    }

    default void onConfigSuccess(CreateConfigDoneBean createConfigBean) {
    }

    default void showDevices(ArrayList<DevicesDataBean> devices) {
    }

    default void onDevicesLoaded(ArrayList<DevicesDataBean> devices) {
    }

    default void onDevicesError(String msg) {
    }

    default void onMessage(String msg) {
    }

    default void onFailed(String msg) {
    }

    default void onStepError(String msg) {
    }

    default void onUploadFailed(String msg) {
    }

    default void showToast(String msg) {
    }

    void onError(String msg);
}
