/*
 * Sends the post-creation screen's network calls (creating a post, uploading a picture, fetching a
 * page of topics, creating a comment) and hands each result to the attached view. Each method
 * passes one api call to request together with a NetCallback. The callbacks check isViewAttached
 * before touching the view, so a result that arrives after the view has gone is dropped. The first
 * three methods hide the loading indicator on failure and report to a dedicated view method; the
 * comment path leaves failures to showLoadError.
 */
package unnamed;

import okhttp3.RequestBody;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CreateCommentBean;
import com.mellelia.ayaspace.api.bean.CreatePostsBean;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;

import java.util.Map;

public class CreatePostPresenter extends BasePresenter<CreatePostView, Object> {

    /**
     * On success the whole BaseResponse goes to the view and the loading indicator is left to it;
     * only the failure path hides loading here.
     */
    public void createPost(CreatePostsBean bean) {
        request(api.createPost(bean), new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (isViewAttached()) {
                    getView().onCreatePostSuccess(response);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onCreatePostFailed(code, msg);
                }
            }
        });
    }

    /** One picture of the post: its url comes back. */
    public void uploadImage(Map<String, RequestBody> images) {
        request(api.uploadImage(images), new NetCallback<String>() {
            @Override
            public void onSuccess(String url) {
                if (isViewAttached()) {
                    getView().onUploadImageSuccess(url);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onUploadImageFailed(code, msg);
                }
            }
        });
    }

    /** A page of the topics of one tab ("all", "product", "game", "hot"). */
    public void getTopicList(final String type, String page, String limit) {
        // type is final so the callback can hand it back with the data, letting the view tell
        // apart pages of different tabs whose requests overlap.
        request(api.fetchTopicInfoList(type, page, limit), new NetCallback<TopicInfoListBean>() {
            @Override
            public void onSuccess(TopicInfoListBean data) {
                if (isViewAttached()) {
                    getView().onTopicListSuccess(type, data);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    // Only the message reaches the view here; the error code is not passed on.
                    getView().onTopicListFailed(msg);
                }
            }
        });
    }

    public void createComment(CreateCommentBean bean) {
        request(api.createComment(bean), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // Loading is hidden before the reply is reported, so the view's success
                    // handler starts with the indicator gone.
                    getView().hideLoading();
                    getView().onReplySuccess(result);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // Failure handling is left entirely to BasePresenter.showLoadError.
                showLoadError(e, code, msg);
            }
        });
    }
}
