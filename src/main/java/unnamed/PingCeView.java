/*
 * Callbacks PingCePresenter uses: a list of talks to show and a video to play.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.VideoBean;

import java.util.ArrayList;

public interface PingCeView extends BaseView {

    void showCeoTalkList(ArrayList<CeoTalkMessage.CeotalkBean> ceotalkBeans);

    void playVideo(VideoBean videoBean);
}
