package unnamed;

import com.mellelia.ayaspace.api.bean.ScreenShot;

/** Loads the user's screenshots as soon as its screen is attached (the screens never ask for them). */
public class ScreenShotPresenter extends BasePresenter<ScreenShotView, Object> {

    @Override
    public void attachView(ScreenShotView view) {
        super.attachView(view);
        loadScreenShots();
    }

    public void loadScreenShots() {
        request(api.fetchScreenShots(true), new NetCallback<ScreenShot>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                showLoadError(e, code, message);
            }

            @Override
            public void onSuccess(ScreenShot screenShot) {
                if (isViewAttached()) {
                    getView().onScreenShotsLoaded(screenShot);
                }
            }
        });
    }
}
