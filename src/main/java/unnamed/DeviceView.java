package unnamed;

import com.mellelia.ayaspace.api.bean.BindDeviceResponse;

/** What the handheld's panel (MelleLiaDeviceActivity) offers its presenter. */
public interface DeviceView extends BaseView {

    void onDeviceInfoUploaded(BindDeviceResponse devicesBean);

    void onError(Throwable e, int code, String msg);

    void onDisconnected();
}
