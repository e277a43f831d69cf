/*
 * Loads pages of review articles and of review videos, and passes each result to the attached
 * ProductTestView. Both requests send true and the page as a decimal string to their endpoints.
 * Failures go to the base class's showLoadError, and results that arrive after the view has
 * detached are dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.Artical;
import com.mellelia.ayaspace.api.bean.TestVideoInfo;

import java.util.ArrayList;

public class ProductTestPresenter extends BasePresenter<ProductTestView, Object> {

    public void loadArticles(int page) {
        request(api.fetchArticle(true, String.valueOf(page)), new NetCallback<Artical>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(Artical result) {
                if (isViewAttached()) {
                    getView().showArticles(result);
                }
            }
        });
    }

    public void loadVideos(int page) {
        // Videos arrive as a plain ArrayList of TestVideoInfo, while articles arrive as one
        // Artical object.
        request(api.fetchEvaluating(true, String.valueOf(page)), new NetCallback<ArrayList<TestVideoInfo>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<TestVideoInfo> result) {
                if (isViewAttached()) {
                    getView().showVideos(result);
                }
            }
        });
    }
}
