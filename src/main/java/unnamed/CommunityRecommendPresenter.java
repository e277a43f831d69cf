/*
 * Loads the community explore header and the recommend feed in the current AccountUtils.language,
 * and sends card actions such as like, collection or share. Feed pages reach
 * CommunityRecommendView in two ways: loadRecommend appends a page, and reloadRecommend replaces
 * the list with it. In both, a null body or a null list is reported as onDataEmpty. Every callback
 * checks that the view is still attached before calling it.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;

public class CommunityRecommendPresenter extends BasePresenter<CommunityRecommendView, Object> {

    /** The explore header: product, talk and play cards. */
    public void loadExplore() {
        request(api.fetchCommunityExplore(AccountUtils.language), new NetCallback<CommunityExploreBean>() {
            @Override
            public void onSuccess(CommunityExploreBean data) {
                if (isViewAttached()) {
                    getView().onExploreLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onRecommendError(code, msg);
                }
            }
        });
    }

    /** The next page of the recommend feed. */
    public void loadRecommend(String page, String limit) {
        // Errors here go to onRecommendError with both code and message, as in loadExplore.
        request(api.fetchCommunityRecommend(AccountUtils.language, page, limit), new NetCallback<CommunityTopicBean>() {
            @Override
            public void onSuccess(CommunityTopicBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // Only a null list counts as empty; a list that is present but empty is still
                // appended.
                if (data == null || data.getList() == null) {
                    getView().onDataEmpty();
                } else {
                    getView().onTopicsAppended(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onRecommendError(code, msg);
                }
            }
        });
    }

    /** The feed's first items again (back on the screen): they replace the list. */
    public void reloadRecommend(String page, String limit) {
        // This is the same request as loadRecommend; only the success and error callbacks differ.
        request(api.fetchCommunityRecommend(AccountUtils.language, page, limit), new NetCallback<CommunityTopicBean>() {
            @Override
            public void onSuccess(CommunityTopicBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data == null || data.getList() == null) {
                    getView().onDataEmpty();
                } else {
                    getView().onFirstTopicsLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    // A failed reload reports only the message, through onRecommendFailed, and
                    // drops the code.
                    getView().onRecommendFailed(msg);
                }
            }
        });
    }

    /** like / collection / removeCollection of a card. */
    public void doArticleAction(String cardId, final String type) {
        request(api.likePost(cardId, type), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    // The action type comes back with the response, so the view knows which
                    // button's request finished.
                    getView().onActionResult(response, type);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onActionFailed(code, msg, type);
                }
            }
        });
    }

    /** Counts a share of a card. */
    public void share(String type, String cardId) {
        // The type argument is not used; a share is sent as the "share" action through the same
        // likePost call.
        doArticleAction(cardId, "share");
    }
}
