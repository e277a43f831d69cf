/*
 * Screen callbacks for a topic's related posts: a loaded page of posts or its failure, and the
 * outcome of a post or topic action, tagged with the action string so the screen can tell which
 * action it answers.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;

public interface TopicRelatedPostsView extends BaseView {

    void showTopicCommend(TopicCommendBean data);

    void onLoadFailed(int code, String errorMessage);

    void onActionSuccess(BaseResponse<String> response, String actionId);

    void onActionRetry(String actionId);

    void onErrorCode(int code, String errorMessage, String requestType);
}
