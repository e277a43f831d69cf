/*
 * Callbacks for the community recommend screen: the explore header, moment data, the first or an
 * appended feed page, empty and failed feed states, a refresh request, and the outcome of card
 * actions.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;
import com.mellelia.ayaspace.api.bean.MomentBean;

public interface CommunityRecommendView extends BaseView {

    void onExploreLoaded(CommunityExploreBean moduleBean);

    void onMomentLoaded(MomentBean moduleBean);

    void onFirstTopicsLoaded(CommunityTopicBean moduleBean);

    void onTopicsAppended(CommunityTopicBean moduleBean);

    void onDataEmpty();

    void onRecommendFailed(String msg);

    void onRecommendError(int errorCode, String errorMsg);

    void onRefreshRequested();

    void onActionResult(BaseResponse<String> result, String action);

    void onActionFailed(int errorCode, String errorMessage, String action);
}
