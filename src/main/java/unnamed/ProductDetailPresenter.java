/*
 * Loads a product's detail, comments, images and labels, and sends actions, user labels and
 * comment deletes, each as one request. Every failure goes to showLoadError. Detail, action,
 * label-like, label-submit and delete failures also reach the view through onRequestFailed,
 * onCodeError or onCodeFailed, while failed comment, image and label lists reach only
 * showLoadError. Results reach ProductDetailView only while a view is attached.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.api.bean.ProductLableBean;

import java.util.ArrayList;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView, Object> {

    public void loadDetail(String cardId) {
        // Typed for ProductDetailBean, so onSuccess receives only the response's data.
        request(api.fetchProductDetail(cardId), new NetCallback<ProductDetailBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                // showLoadError is called outside the isViewAttached check, so it runs whether or
                // not a view is attached.
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(ProductDetailBean result) {
                if (isViewAttached()) {
                    getView().onDetailLoaded(result);
                }
            }
        });
    }

    public void loadComments(String cardId, String order, String limit, String page) {
        request(api.fetchComments(cardId, order, limit, page), new NetCallback<CommentListBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(CommentListBean result) {
                if (isViewAttached()) {
                    getView().onCommentsLoaded(result);
                }
            }
        });
    }

    /**
     * action is final so the success callback can return it with the result, which tells the view
     * which action replied.
     */
    public void doAction(String cardId, final String action) {
        request(api.likePost(cardId, action), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onCodeError(code, msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (isViewAttached()) {
                    // The whole BaseResponse reaches the view, because the callback is typed
                    // BaseResponse<String>.
                    getView().onActionSuccess(result, action);
                }
            }
        });
    }

    public void likeUserLabel(String id) {
        // Typed String, so onSuccess receives the response's data field as the result.
        request(api.addProductLabel(id), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onCodeFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onUserLabelLiked(result);
                }
            }
        });
    }

    public void loadImages(String productId) {
        // A failed image load is reported only through showLoadError; the view gets no callback.
        request(api.fetchProductImages(productId), new NetCallback<ArrayList<ProductImageBean>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<ProductImageBean> result) {
                if (isViewAttached()) {
                    getView().onImagesLoaded(result);
                }
            }
        });
    }

    public void loadLabels(String productId) {
        request(api.fetchProductLabels(productId), new NetCallback<ArrayList<ProductLableBean>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<ProductLableBean> result) {
                if (isViewAttached()) {
                    getView().onLabelsLoaded(result);
                }
            }
        });
    }

    public void submitUserLabel(String productId, String imgType, String content) {
        // productId, imgType and content are sent as given, in that order.
        request(api.addProductLabelImage(productId, imgType, content), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // Success goes to the view's general onSuccess with the data string.
                    getView().onSuccess(result);
                }
            }
        });
    }

    public void deleteComment(String commentId) {
        request(api.deleteComment(AccountUtils.language, commentId), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // Passes the literal "deleteComment" to onRefreshRequested instead of the
                    // reply's data.
                    getView().onRefreshRequested("deleteComment");
                }
            }
        });
    }
}
