/*
 * Holds the community screen's header data and three topic lists in LiveData that survive
 * configuration changes, each created the first time it is requested.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;

public class CommunityViewModel extends ViewModel {
    public MutableLiveData<CommunityAllHeaderBean> headerData;
    public MutableLiveData<CommunityAllHeaderBean> hardData;
    public MutableLiveData<CommunityAllHeaderBean> softData;
    public MutableLiveData<CommunityAllHeaderBean> shengtaiData;

    /**
     * Creating each LiveData lazily gives every caller the same instance, so observers and setters
     * meet on one LiveData. The public fields stay null until their getter has run once.
     */
    public MutableLiveData<CommunityAllHeaderBean> getHeaderData() {
        if (headerData == null) {
            headerData = new MutableLiveData<>();
        }
        return headerData;
    }

    /**
     * The hard, soft and shengtai lists follow the same pattern as the header.
     */
    public MutableLiveData<CommunityAllHeaderBean> getHardData() {
        if (hardData == null) {
            hardData = new MutableLiveData<>();
        }
        return hardData;
    }

    public MutableLiveData<CommunityAllHeaderBean> getSoftData() {
        if (softData == null) {
            softData = new MutableLiveData<>();
        }
        return softData;
    }

    public MutableLiveData<CommunityAllHeaderBean> getShengtaiData() {
        if (shengtaiData == null) {
            shengtaiData = new MutableLiveData<>();
        }
        return shengtaiData;
    }
}
