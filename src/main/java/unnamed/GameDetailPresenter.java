/*
 * Carries the game detail screen's server calls: loading the game and its art walls, liking a
 * contributor, checking and submitting a contribution, uploading and saving a cover, listing the
 * user's devices and pushing a config to them. Each method wraps one api call in request with a
 * NetCallback. Successes reach the view only while it is attached, and every failure goes through
 * showLoadError, most of them then telling the view as well. likeUser alone reports success on the
 * EventBus rather than to the view, so listeners of event 25 hear of it whether or not a view is
 * attached.
 */
package unnamed;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.ContributeData;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.GameDetail;
import com.mellelia.ayaspace.api.bean.MessageEvent;

import java.util.ArrayList;
import java.util.Map;

public class GameDetailPresenter extends BasePresenter<GameDetailView, Object> {

    /**
     * Failure is handled by showLoadError alone, with no extra view call.
     */
    public void loadGameDetail(String gameId) {
        request(api.fetchMyGameInfo(gameId), new NetCallback<GameDetail>() {
            @Override
            public void onSuccess(GameDetail result) {
                if (isViewAttached()) {
                    getView().showGameDetail(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    public void loadArtWalls(String gameId, String page, String limit, String sort) {
        // page, limit and sort are passed through unchanged as strings; the list goes to the view
        // as returned.
        request(api.fetchArtWall(gameId, page, limit, sort), new NetCallback<ArrayList<ArtWallBean>>() {
            @Override
            public void onSuccess(ArrayList<ArtWallBean> result) {
                if (isViewAttached()) {
                    getView().onArtWallsLoaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    /** Likes a contributor; the screens showing them hear of it on the bus (25). */
    public void likeUser(final String userId) {
        request(api.doLikeUser(userId), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Posted without any view check and carrying the userId, so every listening screen
                // can match the contributor that was liked.
                EventBus.getDefault().post(new MessageEvent(25, userId));
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }

    public void checkContribute(String gameId) {
        request(api.checkContribute(gameId), new NetCallback<ContributeData>() {
            @Override
            public void onSuccess(ContributeData result) {
                if (isViewAttached()) {
                    getView().onShowContribute(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // Besides showLoadError, the server's message is also toasted by the view.
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().showToast(msg);
                }
            }
        });
    }

    public void contribute(String gameId, String privateId) {
        request(api.submitUserContribution(gameId, privateId), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // Reported through onCommentSubmitted, the same callback updateCover uses.
                    getView().onCommentSubmitted(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().showToast(msg);
                }
            }
        });
    }

    /**
     * tag is used only on failure, handed back so the view knows which upload failed; on success
     * the returned url goes to onContributeSubmitted.
     */
    public void uploadImage(Map<String, RequestBody> params, final String tag) {
        request(api.uploadImage(params), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onContributeSubmitted(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onUploadFailed(tag);
                }
            }
        });
    }

    public void updateCover(String gameId, String cover, String likeGameId, String conType) {
        request(api.saveUserPrivateLike(gameId, cover, likeGameId, conType), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onCommentSubmitted(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    // The error message is what reaches onUploadFailed here.
                    getView().onUploadFailed(msg);
                }
            }
        });
    }

    public void loadDevices(String adcId) {
        request(api.fetchUserDevices(adcId), new NetCallback<ArrayList<DevicesDataBean>>() {
            @Override
            public void onSuccess(ArrayList<DevicesDataBean> result) {
                if (isViewAttached()) {
                    // The device list is handed to the view as returned.
                    getView().showDevices(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().showToast(msg);
                }
            }
        });
    }

    /**
     * adcId is final so the failure path can name which config push failed; on success the msg
     * field of the BaseResponse is toasted.
     */
    public void pushConfig(final String adcId, String gameId, String deviceIds) {
        request(api.pushConfigDb(adcId, gameId, deviceIds), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    getView().showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onConfigFailed(adcId);
                }
            }
        });
    }
}
