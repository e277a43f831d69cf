/*
 * Requests extra details for one device id while showing a loading state. The result reaches the
 * view only if the view is still attached; failures go to the base presenter's showLoadError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.MoreDeviceInfo;

public class DeviceInfoPresenter extends BasePresenter<MoreDeviceInfoListener, Object> {

    public void fetchMoreDeviceInfo(String deviceId) {
        showLoading();
        request(api.fetchMoreDeviceInfo(deviceId), new NetCallback<MoreDeviceInfo>() {
            @Override
            public void onSuccess(MoreDeviceInfo result) {
                if (isViewAttached()) {
                    onRequestFinished();
                    getView().onDeviceInfo(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }
}
