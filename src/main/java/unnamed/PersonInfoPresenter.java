/*
 * Four independent requests for the profile screen. Each sends its success to its own
 * PersonInfoView method and its failure to showLoadError. Success paths check isViewAttached
 * because the screen can close while a request runs. Error paths call showLoadError without that
 * check.
 */
package unnamed;

import okhttp3.RequestBody;
import com.mellelia.ayaspace.api.bean.AddressListOutData;
import com.mellelia.ayaspace.api.bean.CommonResult;
import com.mellelia.ayaspace.api.bean.TokenUserid;

import java.util.Map;

/** The profile screen's presenter: the shop session and its default address, the avatar upload, and logging out. */
public class PersonInfoPresenter extends BasePresenter<PersonInfoView, Object> {

    /**
     * Opens the shop session with storeLogin. The TokenUserid it returns reaches the view through
     * onTokenSuccess. This presenter saves nothing from it.
     */
    public void getUserToken() {
        request(api.storeLogin(), new NetCallback<TokenUserid>() {
            @Override
            public void onSuccess(TokenUserid result) {
                if (isViewAttached()) {
                    getView().onTokenSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    /**
     * userId and token go to fetchAddressList unchanged. The whole AddressListOutData goes to the
     * view, so choosing the default address happens there.
     */
    public void getAddressList(String userId, String token) {
        request(api.fetchAddressList(userId, token), new NetCallback<AddressListOutData>() {
            @Override
            public void onSuccess(AddressListOutData result) {
                if (isViewAttached()) {
                    getView().onAddressList(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    /**
     * params are multipart parts keyed by part name. The string given to onAvatarUploaded is the
     * response's data.
     */
    public void uploadAvatar(Map<String, RequestBody> params) {
        request(api.uploadAvatar(params), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onAvatarUploaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    /**
     * Sends "true" as logoutApp's only argument. This method clears no local login state. Whatever
     * follows a logout happens in the view's onLogoutSuccess.
     */
    public void logout() {
        request(api.logoutApp("true"), new NetCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                if (isViewAttached()) {
                    getView().onLogoutSuccess();
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }
}
