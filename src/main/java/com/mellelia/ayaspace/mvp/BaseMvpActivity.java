package com.mellelia.ayaspace.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.mellelia.ayaspace.activity.BaseActivity;

import rx.subscriptions.CompositeSubscription;
import unnamed.ApiCall;
import unnamed.ApiConfig;
import unnamed.AyaSpaceApi;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.Logger;
import unnamed.NetCallback;
import unnamed.ObservableSubscriber;
import unnamed.RxSchedulers;
import unnamed.ServiceFactory;

/**
 * A BaseActivity with a presenter and the request helpers of the screens.
 * The set-up methods the screens write under other names run inside the ones BaseActivity.onCreate runs:
 * initData (readIntentExtras, initIntent, initIntentData, initViewModel, bindViewModel), findViews (bindViews),
 * initViews (initView, initOther), bindListeners (initListener, initListeners, setListeners, bindEvents), then loadData.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    public P presenter;
    public AyaSpaceApi apiService;
    /** Kotlin screens read it as {@code api}; the same object as {@link #apiService}. */
    public AyaSpaceApi api;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ProgressDialog loadingDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        apiService = api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        setupRecyclerView();
        loadData();
        startCountdown();
        if (!isFinishing()) {
            checkConnection();
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        readIntentExtras();
        initIntent();
        initIntentData();
        initViewModel();
        bindViewModel();
    }

    @Override
    public void findViews() {
        super.findViews();
        bindViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        initOther();
        setupAdLayoutHeight();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        initListener();
        initListeners();
        setListeners();
        bindEvents();
    }

    public void readIntentExtras() {
    }

    public void initIntent() {
    }

    public void initIntentData() {
    }

    public void initViewModel() {
    }

    public void bindViewModel() {
    }

    public void bindViews() {
    }

    public void initView() {
    }

    public void initOther() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setListeners() {
    }

    public void bindEvents() {
    }

    /** Runs after the set-up above (the screen's views are found and bound), before loadData. */
    public void setupRecyclerView() {
    }

    public void loadData() {
    }

    /** Runs once the screen is set up and its data requested; the handheld's panel connects from here. */
    public void checkConnection() {
    }

    /** Sizes the screen's advertisement slot once its views are found. */
    public void setupAdLayoutHeight() {
    }

    public void onNetworkError() {
    }

    public void initStatusBar() {
    }

    public void startCountdown() {
    }

    public void release() {
        onRelease();
    }

    public void onRelease() {
        subscriptions.clear();
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setDefaultStatusBar(boolean enabled) {
        setStatusBarEnabled(enabled);
    }

    /** false: the screen lays out under the status bar and styles it itself, so the default bar is not applied. */
    public void setFitsSystemWindows(boolean fits) {
        setStatusBarEnabled(fits);
    }

    public void request(ApiCall<?> call, NetCallback<?> callback) {
        subscriptions.add(new ObservableSubscriber().subscribe(call.compose(RxSchedulers.applySchedulers()).attachCallback(callback)));
    }

    public void requestData(ApiCall<?> call, NetCallback<?> callback) {
        request(call, callback);
    }

    public void addSubscribe(ApiCall<?> call, NetCallback<?> callback) {
        request(call, callback);
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(null);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingView() {
        showLoading();
    }

    public void hideLoadingView() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onRequestError(Throwable e, int code, String msg) {
        hideLoading();
        Logger.d(getClass().getSimpleName() + " request error " + code + " : " + msg);
    }

    public void onLoadError(Throwable e, int code, String msg) {
        onRequestError(e, code, msg);
    }

    public void onRequestComplete() {
        hideLoading();
    }

    public void onPageResumed() {
    }

    public void showErrView(Throwable e, int code, String msg) {
        onRequestError(e, code, msg);
    }

    public void handleError(Throwable e, int code, String msg) {
        onRequestError(e, code, msg);
    }

    public void onError(Throwable e, int code, String msg) {
        onRequestError(e, code, msg);
    }

    public void onLoadFailed() {
        hideLoading();
    }

    public void onLoadFinished() {
        hideLoading();
    }

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }
}
