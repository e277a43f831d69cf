/*
 * Fetches the banner for a language and hands it to HomeView.showBanner, dropping it if the view
 * has detached; failures go to BasePresenter's showLoadError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.Banner;

public class HomePresenter extends BasePresenter<HomeView, Object> {

    public void loadBanner(String language) {
        request(api.fetchBanner(language), new NetCallback<Banner>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(Banner result) {
                if (isViewAttached()) {
                    getView().showBanner(result);
                }
            }
        });
    }
}
