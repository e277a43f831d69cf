/*
 * Callbacks TalkListPresenter makes: one error callback shared by both of its requests, plus a
 * success callback for each.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.VideoBean;

import java.util.ArrayList;

public interface TalkListView extends BaseView {

    void onError(Throwable t, int code, String msg);

    void onTalkListLoaded(ArrayList<CeoTalkMessage.CeotalkBean> list);

    void onVideoInfoLoaded(VideoBean rsp);
}
