/*
 * Loads what the space screen shows and hands each result to the attached SpaceView. This covers
 * the space info in the app's language, the order list and order count for a given user id and
 * token, and a shop login whose token LoginChecker stores. updateScreenshot sends an id and, on
 * success, reloads the space info so the screen shows the change. Every view call is guarded by
 * isViewAttached, so results that arrive after detach are dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.OrderInfo;
import com.mellelia.ayaspace.api.bean.SingleStringFeild;
import com.mellelia.ayaspace.api.bean.Space;
import com.mellelia.ayaspace.api.bean.TokenUserid;

public class SpacePresenter extends BasePresenter<SpaceView, Object> {

    public void loadSpace() {
        request(api.fetchSpaceInfo(AccountUtils.language), new NetCallback<Space>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (isViewAttached()) {
                    getView().onRequestFailed();
                }
            }

            @Override
            public void onSuccess(Space space) {
                if (isViewAttached()) {
                    getView().showSpaceInfo(space);
                }
            }

            // Besides onError and onSuccess, this hook tells the view that the space load is
            // complete.
            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().onLoadComplete();
                }
            }
        });
    }

    /** The shop session of the user (the orders are read with it). */
    public void loadUserData() {
        request(api.storeLogin(), new NetCallback<TokenUserid>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (isViewAttached()) {
                    getView().onRequestFailed();
                }
            }

            @Override
            public void onSuccess(TokenUserid result) {
                // Saving the token does not touch the view, so it happens even after the screen
                // has gone.
                LoginChecker.saveToken(result);
            }
        });
    }

    public void loadOrders(String userId, String token, String status, String page) {
        request(api.fetchOrderList(userId, token, status, page), new NetCallback<OrderInfo>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (isViewAttached()) {
                    // Order and badge failures go to the view's onError with code and message,
                    // whereas the space and login loads call onRequestFailed.
                    getView().onError(e, code, message);
                }
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                if (isViewAttached()) {
                    getView().showOrderInfo(orderInfo);
                }
            }
        });
    }

    public void loadBadgeCount(String userId, String token) {
        request(api.fetchOrderCount(userId, token), new NetCallback<SingleStringFeild>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (isViewAttached()) {
                    getView().onError(e, code, message);
                }
            }

            @Override
            public void onSuccess(SingleStringFeild result) {
                if (isViewAttached()) {
                    getView().showBadgeText(result.count);
                }
            }
        });
    }

    public void updateScreenshot(String id) {
        request(api.updateScreenShot(id), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                showLoadError(e, code, message);
            }

            @Override
            public void onSuccess(String result) {
                // A successful update reloads the whole space info rather than patching the
                // screen.
                loadSpace();
            }
        });
    }

    public void openStoreUrl(String url) {
        if (isViewAttached()) {
            getView().openUrl(url);
        }
    }
}
