package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.CommentReplayListBean;

/**
 * Holds the reply list as LiveData created on the first getReplyLiveData call; later calls return
 * that same instance, so every observer sees the same data.
 */
public class ReplyListViewModel extends ViewModel {
    public MutableLiveData<CommentReplayListBean> replyLiveData;

    public MutableLiveData<CommentReplayListBean> getReplyLiveData() {
        if (replyLiveData == null) {
            replyLiveData = new MutableLiveData<>();
        }
        return replyLiveData;
    }
}
