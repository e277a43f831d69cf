/*
 * Searches games by title a page at a time and binds a game to a route, passing each result to the
 * attached BindGameView. Errors from both go to the view's own onError rather than showLoadError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameDataBean;

import java.util.ArrayList;

public class BindGamePresenter extends BasePresenter<BindGameView, Object> {

    public void search(String title, String page, String limit) {
        // page and limit travel as strings, e.g. "1" and "20".
        request(api.searchGames(title, page, limit), new NetCallback<ArrayList<GameDataBean>>() {
            @Override
            public void onSuccess(ArrayList<GameDataBean> result) {
                if (isViewAttached()) {
                    getView().onSearchSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(e, code, msg);
                }
            }
        });
    }

    public void bind(String gameRoute, String gameId) {
        // The server's reply comes back as a plain string and is handed on as the bind message.
        request(api.bindGame(gameRoute, gameId), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onBindSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(e, code, msg);
                }
            }
        });
    }
}
