/*
 * Searches game data by name one page at a time and passes the games, an empty state or a failure
 * to ChooseGameView.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameData;

import java.util.ArrayList;

public class ChooseGamePresenter extends BasePresenter<ChooseGameView, Object> {

    public void searchGames(String name, String page, String limit) {
        request(api.searchGameData(name, page, limit), new NetCallback<ArrayList<GameData>>() {
            @Override
            public void onSuccess(ArrayList<GameData> result) {
                if (isViewAttached()) {
                    getView().showGames(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                // An ApiException's message is shown as the empty state; any other error counts as
                // a load failure.
                if (e instanceof ApiException) {
                    getView().showEmpty(msg);
                } else {
                    getView().onLoadFailed();
                }
            }
        });
    }
}
