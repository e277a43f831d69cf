/*
 * Runs the two talk-list requests through BasePresenter.request, each with a NetCallback that
 * hands either the result or the error to the view. Both callbacks check isViewAttached first, so
 * a response that arrives after the screen has gone is dropped. The view gets a single onError for
 * either request.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.VideoBean;

import java.util.ArrayList;

public class TalkListPresenter extends BasePresenter<TalkListView, Object> {

    public void getTalkList(String page, String limit, String type) {
        // The first argument is always the string "true"; page, limit and type are passed through
        // unchanged as strings.
        request(api.fetchIndexTalks("true", page, limit, type), new NetCallback<ArrayList<CeoTalkMessage.CeotalkBean>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                // The response can arrive after the view detached, and calling into it then would
                // reach a screen that is gone, so it is skipped.
                if (isViewAttached()) {
                    getView().onError(e, code, msg);
                }
            }

            @Override
            public void onSuccess(ArrayList<CeoTalkMessage.CeotalkBean> result) {
                if (isViewAttached()) {
                    getView().onTalkListLoaded(result);
                }
            }
        });
    }

    /**
     * A failure here goes to the same onError as the list request, so the view cannot tell from
     * the callback alone which request failed.
     */
    public void getVideoInfo(String videoId) {
        request(api.fetchVideoInfo(videoId), new NetCallback<VideoBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                if (isViewAttached()) {
                    getView().onError(e, code, msg);
                }
            }

            @Override
            public void onSuccess(VideoBean result) {
                if (isViewAttached()) {
                    getView().onVideoInfoLoaded(result);
                }
            }
        });
    }
}
