/*
 * Loads product pages and a background for the product list screen, and forwards each result to
 * the attached ProductListView. Both requests use the base class's request helper. Failures go to
 * showLoadError, and results that arrive after the view has detached are dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ProductBackGround;
import com.mellelia.ayaspace.api.bean.ProductPojo;

public class ProductListPresenter extends BasePresenter<ProductListView, Object> {

    public void loadPage(int page) {
        // The page number is sent as its decimal string, so page 2 goes out as "2".
        request(api.fetchProducts(String.valueOf(page)), new NetCallback<ProductPojo>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ProductPojo result) {
                if (isViewAttached()) {
                    getView().showProducts(result);
                }
            }
        });
    }

    public void loadProducts(String time, String app) {
        request(api.fetchBackground(time, app), new NetCallback<ProductBackGround>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ProductBackGround result) {
                if (isViewAttached()) {
                    getView().showBackground(result);
                }
            }
        });
    }
}
