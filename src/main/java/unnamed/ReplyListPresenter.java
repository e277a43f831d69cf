/*
 * Loads a comment's replies, likes a comment and deletes one, each through the base request
 * helper, and reports to the attached ReplyListView. Every success and failure first checks that
 * the view is still attached, so late replies are dropped. Each action has its own error callback
 * on the view.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentReplayListBean;

public class ReplyListPresenter extends BasePresenter<ReplyListView, Object> {

    /** A comment with a page of its replies. */
    public void loadReplies(String cardId, String order, String page, String limit) {
        // All four arguments are passed unchanged as strings; paging is left to the caller.
        request(api.fetchCommentReplies(cardId, order, page, limit), new NetCallback<CommentReplayListBean>() {
            @Override
            public void onSuccess(CommentReplayListBean data) {
                if (isViewAttached()) {
                    getView().onCommentsLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadError(code, msg);
                }
            }
        });
    }

    public void likeComment(String id, String type) {
        request(api.likePost(id, type), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    // A like's response is delivered through onCommentSubmitted, and its failure
                    // through onLikeError.
                    getView().onCommentSubmitted(response);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLikeError(code, msg);
                }
            }
        });
    }

    public void deleteComment(String commentId) {
        // Deletion also sends AccountUtils.language; on success only the response's message is
        // passed on to onMessage.
        request(api.deleteComment(AccountUtils.language, commentId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onCommentError(code, msg);
                }
            }
        });
    }
}
