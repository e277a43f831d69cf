/*
 * Requests for the my-configs screen: a paged list, taking a config out of the collection, listing
 * devices for a config, and pushing a config to devices. Every failure goes to
 * BasePresenter.showLoadError. Each success reaches the view only while it is attached.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

public class ConfigListPresenter extends BasePresenter<ConfigListView, Object> {

    public void loadConfigList(boolean isNextPage, int page, int pageSize) {
        // page and pageSize go out as decimal strings; for example, page 2 with size 20 is sent as
        // "2" and "20".
        request(api.fetchAllConfigs(String.valueOf(page), String.valueOf(pageSize)), new NetCallback<ConfigFileBean>() {
            @Override
            public void onSuccess(ConfigFileBean result) {
                if (isViewAttached()) {
                    getView().onConfigListLoaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    public void cancelCollection(final String configId) {
        // Calls the same collectConfig endpoint that ConfigDetailPresenter.collect uses; the
        // response is typed here as a plain String.
        request(api.collectConfig(configId), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // The view gets the configId it passed in, not anything from the response, so
                    // it knows which row to drop.
                    getView().onCollectionCanceled(configId);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    public void requestDevices(String adcId) {
        request(api.fetchUserDevices(adcId), new NetCallback<ArrayList<DevicesDataBean>>() {
            @Override
            public void onSuccess(ArrayList<DevicesDataBean> result) {
                if (isViewAttached()) {
                    getView().onDevicesLoaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    public void pushConfig(String adcId, String gameId, String deviceIds) {
        request(api.pushConfigDb(adcId, gameId, deviceIds), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    // The server's message is handed on as the success text.
                    getView().onPushSuccess(result.msg);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }
}
