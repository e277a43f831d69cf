/*
 * Receives search results, or the end of a failed search load.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.GameData;

import java.util.ArrayList;

public interface SearchGameView extends BaseView {

    void showSearchResult(ArrayList<GameData> games);

    void onLoadFinished();
}
