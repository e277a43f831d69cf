/*
 * Loads the talk list and a video's details and passes each result to PingCeView while a view is
 * attached; failures go to showLoadError. loadVideo also clears the activity's static
 * isLoadingVideo flag on success and on error, so another video can be requested afterwards.
 */
package unnamed;

import com.mellelia.ayaspace.activity.PingCeActivity;
import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.VideoBean;

import java.util.ArrayList;

public class PingCePresenter extends BasePresenter<PingCeView, Object> {

    public void loadCeoTalkList(String page, String limit, String category) {
        // The first argument is the literal "true"; page, limit and category are passed through as
        // strings.
        request(api.fetchIndexTalks("true", page, limit, category), new NetCallback<ArrayList<CeoTalkMessage.CeotalkBean>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<CeoTalkMessage.CeotalkBean> result) {
                if (isViewAttached()) {
                    getView().showCeoTalkList(result);
                }
            }
        });
    }

    public void loadVideo(String videoId) {
        request(api.fetchVideoInfo(videoId), new NetCallback<VideoBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                // Cleared before any view check, so the flag is reset even when no view is
                // attached.
                PingCeActivity.isLoadingVideo = false;
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(VideoBean result) {
                PingCeActivity.isLoadingVideo = false;
                if (isViewAttached()) {
                    getView().playVideo(result);
                }
            }
        });
    }
}
