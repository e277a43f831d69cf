/*
 * View contract for the reply list: loaded replies, a like's response, a plain message, and a
 * separate error callback for loading, for liking and for comment actions.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentReplayListBean;

public interface ReplyListView extends BaseView {

    void onCommentsLoaded(CommentReplayListBean data);

    void onLoadError(int code, String message);

    void onCommentSubmitted(BaseResponse<String> response);

    void onLikeError(int code, String message);

    void onMessage(String cmdWord);

    void onCommentError(int code, String message);
}
