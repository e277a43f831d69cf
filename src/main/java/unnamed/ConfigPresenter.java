/*
 * Requests for one game's config list: a paged fetch with type and collection filters, the device
 * list for pushing, removal from the collection, and pushing to devices. Fetch, removal and push
 * failures go to onLoadError with the throwable and code. The device-list failure is the only one
 * reported through onCollectFailed.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

public class ConfigPresenter extends BasePresenter<ConfigView, Object> {

    public void fetchConfigs(String gameId, String type, String collection, int page, int pageSize, boolean isRefresh) {
        // type and collection are passed through unchanged. page and pageSize become decimal
        // strings, so page 1 with size 10 is sent as "1" and "10".
        request(api.fetchGameConfigs(gameId, type, collection, String.valueOf(page), String.valueOf(pageSize)), new NetCallback<ConfigListDataBean>() {
            @Override
            public void onSuccess(ConfigListDataBean result) {
                if (isViewAttached()) {
                    getView().showConfigs(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadError(e, code, msg);
                }
            }
        });
    }

    /** The push button of a config not in my collection: the devices to push it to (ConfigListPresenter.requestDevices). */
    public void collect(String adcId) {
        request(api.fetchUserDevices(adcId), new NetCallback<ArrayList<DevicesDataBean>>() {
            @Override
            public void onSuccess(ArrayList<DevicesDataBean> result) {
                if (isViewAttached()) {
                    getView().showDevices(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    // Only the message reaches the view here, unlike the onLoadError paths.
                    getView().onCollectFailed(msg);
                }
            }
        });
    }

    public void cancelCollect(String adcId) {
        // Uses the collectConfig endpoint. The server's own message is shown on success, so the
        // wording comes from the server.
        request(api.collectConfig(adcId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().onCancelCollectSuccess(result.msg);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadError(e, code, msg);
                }
            }
        });
    }

    public void applyToDevices(String adcId, String gameId, String deviceIds) {
        request(api.pushConfigDb(adcId, gameId, deviceIds), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().showToast(result.msg);
                    // hideLoading is called only on success; on failure the view's onLoadError
                    // handles the screen.
                    getView().hideLoading();
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadError(e, code, msg);
                }
            }
        });
    }
}
