/*
 * Runs a game search with text, page and limit passed as strings, and hands the result list to the
 * attached SearchGameView. On failure it only calls onLoadFinished, so the screen can end its
 * loading state without any error message.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameData;

import java.util.ArrayList;

public class SearchGamePresenter extends BasePresenter<SearchGameView, Object> {

    public void searchGames(String text, String page, String limit) {
        request(api.searchGameData(text, page, limit), new NetCallback<ArrayList<GameData>>() {
            @Override
            public void onSuccess(ArrayList<GameData> result) {
                if (isViewAttached()) {
                    getView().showSearchResult(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadFinished();
                }
            }
        });
    }
}
