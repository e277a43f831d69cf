/*
 * Callbacks PostsDetailPresenter drives for the post screen: the detail, the comment lists, action
 * results and failures. Each failure method receives the code and message that NetCallback.onError
 * got.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;

public interface PostsDetailView extends BaseView {

    void onDetailLoaded(TopicDetailBean data);

    void onRequestFailed(int code, String msg);

    void onCommentListLoaded(CommentListBean data);

    void onLoadCommentsFailed(int code, String msg);

    void onRefreshRequested(CommentLikeListBean data);

    void onActionResult(BaseResponse<String> data, String action);

    void onErrorCode(int code, String msg);

    void onRetry(String msg);

    void onRetryRefresh(String msg);
}
