/*
 * Callback contract through which a presenter pushes account-code results into a screen: loading
 * and error state, toasts and messages, SMS and registration codes, email codes, and the token and
 * user id returned by the server.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GetCode;
import com.mellelia.ayaspace.api.bean.TokenUserid;

public interface AccountCodeView extends BaseView {

    public void showMessage(String message);

    public void showToast(String message);


    public void hideLoading();

    public void showError(int errorCode, String message);

    public void showSmsCode(GetCode code);

    public void showRegisterCode(GetCode code);

    /**
     * 显示邮件验证码
     */
    public void showEmailCode(EmailCodeBean emailCodeBean);

    /**
     * 显示服务器解析后的token
     *
     * @param response token和userid
     */
    public void showTokenLogin(TokenUserid response);


}
