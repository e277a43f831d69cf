/*
 * Receives the result of loading the game list: the wrapped response, or an error message.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.GameItem;

import java.util.ArrayList;

public interface GameStoreView extends BaseView {

    void onGameListLoaded(BaseResponse<ArrayList<GameItem>> response);

    void onError(String message);
}
