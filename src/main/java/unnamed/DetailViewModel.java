/*
 * Holds the LiveData a detail screen observes: title, subtitle, cover URL, refresh and loading
 * flags, the game detail, its contributors, device data and toast text. Each getter creates its
 * MutableLiveData on first call and returns that same instance afterwards, so observers and
 * writers share one object for the life of the ViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.GameDetail;

import java.util.ArrayList;

public class DetailViewModel extends ViewModel {
    /**
     * Public fields stay null until their getter runs, so read and write them through the getters.
     */
    public MutableLiveData<String> title;
    public MutableLiveData<String> subtitle;
    public MutableLiveData<String> coverUrl;
    public MutableLiveData<Boolean> refreshing;
    public MutableLiveData<GameDetail> gameDetail;
    public MutableLiveData<ArrayList<GameDetail.ContributionUser>> contributors;
    public MutableLiveData<ArrayList<DevicesDataBean>> devices;
    public MutableLiveData<Boolean>  loading;
    public MutableLiveData<String> toastText;

    /**
     * The first call creates a holder with no value; observers receive nothing until a value is
     * set.
     */
    public MutableLiveData<String> getToastText() {
        if (toastText == null) {
            toastText = new MutableLiveData<>();
        }
        return toastText;
    }

    public MutableLiveData<ArrayList<DevicesDataBean>> getDevices() {
        if (devices == null) {
            devices = new MutableLiveData<>();
        }
        return devices;
    }


    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    public MutableLiveData<String> getSubtitle() {
        if (subtitle == null) {
            subtitle = new MutableLiveData<>();
        }
        return subtitle;
    }

    public MutableLiveData<String> getTitle() {
        if (title == null) {
            title = new MutableLiveData<>();
        }
        return title;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        if (refreshing == null) {
            refreshing = new MutableLiveData<>();
        }
        return refreshing;
    }

    public MutableLiveData<String> getCoverUrl() {
        if (coverUrl == null) {
            coverUrl = new MutableLiveData<>();
        }
        return coverUrl;
    }

    public MutableLiveData<GameDetail> getGameDetail() {
        if (gameDetail == null) {
            gameDetail = new MutableLiveData<>();
        }
        return gameDetail;
    }

    public MutableLiveData<ArrayList<GameDetail.ContributionUser>> getContributors() {
        if (contributors == null) {
            contributors = new MutableLiveData<>();
        }
        return contributors;
    }
}
