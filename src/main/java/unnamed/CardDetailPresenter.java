/*
 * Sends the card detail screen's requests through the inherited request() helper and reports each
 * outcome to CardDetailView, doing nothing once the view is no longer attached.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;

public class CardDetailPresenter extends BasePresenter<CardDetailView, Object> {

    /** A page of the topic's cards, sorted "hot" or "time". */
    public void getTopicCardList(String topicId, String sortType, String page, String limit) {
        request(api.fetchTopicList(topicId, sortType, page, limit), new NetCallback<TopicCommendBean>() {
            @Override
            public void onSuccess(TopicCommendBean data) {
                // A response that arrives after the view has detached is dropped.
                if (isViewAttached()) {
                    getView().onTopicLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(code, msg);
                }
            }
        });
    }

    /** like / collection / removeCollection of a card, collectionTopic / removeCollectionTopic of the topic. */
    public void toggleAction(String id, final String action) {
        // The action string is passed back with the result or the failure, so the view can tell
        // which of its requests finished.
        request(api.likePost(id, action), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onActionResult(response, action);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg, action);
                }
            }
        });
    }

    /** A vote for a card: its like. */
    public void vote(String type, String cardId) {
        // The type argument is not used; every vote is sent as the "like" action through
        // toggleAction.
        toggleAction(cardId, "like");
    }
}
