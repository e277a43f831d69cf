/*
 * Fetches one article's details from the given url and passes them, with the server's message, to
 * the attached view; failures reach onRequestError through showLoadError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ArticleDetailBean;
import com.mellelia.ayaspace.api.bean.BaseResponse;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView, Object> {

    public void loadArticleDetail(String url, final String id) {
        request(api.fetchArticleDetail(url), new NetCallback<BaseResponse<ArticleDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleDetailBean> response) {
                // Skipped when the screen has detached before the reply arrived.
                if (isViewAttached()) {
                    getView().showArticleDetail(response.getData(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }
        });
    }
}
