/*
 * Presenter for code login. Three requests fetch a code by phone or email and pass the result to a
 * matching view method, and three login calls share LoginCallback. A successful login starts a
 * second request for the session's token and user id, which goes to the view, and every failure
 * goes through showError. Each view call is skipped when no view is attached, so responses that
 * arrive after detach are dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.AfterLoginData;
import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GetCode;
import com.mellelia.ayaspace.api.bean.TokenUserid;

/**
 * The code screen's presenter: sends the login code again, and logs in with the code the user typed; the login's
 * session then gives the token and user id (storeLogin), handed to the screen.
 */
public class AccountCodePresenter extends BasePresenter<AccountCodeView, Object> {

    /**
     * Requests through fetchCaptcha and shows the result with showRegisterCode.
     */
    public void requestPhoneCode(String account, String type) {
        request(api.fetchCaptcha(account, type), new NetCallback<GetCode>() {
            @Override
            public void onSuccess(GetCode result) {
                if (isViewAttached()) {
                    getView().showRegisterCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Same flow as requestPhoneCode, but through fetchCaptchaCode, with the result shown by
     * showSmsCode.
     */
    public void requestDefaultCode(String account, String type) {
        request(api.fetchCaptchaCode(account, type), new NetCallback<GetCode>() {
            @Override
            public void onSuccess(GetCode result) {
                if (isViewAttached()) {
                    getView().showSmsCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Requests an email code and passes the EmailCodeBean to showEmailCode.
     */
    public void requestEmailCode(String email, String type) {
        request(api.fetchEmailCode(email, type), new NetCallback<EmailCodeBean>() {
            @Override
            public void onSuccess(EmailCodeBean result) {
                if (isViewAttached()) {
                    getView().showEmailCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * The login result body is not passed to the view; success only starts fetchToken.
     */
    public void loginByPhoneCode(String phone, String code, String prefix) {
        request(api.loginByPhone(phone, code, prefix), new LoginCallback());
    }

    /**
     * Sends the same loginByPhone request as loginByPhoneCode.
     */
    public void loginByDefaultCode(String phone, String code, String prefix) {
        request(api.loginByPhone(phone, code, prefix), new LoginCallback());
    }

    public void loginByEmailCode(String email, String code) {
        request(api.loginByEmail(email, code), new LoginCallback());
    }

    /** After a login: the token and user id of its session. */
    public void fetchToken() {
        // Second step after every login here; if it fails, the view only receives the error from
        // this request.
        request(api.storeLogin(), new NetCallback<TokenUserid>() {
            @Override
            public void onSuccess(TokenUserid result) {
                if (isViewAttached()) {
                    // The user id is shown as a message before showTokenLogin receives the full
                    // result.
                    getView().showMessage(result.user_id);
                    getView().showTokenLogin(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Shared error path: the code and message from a network callback reach the view only while it
     * is attached.
     */
    public void showError(int code, String msg) {
        if (isViewAttached()) {
            getView().showError(code, msg);
        }
    }

    /**
     * An inner class rather than a static one, so it can call this presenter's fetchToken and
     * showError.
     */
    public class LoginCallback extends NetCallback<AfterLoginData> {
        @Override
        public void onSuccess(AfterLoginData result) {
            fetchToken();
        }

        @Override
        public void onError(Throwable e, int code, String msg) {
            showError(code, msg);
        }
    }
}
