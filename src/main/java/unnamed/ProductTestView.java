/*
 * View contract for the review screen: it receives a page of articles, or a list of videos.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.Artical;
import com.mellelia.ayaspace.api.bean.TestVideoInfo;

import java.util.ArrayList;

public interface ProductTestView extends BaseView {

    void showArticles(Artical articals);

    void showVideos(ArrayList<TestVideoInfo> videos);
}
