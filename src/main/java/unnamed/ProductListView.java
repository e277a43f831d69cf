/*
 * View contract for the product list screen: a page of products, and a background.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.ProductBackGround;
import com.mellelia.ayaspace.api.bean.ProductPojo;

public interface ProductListView extends BaseView {

    void showProducts(ProductPojo products);

    void showBackground(ProductBackGround background);
}
