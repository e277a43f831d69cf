/*
 * What ChooseGamePresenter reports after a game search: the results, an empty message or a
 * failure.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameData;

import java.util.ArrayList;

public interface ChooseGameView extends BaseView {

    void showGames(ArrayList<GameData> games);

    void showEmpty(String message);

    void onLoadFailed();
}
