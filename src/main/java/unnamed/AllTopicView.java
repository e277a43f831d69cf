/*
 * Callbacks for a screen listing GameItem entries: the full response on success, or an error
 * message.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.GameItem;

import java.util.ArrayList;

public interface AllTopicView extends BaseView {

    void showError(String message);

    void onListLoaded(BaseResponse<ArrayList<GameItem>> response);
}
