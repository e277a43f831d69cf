/*
 * Each presenter builds its API client in the constructor from ApiConfig.baseUrl, so that value
 * must be set before the first presenter is made. request collects each subscription, and
 * detachView clears them and drops the view; callbacks check isViewAttached so a late reply
 * reaches no detached screen.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;

/**
 * A screen's presenter: created by the screen's createPresenter(), attached to the screen (V) by
 * BaseMvpActivity/BaseFragment and detached when it is destroyed. R is its repository.
 */
public abstract class BasePresenter<V extends BaseView, R> {

    public V view;
    public R repository;
    public AyaSpaceApi api;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter() {
        api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised.
        repository = createRepository();
    }

    public R createRepository() {
        return null;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // clear, unlike unsubscribe, leaves the set usable, so a presenter attached again can
        // still make requests.
        subscriptions.clear();
        view = null;
    }

    public void detach() {
        detachView();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void request(ApiCall<?> call, NetCallback<?> callback) {
        subscriptions.add(new ObservableSubscriber().subscribe(call.compose(RxSchedulers.applySchedulers()).attachCallback(callback)));
    }

    public void showLoading() {
        if (isViewAttached()) {
            view.showLoading();
        }
    }

    public void hideLoading() {
        if (isViewAttached()) {
            view.hideLoading();
        }
    }

    public void showLoadError(Throwable e, int code, String msg) {
        if (isViewAttached()) {
            view.onRequestError(e, code, msg);
        }
    }

    public void onRequestFinished() {
        hideLoading();
    }
}
