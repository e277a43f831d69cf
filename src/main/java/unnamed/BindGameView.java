/*
 * Callbacks of the game-binding screen: search results, the bind reply's text, and errors with
 * their code.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameDataBean;

import java.util.ArrayList;

public interface BindGameView extends BaseView {

    void onSearchSuccess(ArrayList<GameDataBean> games);

    void onBindSuccess(String msg);

    void onError(Throwable t, int code, String msg);
}
