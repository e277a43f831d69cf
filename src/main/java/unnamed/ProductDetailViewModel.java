/*
 * Holds a product screen's data as LiveData that survives configuration changes: the detail, the
 * whole comment response, its list of entries as a separate value, the images and the labels. Each
 * field is final and created with the model, so observers can attach at once. The getters return
 * those same instances, and the fields are also public, so callers may reach them either way.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.api.bean.ProductLableBean;

import java.util.ArrayList;

public class ProductDetailViewModel extends ViewModel {

    public final MutableLiveData<ProductDetailBean> productDetail = new MutableLiveData<>();
    public final MutableLiveData<CommentListBean> commentList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CommentListBean.ListDTO>> comments = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ProductImageBean>> images = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ProductLableBean>> labels = new MutableLiveData<>();

    public MutableLiveData<ProductDetailBean> getProductDetail() {
        return productDetail;
    }

    public MutableLiveData<CommentListBean> getCommentList() {
        return commentList;
    }

    public MutableLiveData<ArrayList<CommentListBean.ListDTO>> getComments() {
        return comments;
    }

    public MutableLiveData<ArrayList<ProductImageBean>> getImages() {
        return images;
    }

    public MutableLiveData<ArrayList<ProductLableBean>> getLabels() {
        return labels;
    }
}
