/*
 * Loads a post's detail, its comments and its liked comments, and sends post and comment actions.
 * Each runs as one request whose result goes to PostsDetailView. Every callback checks
 * isViewAttached first, so a reply that arrives after the screen is gone is dropped. Failures are
 * routed by kind: the detail to onRequestFailed, both comment lists to onLoadCommentsFailed, and
 * actions to onErrorCode, each with the callback's code and message.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;

public class PostsDetailPresenter extends BasePresenter<PostsDetailView, Object> {

    public void loadDetail(String cardId) {
        // Typed for TopicDetailBean, so onSuccess receives only the response's data.
        request(api.fetchTopicDetail(cardId), new NetCallback<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean data) {
                if (isViewAttached()) {
                    getView().onDetailLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg);
                }
            }
        });
    }

    /** The post's comments, order "hot" or "time". */
    public void loadComments(String cardId, String order, String limit, String page) {
        // Arguments go in the order cardId, order, limit, page, while loadLikes below takes page
        // before limit.
        request(api.fetchComments(cardId, order, limit, page), new NetCallback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean data) {
                if (isViewAttached()) {
                    getView().onCommentListLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadCommentsFailed(code, msg);
                }
            }
        });
    }

    /** The comments by like count (the "popular" tab). */
    public void loadLikes(String cardId, String page, String limit) {
        request(api.fetchCommentLikes(cardId, page, limit), new NetCallback<CommentLikeListBean>() {
            @Override
            public void onSuccess(CommentLikeListBean data) {
                if (isViewAttached()) {
                    // The liked-comment list is delivered through onRefreshRequested, not through
                    // a separate loaded callback.
                    getView().onRefreshRequested(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onLoadCommentsFailed(code, msg);
                }
            }
        });
    }

    /** like / likeComment / collection / removeCollection / share. */
    public void performAction(String id, final String type) {
        // Typed BaseResponse<String>, so the whole response and its message reach the view; type
        // is final so the callback can pass it back and the view knows which action replied.
        request(api.likePost(id, type), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onActionResult(response, type);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onErrorCode(code, msg);
                }
            }
        });
    }

    /** Shows a comment hidden as a spoiler. */
    public void performCommentAction(String type, String commentId) {
        request(api.changeSpoilerState(type, commentId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    // Only the server's message reaches the view; deleteComment below reports
                    // success through the same onRetryRefresh.
                    getView().onRetryRefresh(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onErrorCode(code, msg);
                }
            }
        });
    }

    public void deleteComment(String commentId) {
        // AccountUtils.language is read when the request is built and sent along with the comment
        // id.
        request(api.deleteComment(AccountUtils.language, commentId), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onRetryRefresh(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onErrorCode(code, msg);
                }
            }
        });
    }
}
