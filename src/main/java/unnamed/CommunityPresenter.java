/*
 * Loads a community entrance's header cards and its paged topic lists and passes each to
 * CommunityView, showing a progress indicator while a list loads.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;

public class CommunityPresenter extends BasePresenter<CommunityView, Object> {

    /** The entrance's top cards. */
    public void loadHeader(String entrance) {
        request(api.fetchCommunityHeader(entrance), new NetCallback<CommunityAllHeaderBean>() {
            @Override
            public void onSuccess(CommunityAllHeaderBean data) {
                if (isViewAttached()) {
                    getView().onHeaderLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // Errors go to the inherited showLoadError with no attachment check in this class.
                showLoadError(e, code, msg);
            }
        });
    }

    /** A page of the entrance's topics of one type ("1" hard, "2" soft, "3" shengtai). */
    public void loadList(String entrance, final String type, String page, String limit) {
        request(api.fetchCommunityBody(entrance, type, page, limit), new NetCallback<CommunityAllHeaderBean>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showProgress();
                }
            }

            @Override
            public void onSuccess(CommunityAllHeaderBean data) {
                if (isViewAttached()) {
                    getView().hideProgress();
                    // The requested type is passed back with the data, so the view can tell which
                    // list the data belongs to.
                    getView().onDataLoaded(data, type);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().hideProgress();
                }
                showLoadError(e, code, msg);
            }
        });
    }
}
