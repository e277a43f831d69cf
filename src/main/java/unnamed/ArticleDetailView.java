/*
 * Receives a loaded article together with the server's message text.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ArticleDetailBean;

public interface ArticleDetailView extends BaseView {

    void showArticleDetail(ArticleDetailBean data, String msg);
}
