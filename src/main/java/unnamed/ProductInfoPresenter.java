/*
 * Fetches one product's info by its pcid through the base request helper and hands it to the
 * attached ProductInfoView. Errors go to showLoadError, and a result that arrives after the view
 * has detached is dropped.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ProductInfoBean;

public class ProductInfoPresenter extends BasePresenter<ProductInfoView, Object> {

    public void loadDetail(String pcid) {
        request(api.fetchProductInfo(pcid), new NetCallback<ProductInfoBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ProductInfoBean result) {
                if (isViewAttached()) {
                    getView().showProductInfo(result);
                }
            }
        });
    }
}
