/*
 * Callbacks through which CardDetailPresenter delivers a topic's card page, request errors and the
 * results of like or collection actions.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;

public interface CardDetailView extends BaseView {

    void onTopicLoaded(TopicCommendBean data);

    void onError(int errorCode, String msg);

    void onNetworkError();

    void onActionResult(BaseResponse<String> response, String action);

    void onRequestFailed(int code, String msg, String method);

    void onRetry(String key);
}
