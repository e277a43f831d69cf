package unnamed;

import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.ContributeData;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.GameDetail;

import java.util.ArrayList;

public interface GameDetailView extends BaseView {

    void showGameDetail(GameDetail data);

    void onArtWallsLoaded(ArrayList<ArtWallBean> artWalls);

    void onLikeFailed(String userId);

    void onShowContribute(ContributeData data);

    /** A change of the game's page was saved: the page is loaded again. */
    void onCommentSubmitted(String result);

    /** The new cover was uploaded: its address. */
    void onContributeSubmitted(String coverUrl);

    void onUploadFailed(String tag);

    void showDevices(ArrayList<DevicesDataBean> devices);

    void onConfigFailed(String adcId);

    void showToast(String message);
}
