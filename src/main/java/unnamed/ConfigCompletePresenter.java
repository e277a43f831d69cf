/*
 * Serves the create-config wizard and its finish screen with four requests: the choices database
 * in the device's language, creating the config, listing the user's devices for a config, and
 * pushing a config to the chosen devices. Each request goes through BasePresenter.request with a
 * NetCallback. Every callback checks isViewAttached before it touches the view, so a response that
 * arrives after the screen detaches is dropped. Failures in the choices and create calls go to
 * onError. Device-list failures go to onDevicesError and push failures go to onFailed, so the
 * screen can tell them apart.
 */
package unnamed;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.CreateConfigDoneBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

public class ConfigCompletePresenter extends BasePresenter<ConfigCompleteView, Object> {

    public void loadDbInfo() {
        // The language is read from DevicePrefs each time the request is made, so the choices
        // follow the current language setting.
        request(api.fetchConfigDbInfo(DevicePrefs.getInstance(BaseApplication.getAppContext()).getLanguage()), new NetCallback<ConfigDbInfoBean>() {
            @Override
            public void onSuccess(ConfigDbInfoBean result) {
                if (isViewAttached()) {
                    getView().showDbInfo(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(msg);
                }
            }
        });
    }

    /**
     * The wizard's config (CreateConfigActivity.submitConfig's order): each value goes to the endpoint's field of the same
     * meaning: the power mode, resolution and vibration level as the ids of the wizard's choices, the frame-rate limit
     * (sent twice, as powerSet and fps) as fps. The cover and the shock bar have no field there, and system and the TDP
     * range are not among the wizard's values.
     */
    public void createConfig(String gameId, String name, String deviceList, String cover, String powerSet, String tdp,
                             String fps, String powerMode, String shock, String resolvingPower, String parameter, String vibration) {
        // The arguments are forwarded in this order: gameId, name and deviceList, then null in the
        // fourth to sixth places, then tdp, powerMode, fps, vibration, resolvingPower and
        // parameter. cover, powerSet and shock are not among the forwarded values.
        request(api.addConfig(gameId, name, deviceList, null, null, null, tdp, powerMode, fps, vibration, resolvingPower, parameter),
                new NetCallback<CreateConfigDoneBean>() {
                    @Override
                    public void onSuccess(CreateConfigDoneBean result) {
                        if (isViewAttached()) {
                            getView().onCreateDone(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e, int code, String msg) {
                        if (isViewAttached()) {
                            getView().onError(msg);
                        }
                    }
                });
    }

    public void loadDevices(String adcId) {
        // The same endpoint ConfigDetailPresenter.share and ConfigListPresenter.requestDevices
        // use; here a failure goes to onDevicesError rather than onError.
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
                    getView().onDevicesError(msg);
                }
            }
        });
    }

    public void sendConfigToDevices(String adcId, String gameId, String deviceIds) {
        // deviceIds travels as one string, so the caller joins the chosen ids before calling. On
        // success only the server's message reaches the view.
        request(api.pushConfigDb(adcId, gameId, deviceIds), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().onMessage(result.msg);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onFailed(msg);
                }
            }
        });
    }
}
