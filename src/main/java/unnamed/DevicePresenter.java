/*
 * Sends a device's identity and its custom power and vibration ranges through the base presenter's
 * api. It passes the bind response or the error to the view only if the view is still attached.
 * Unlike DeviceInfoPresenter, it shows no loading state and hands errors straight to the view's
 * onError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BindDeviceResponse;

public class DevicePresenter extends BasePresenter<DeviceView, Object> {

    public void uploadDevice(String deviceId, String deviceName, String pcid, String bluetoothName, String mac,
                             int powerCustomMaxValue, int powerCustomMinValue,
                             int vibrationCustomMaxValue, int vibrationCustomMinValue) {
        // Arguments follow the api call's order, with max before min for each range.
        request(api.uploadDevice(deviceId, deviceName, pcid, bluetoothName, mac, powerCustomMaxValue, powerCustomMinValue,
                vibrationCustomMaxValue, vibrationCustomMinValue), new NetCallback<BindDeviceResponse>() {
            @Override
            public void onSuccess(BindDeviceResponse result) {
                if (isViewAttached()) {
                    getView().onDeviceInfoUploaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(e, code, msg);
                }
            }
        });
    }
}
