package unnamed;

import com.mellelia.ayaspace.api.bean.ScreenShot;

/** ScreenShotView under the names the picture viewer (onShot) and the screenshot list (onScreenShotLoaded) write. */
public interface ScreenShotListener extends ScreenShotView {

    @Override
    default void onScreenShotsLoaded(ScreenShot screenShot) {
        onScreenShotLoaded(screenShot);
        onShot(screenShot);
    }

    default void onScreenShotLoaded(ScreenShot screenShot) {
    }

    default void onShot(ScreenShot screenShot) {
    }
}
