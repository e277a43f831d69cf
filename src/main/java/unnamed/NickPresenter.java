package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;

/** The nickname screen's presenter: saves the new nickname; the server's message is shown, then the screen closes. */
public class NickPresenter extends BasePresenter<ResultListener, Object> {

    public void saveNickname(String username) {
        request(api.editUserName(username), new NetCallback<BaseResponse<String>>() {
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
