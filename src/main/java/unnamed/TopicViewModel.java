/*
 * Holds one lazily created LiveData of a topic's post data; read it through getTopicData, because
 * the public field stays null until that first call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.TopicCommendBean;

public class TopicViewModel extends ViewModel {
    public MutableLiveData<TopicCommendBean> topicData;

    public MutableLiveData<TopicCommendBean> getTopicData() {
        if (topicData == null) {
            topicData = new MutableLiveData<>();
        }
        return topicData;
    }
}
