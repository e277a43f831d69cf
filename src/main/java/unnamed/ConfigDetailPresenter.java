/*
 * Drives the config detail screen: loading the config, toggling like and collect, listing devices
 * and pushing the config to them, and fetching the config's model to start a new config from it.
 * After a successful like or collect, the presenter shows the server's message and calls
 * loadDetail again, so the icons are redrawn from the server's state. A failed like or collect
 * asks the view to reset that icon. Load and model failures go to BasePresenter.showLoadError, and
 * the two showLoadError paths call it without the attach check. Device-list and push failures go
 * to onLoadFailed.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.ConfigDetailBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

public class ConfigDetailPresenter extends BasePresenter<ConfigDetailView, Object> {

    public void loadDetail(String adcId) {
        request(api.fetchConfigDetail(adcId), new NetCallback<ConfigDetailBean>() {
            @Override
            public void onSuccess(ConfigDetailBean result) {
                if (isViewAttached()) {
                    getView().showConfigDetail(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // Passes the throwable and code along as well, unlike the other failure paths
                // here, which hand the view only the message.
                showLoadError(e, code, msg);
            }
        });
    }

    /** Likes the config or takes the like back; the screen then shows the config as the server has it. */
    public void like(String adcId) {
        request(api.likeConfig(adcId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().showToast(result.msg);
                    // The reload sits inside the attach check, so it is not sent once the screen
                    // has gone.
                    loadDetail(adcId);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    // The view gets the error text along with the request to put the like icon
                    // back.
                    getView().resetLikeIcon(msg);
                }
            }
        });
    }

    /** Collects the config or takes it out of the collection; the screen then shows the config as the server has it. */
    public void collect(String adcId) {
        request(api.collectConfig(adcId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().showToast(result.msg);
                    loadDetail(adcId);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().resetCollectIcon(msg);
                }
            }
        });
    }

    public void share(String adcId) {
        // Only fetches the devices. The push itself comes later through shareToDevices, with the
        // ids the user picks from this list.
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
                    getView().onLoadFailed(msg);
                }
            }
        });
    }

    public void shareToDevices(String adcId, String gameId, String deviceIds) {
        request(api.pushConfigDb(adcId, gameId, deviceIds), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    // A successful push only shows the message; the detail is not reloaded,
                    // because push does not change like or collect state.
                    getView().showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadFailed(msg);
                }
            }
        });
    }

    public void createByModel(String adcId) {
        // Fetches the config's model bean and hands it to openCreateConfig, which starts a new
        // config from it.
        request(api.fetchConfigDetailModel(adcId), new NetCallback<ConfigDetailModleBean>() {
            @Override
            public void onSuccess(ConfigDetailModleBean result) {
                if (isViewAttached()) {
                    getView().openCreateConfig(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }
}
