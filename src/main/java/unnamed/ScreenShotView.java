package unnamed;

import com.mellelia.ayaspace.api.bean.ScreenShot;

/** What a screenshot screen shows for ScreenShotPresenter: the user's screenshots. */
public interface ScreenShotView extends BaseView {

    void onScreenShotsLoaded(ScreenShot screenShot);
}
