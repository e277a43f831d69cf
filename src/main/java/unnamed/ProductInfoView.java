/*
 * View contract for a screen that shows one product's info.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ProductInfoBean;

public interface ProductInfoView extends BaseView {

    void showProductInfo(ProductInfoBean data);
}
