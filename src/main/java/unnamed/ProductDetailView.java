/*
 * Callbacks a product-detail screen implements to receive its results. It gets the detail,
 * comments, images and labels, a string after a user label is liked, action results tagged with
 * the action's name, and refresh requests by type. Three kinds of failure each carry a code and a
 * message.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.api.bean.ProductLableBean;

import java.util.ArrayList;

public interface ProductDetailView extends BaseView {

    void onDetailLoaded(ProductDetailBean detail);

    void onCommentsLoaded(CommentListBean result);

    void onImagesLoaded(ArrayList<ProductImageBean> images);

    void onLabelsLoaded(ArrayList<ProductLableBean> labels);

    void onUserLabelLiked(String num);

    void onActionSuccess(BaseResponse<String> response, String action);

    void onSuccess(String s);

    void onRefreshRequested(String type);

    void onCodeError(int code, String msg);

    void onCodeFailed(int code, String message);

    void onRequestFailed(int code, String message);
}
