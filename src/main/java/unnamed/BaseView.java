package unnamed;

/** What every screen offers its presenter. */
public interface BaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onRequestError(Throwable e, int code, String msg) {
    }
}
