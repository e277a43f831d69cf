/*
 * Loads pages of the user's game list and passes the raw BaseResponse, or only the error message,
 * to the view.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.GameItem;

import java.util.ArrayList;

public class GameStorePresenter extends BasePresenter<GameStoreView, Object> {

    /** A page of the user's games; playType is the list's state (1 all, 2 played, 3 want to play), showType its rating. */
    public void loadGameList(final boolean forceRefresh, String page, String limit, String playType, String showType) {
        // Only a forced refresh shows the presenter's loading indicator, and onFinish hides it
        // under the same flag, so plain paging neither shows nor hides it.
        if (forceRefresh) {
            showLoading();
        }
        request(api.fetchMyGames(page, limit, playType, showType), new NetCallback<BaseResponse<ArrayList<GameItem>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<GameItem>> result) {
                if (isViewAttached()) {
                    getView().onGameListLoaded(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(msg);
                }
            }

            @Override
            public void onFinish() {
                if (forceRefresh) {
                    hideLoading();
                }
            }
        });
    }
}
