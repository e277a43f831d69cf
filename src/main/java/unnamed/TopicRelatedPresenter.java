/*
 * Sends topic-post requests through BasePresenter.request and forwards results to
 * TopicRelatedPostsView only while the view is attached. Post actions all go through one endpoint,
 * with the action string sent along and echoed back in the callback.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;

public class TopicRelatedPresenter extends BasePresenter<TopicRelatedPostsView, Object> {

    /** A page of the topic's posts, sorted "hot" or "time". */
    public void getTopicPosts(String topicId, String sortOrder, String page, String limit) {
        // All four arguments go to the API as given, as strings; nothing here checks them.
        request(api.fetchTopicList(topicId, sortOrder, page, limit), new NetCallback<TopicCommendBean>() {
            @Override
            public void onSuccess(TopicCommendBean data) {
                if (isViewAttached()) {
                    getView().showTopicCommend(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    // The Throwable is dropped; the view gets only the code and message.
                    getView().onLoadFailed(code, msg);
                }
            }
        });
    }

    /** like / collection / removeCollection of a post, collectionTopic / removeCollectionTopic of the topic. */
    public void submitAction(String id, final String action) {
        // action is final so both callbacks can pass it back, which lets the view match each
        // result to the action that caused it.
        request(api.likePost(id, action), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onActionSuccess(response, action);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    // Failures are reported with the action as requestType, so the view knows
                    // which action failed.
                    getView().onErrorCode(code, msg, action);
                }
            }
        });
    }

    /** Counts a share of a post. */
    public void share(String type, String cardId) {
        // A share goes through submitAction with the action "share", so the view hears about it
        // through onActionSuccess or onErrorCode with the actionId "share".
        submitAction(cardId, "share");
    }
}
