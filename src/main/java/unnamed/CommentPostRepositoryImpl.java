/*
 * Network side of the comment-post flow, built on one AyaSpaceApi created when the instance is
 * made. Each method applies RxSchedulers.applySchedulers, attaches the caller's callback last, and
 * hands the call to a new ObservableSubscriber, which starts it.
 */
package unnamed;

import okhttp3.RequestBody;
import java.util.Map;

public class CommentPostRepositoryImpl implements CommenPostRepository {

    public AyaSpaceApi api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);

    @Override
    public void upload(Map<String, RequestBody> files, NetCallback<String> callback) {
        // The callback is attached after compose so that it sits on the scheduled call that is
        // actually subscribed.
        new ObservableSubscriber().subscribe(api.uploadImage(files).compose(RxSchedulers.applySchedulers()).attachCallback(callback));
    }

    @Override
    public void submit(String gameId, String cover, String title, String introduce, String images, String conType, NetCallback<String> callback) {
        new ObservableSubscriber().subscribe(api.updateUserPrivateGame(gameId, cover, title, introduce, images, conType)
                .compose(RxSchedulers.applySchedulers()).attachCallback(callback));
    }
}
