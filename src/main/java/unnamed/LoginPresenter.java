/*
 * Sends three code requests, and each one feeds a different view callback: fastLogin goes through
 * fetchCaptcha to showRegisterCode, fastLoginByPhone through fetchCaptchaCode to showSmsCode, and
 * getEmailCode through fetchEmailCode to showEmailCode. Every failure goes to showError with the
 * code and the message. Each callback checks isViewAttached first, so a reply that arrives after
 * the screen is gone is dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GetCode;

/** The login screen's presenter: asks the server to send a login code to a phone ("86|phone") or an e-mail. */
public class LoginPresenter extends BasePresenter<AccountCodeView, Object> {

    public void fastLogin(String account, String type) {
        // account and type go to the server as given; this class neither formats nor checks them.
        request(api.fetchCaptcha(account, type), new NetCallback<GetCode>() {
            @Override
            public void onSuccess(GetCode result) {
                if (isViewAttached()) {
                    getView().showRegisterCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }

    public void fastLoginByPhone(String account, String type) {
        request(api.fetchCaptchaCode(account, type), new NetCallback<GetCode>() {
            @Override
            public void onSuccess(GetCode result) {
                if (isViewAttached()) {
                    getView().showSmsCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }

    public void getEmailCode(String email, String type) {
        request(api.fetchEmailCode(email, type), new NetCallback<EmailCodeBean>() {
            @Override
            public void onSuccess(EmailCodeBean result) {
                if (isViewAttached()) {
                    getView().showEmailCode(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }
}
