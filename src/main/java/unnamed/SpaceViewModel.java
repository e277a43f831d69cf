/*
 * Keeps sixteen MutableLiveData holders, one per piece of screen state, and does no loading or
 * computing of its own: pages set values and observe them. Each holder is created with the view
 * model and carries no value until some caller sets one, so getValue() returns null before that.
 * Both the public field and its getter hand out the same holder, so a value set through either
 * reaches every observer of it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;
import com.mellelia.ayaspace.api.bean.OrderInfo;
import com.mellelia.ayaspace.api.bean.Space;
import com.mellelia.ayaspace.api.bean.UserInfo;

import java.util.ArrayList;

/** The data of the space tab, and of the talk lists and the community recommend page that use it too. */
public class SpaceViewModel extends ViewModel {
    public MutableLiveData<Space> space = new MutableLiveData<>();
    public MutableLiveData<String> badgeCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> autoScroll = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    /**
     * devices and displayDevices are two independent holders; nothing here derives one from the
     * other, so a caller that wants them to agree must set both.
     */
    public MutableLiveData<ArrayList<Space.Device>> devices = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Space.Device>> displayDevices = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Space.ScreenShot>> screenShots = new MutableLiveData<>();
    public MutableLiveData<Space.GameInfo> gameInfo = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderInfo = new MutableLiveData<>();
    /**
     * ceoTalkList and talkList hold the same element type but are separate holders, and talkType
     * and category are plain strings that only callers set.
     */
    public MutableLiveData<ArrayList<CeoTalkMessage.CeotalkBean>> ceoTalkList = new MutableLiveData<>();
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CeoTalkMessage.CeotalkBean>> talkList = new MutableLiveData<>();
    public MutableLiveData<String> talkType = new MutableLiveData<>();
    public MutableLiveData<CommunityExploreBean> exploreData = new MutableLiveData<>();
    public MutableLiveData<CommunityTopicBean> topicData = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Each getter returns the field itself, not a copy, so getSpace().setValue(x) is the same as
     * space.setValue(x); as with any LiveData, setValue belongs on the main thread and postValue
     * on others.
     */
    public MutableLiveData<Space> getSpace() {
        return space;
    }

    public MutableLiveData<String> getBadgeCount() {
        return badgeCount;
    }

    public MutableLiveData<Boolean> getAutoScroll() {
        return autoScroll;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<ArrayList<Space.Device>> getDevices() {
        return devices;
    }

    public MutableLiveData<ArrayList<Space.Device>> getDisplayDevices() {
        return displayDevices;
    }

    public MutableLiveData<ArrayList<Space.ScreenShot>> getScreenShots() {
        return screenShots;
    }

    public MutableLiveData<Space.GameInfo> getGameInfo() {
        return gameInfo;
    }

    public MutableLiveData<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public MutableLiveData<ArrayList<CeoTalkMessage.CeotalkBean>> getCeoTalkList() {
        return ceoTalkList;
    }

    public MutableLiveData<String> getCategory() {
        return category;
    }

    public MutableLiveData<ArrayList<CeoTalkMessage.CeotalkBean>> getTalkList() {
        return talkList;
    }

    public MutableLiveData<String> getTalkType() {
        return talkType;
    }

    public MutableLiveData<CommunityExploreBean> getExploreData() {
        return exploreData;
    }

    public MutableLiveData<CommunityTopicBean> getTopicData() {
        return topicData;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }
}
