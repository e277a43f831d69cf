package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;

/** The signature screen's presenter: saves the new introduction; the server's message is shown, then the screen closes. */
public class SignPresenter extends BasePresenter<SignResultListener, Object> {

    public void saveIntroduce(String introduce) {
        request(api.editUserIntroduce(introduce), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().onDataReceived(result.msg);
                    getView().onComplete();
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onDataReceived(msg);
                }
            }
        });
    }
}
