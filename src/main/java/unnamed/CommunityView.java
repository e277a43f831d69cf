/*
 * Receives CommunityPresenter's header and topic-list data and shows or hides its loading
 * progress.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;

public interface CommunityView extends BaseView {

    void onHeaderLoaded(CommunityAllHeaderBean data);

    void onDataLoaded(CommunityAllHeaderBean data, String topic);

    void showProgress();

    void hideProgress();
}
