/*
 * Callbacks a post or reply screen receives: the results of creating a post, uploading an image,
 * loading topics and replying, plus error, message and transition hooks. Every method has an empty
 * default body, so an implementing screen overrides only the callbacks for the requests it makes
 * and ignores the rest.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;

/** The view of CreatePostPresenter: the post screen (CreateCommentActivity) and the reply screen (ReplyActivity) each take their own callbacks. */
public interface CreatePostView extends BaseView {

    default void onCreatePostSuccess(BaseResponse<String> publish) {
    }

    default void onCreatePostFailed(int code, String msg) {
    }

    default void onUploadImageSuccess(String fileUrl) {
    }

    default void onUploadImageFailed(int code, String msg) {
    }

    default void onTopicListSuccess(String key, TopicInfoListBean bean) {
    }

    default void onTopicListFailed(String message) {
    }

    default void applyEnterTransition() {
    }

    default void setTransitionAnimation() {
    }

    default void onReplySuccess(String result) {
    }

    default void showError(int errorCode, String msg) {
    }

    default void onResponse(BaseResponse<String> response) {
    }

    /**
     * requestCode is an int here, unlike the String key that onTopicListSuccess and onTopicLoaded
     * take.
     */
    default void onNoData(int requestCode, String extroInfo) {
    }

    default void onMessage(String msg) {
    }

    default void onTopicLoaded(String requestCode, TopicInfoListBean bean) {
    }
}
