/*
 * Runs a fixed lifecycle order: onCreate makes and attaches the presenter, onCreateView inflates
 * the layout and runs initViews, onViewCreated and the hide and configuration callbacks are passed
 * to ImmersionDelegate, and onDestroy clears requests, detaches the presenter and tells the
 * delegate. Requests started through subscribe are collected so that they stop with the fragment.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rx.subscriptions.CompositeSubscription;

/**
 * A fragment with a presenter: inflates getLayoutId(), hands the root to initViews(View) (initView(View) under its
 * other name), and styles the status bar (initImmersionBar) through ImmersionDelegate when it is shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, ImmersionOwner {

    public P presenter;
    public View rootView;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ImmersionDelegate immersionDelegate = new ImmersionDelegate(this);

    public abstract int getLayoutId();

    /**
     * Returning null, the default, means no presenter: onCreate and onDestroy both check for null.
     */
    public P createPresenter() {
        return null;
    }

    public void initViews(View rootView) {
        initView(rootView);
    }

    public void initView(View rootView) {
    }

    public void initImmersionBar() {
        applyStatusBarStyle();
    }

    /**
     * Empty by default; reached from initImmersion through initImmersionBar, so a subclass
     * overrides it to style the status bar.
     */
    public void applyStatusBarStyle() {
    }

    @Override
    public void initImmersion() {
        initImmersionBar();
    }

    @Override
    public boolean isImmersionEnabled() {
        // Immersion is on for every fragment unless a subclass returns false.
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false: the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        immersionDelegate.onFragmentCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the fragment's own requests; the presenter's are stopped by detachView.
        subscriptions.clear();
        if (presenter != null) {
            presenter.detachView();
        }
        immersionDelegate.onFragmentDestroyed();
    }

    public void subscribe(ApiCall<?> call, NetCallback<?> callback) {
        subscriptions.add(new ObservableSubscriber().subscribe(call.compose(RxSchedulers.applySchedulers()).attachCallback(callback)));
    }

    public void onLoadComplete() {
    }

    public void onError(Throwable e, int code, String msg) {
        // Errors are passed to onRequestError, which does nothing unless overridden.
        onRequestError(e, code, msg);
    }

    public void showToast(String msg) {
        // getActivity is null once the fragment is detached, and a late reply would otherwise
        // toast with no context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
