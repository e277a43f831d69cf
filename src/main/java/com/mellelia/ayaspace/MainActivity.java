/*
 * Home screen that hosts four tab fragments in one container and switches them by hiding and
 * showing, so each keeps its state. Checked changes on the RadioGroup drive onTabChecked, while
 * per-button click listeners feed handleTabSelect for double-tap actions. On each resume it
 * handles a one-shot jump taken from the launching intent, which may carry push JSON, a type and
 * id, or an action; hasHandledJump guards it and onNewIntent resets it. The back key first steps
 * back in the web tab and otherwise needs two presses within 2 seconds to finish every activity.
 * It also refreshes a store token for logged-in users and forces a relogin on one event-bus code.
 */
package com.mellelia.ayaspace;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.mellelia.ayaspace.activity.ArticleDetailActivity;
import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.activity.PostsDetailActivity;
import com.mellelia.ayaspace.activity.ProductDetailActivity;
import com.mellelia.ayaspace.activity.ReplyListActivity;
import com.mellelia.ayaspace.activity.ShowWebSiteAddress;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.NotificationExtrasBean;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountUtils;
import unnamed.Logger;
import unnamed.ServiceFactory;
import unnamed.ApiConfig;
import unnamed.RxSchedulers;
import unnamed.SpaceFragment;
import unnamed.AppInfoUtils;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.AyaSpaceApi;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CommunityFragment;
import unnamed.Analytics;
import unnamed.NetCallback;
import unnamed.HomeFragment;
import unnamed.WebViewFragment;
import unnamed.ObservableSubscriber;
import unnamed.NumberParser;

public class MainActivity extends BaseActivity {
    public RadioGroup tabGroup;
    /**
     * Static, so the selected index is shared by every MainActivity instance in the process; the
     * values 0 to 3 index into fragments.
     */
    static public int currentTab;
    /**
     * List position equals tab index; onTabChecked, handleBackPress, handleTabSelect and
     * handleIntentJump all cast by that position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public long lastBackPressTime = 0;
    /**
     * Set once a launch intent has been acted on and cleared in onNewIntent.
     */
    public boolean hasHandledJump = false; // 标志位：是否已经处理过跳转

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;

    }

    @Override
    public void initData() {
        super.initData();


        // Order matters: home, community, web, space must match indices 0 to 3 used everywhere
        // else.
        fragments.add(new HomeFragment());
        fragments.add(new CommunityFragment());
        fragments.add(new WebViewFragment());
        fragments.add(new SpaceFragment());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added once with only home visible, so later tab switches need
        // only hide and show.
        transaction.add(R.id.frameLayout, fragments.get(0)).show(fragments.get(0));
        transaction.add(R.id.frameLayout, fragments.get(1)).hide(fragments.get(1));
        transaction.add(R.id.frameLayout, fragments.get(2)).hide(fragments.get(2));
        transaction.add(R.id.frameLayout, fragments.get(3)).hide(fragments.get(3));
        transaction.commitAllowingStateLoss();
        // fetchUserToken repeats the login check through AccountUtils, so both checks must pass
        // for the request to be sent.
        if (LoginChecker.isLoggedIn()) {
            fetchUserToken();
        }
        Logger.debug("渠道号 : " + AppInfoUtils.getChannelName());

    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btnHome:
                currentTab = 0;
                Analytics.trackEvent("tabbar_home");
                break;
            case R.id.btnCheCommunity:
                currentTab = 1;
                Analytics.trackEvent("che_tab_click");
                break;

            case R.id.btnShop:
                currentTab = 2;
                Analytics.trackEvent("tabbar_mail");
                break;
            case R.id.btnMe:
                Analytics.trackEvent("tabbar_space");
                // For a logged-out user the previous tab's button is re-checked, which runs this
                // listener again for that tab. Because currentTab keeps its old value, the outer
                // call then shows that same fragment once more before the login screen opens.
                if (!LoginChecker.isLoggedIn()) {
                    // stay on the previous tab and ask for login
                    if (currentTab == 0) {
                        group.check(R.id.btnHome);

                    } else if (currentTab == 1) {
                        group.check(R.id.btnCheCommunity);
                    } else {
                        group.check(R.id.btnShop);
                    }
                    LoginChecker.openLogin(this);
                    break;
                }
                currentTab = 3;
                break;
            default:
                break;
        }
        // Every fragment is hidden first so that exactly one is visible after the show below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments.get(0));
        transaction.hide(fragments.get(1));
        transaction.hide(fragments.get(2));
        transaction.hide(fragments.get(3));
        // The space tab is shown only for a logged-in user; otherwise all fragments stay hidden in
        // this transaction.
        if (currentTab == 3) {
            if (LoginChecker.isLoggedIn()) {
                if (!ApiConfig.debugEnabled && currentTab == 1) {
                    return;
                }
                transaction.show(fragments.get(currentTab)).commitAllowingStateLoss();
            }
        } else {
            transaction.show(fragments.get(currentTab)).commitAllowingStateLoss();
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        int btnChe = R.id.btnCheCommunity;
        // The community tab button is visible only when debugEnabled is set.
        findViewById(btnChe).setVisibility(ApiConfig.debugEnabled ? View.VISIBLE : View.GONE);
        tabGroup = findViewById(R.id.radioGroup);
        // Listeners are bound by child position, so position i maps to fragment i only while the
        // buttons are laid out in tab order. Clicks fire alongside the checked-change listener.
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            final int position = i;
            tabGroup.getChildAt(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleTabSelect(position);
                }
            });
        }
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    }

    /**
     * Returns true when the back press was consumed by web history on tab 2, so onKeyDown skips
     * the exit logic.
     */
    public final boolean handleBackPress() {
        if (currentTab == 2) {
            WebViewFragment webViewFragment = (WebViewFragment) fragments.get(2);
            WebView webView = webViewFragment.webView;
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;

            }
        }
        return false;

    }

    public final void handleNotificationJson(String notificationJson) {
        // The app badge is cleared whenever a notification is handled, even if the JSON turns out
        // empty or unusable.
        JPushInterface.setBadgeNumber(this, 0);
        Gson gson = new Gson();

        NotificationExtrasBean bean = gson.fromJson(notificationJson, NotificationExtrasBean.class);
        Logger.info("jigaung main notificationJson : " + bean);
        if (null == bean) return;

        final String skipType = bean.getSkipType();
        // A missing bean or empty skipType ends handling, and any unlisted skipType starts
        // nothing.
        if (TextUtils.isEmpty(skipType)) return;
        final String cardId = bean.getCardId();
        final int commentId = bean.getCommentId();
        final int firstCommentId = bean.getFirstCommentId();
        Logger.info("jigaung skipType : " + skipType);
        Intent intent;
        switch (skipType) {
            case "productLikeComment"://商品点赞评论消息推送回流
                // Comment-related pushes open the detail screen and then the reply list, so the
                // reply list ends up on top.
                ProductDetailActivity.start(this, String.valueOf(cardId));
                ReplyListActivity.launch(this, firstCommentId + "", commentId + "");
                break;
            case "productComment"://商品评论消息推送回流
                ProductDetailActivity.start(this, String.valueOf(cardId));
                ReplyListActivity.launch(this, firstCommentId + "", commentId + "");
                break;
            case "productLikePosts"://该帖子被商品点赞消息推送回流
                ProductDetailActivity.start(this, String.valueOf(cardId));
                break;
            case "postsComment"://帖子评论消息推送回流
                PostsDetailActivity.launch(NumberParser.parseInt(cardId), this, "hot");
                ReplyListActivity.launch(this, "" + firstCommentId, "" + commentId);
                break;
            case "postsLikeComment"://帖子点赞评论消息推送回流
                PostsDetailActivity.launch(NumberParser.parseInt(cardId), this, "hot");
                ReplyListActivity.launch(this, "" + firstCommentId, "" + commentId);
                break;
            case "postsCollectPosts"://帖子被收藏
                PostsDetailActivity.launch(NumberParser.parseInt(cardId), this, "hot");
                break;
            case "postsLikePosts"://帖子被点赞
                PostsDetailActivity.launch(NumberParser.parseInt(cardId), this, "hot");
                break;
            case "productCollectPosts"://该帖子被商品收藏消息推送回流
                ProductDetailActivity.start(this, String.valueOf(cardId));
                break;
            case "news" : //去资讯详情
                 intent = new Intent(this, ArticleDetailActivity.class);
                // cardId is a String, so a null value reaches the extra as the text "null".
                intent.putExtra("id", String.valueOf(cardId));
                startActivity(intent);
                break;
            case "storeReturn":
                Logger.info("jiguang STORERETURN 商城订单地址 : " + cardId);
                 // The store cases take the top activity as the intent's context but start it from
                 // this activity; cardId is passed as the page URL.
                 intent = new Intent(BaseActivity.getTopActivity(), ShowWebSiteAddress.class);
                intent.putExtra("url", cardId);
                startActivity(intent);
                break;
            case "storeSendGood":
                Logger.info("jiguang STORESENDGOOD 商城订单地址 : " + cardId);
                intent = new Intent(BaseActivity.getTopActivity(), ShowWebSiteAddress.class);
                intent.putExtra("url", cardId);
                startActivity(intent);
                break;
            case "storePayOrder":
                Logger.info("jiguang STOREPAYORDER 商城订单地址 : " + cardId);
                intent = new Intent(BaseActivity.getTopActivity(), ShowWebSiteAddress.class);
                intent.putExtra("url", cardId);
                startActivity(intent);
                break;
        }
    }

    public void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the prompt. Example:
        // press at 10000 ms shows the toast; a press at 11500 ms (gap 1500) calls finishAll; a
        // press at 12500 ms instead (gap 2500) shows the toast again.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), getString(R.string.exit_prompt), Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            finishAll();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleBackPress()) {
                return true;
            }

            exitOnDoubleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleIntentJump() {
        Logger.info("jiguang handlIntent hansJump = " + hasHandledJump);
        // Makes the jump one-shot, since onResume calls this on every return to the screen.
        if (hasHandledJump) {
            return;
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // getString yields null for values that are not strings, so such keys are logged
                // as null.
                Logger.debug("Bundle Content Key=" + key + ", content=" + bundle.getString(key));
            }
        }
        // Notification JSON takes priority, and the type and action extras are ignored when it is
        // present.
        if (intent.hasExtra("notificationJson")) {
            String notificationJson = intent.getStringExtra("notificationJson");
            handleNotificationJson(notificationJson);
            hasHandledJump = true;
            return;
        }


        if (intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            String id = intent.getStringExtra("id");
            // The flag is set before dispatch, so an unknown type still counts as handled. The
            // action branch below never sets it, so it runs again on each resume until a new
            // intent arrives.
            hasHandledJump = true;

            switch (type) {
                case "product":
                    ProductDetailActivity.start(this, id);
                    break;
                case "article":
                    PostsDetailActivity.launch(NumberParser.parseInt(id), this, "hot");
                    break;
            }

        } else if (intent.hasExtra("action")) {
            String action = intent.getStringExtra("action");

            switch (action) {
                case "moment":
                    // Switches the community fragment's pager to its second page; the size check
                    // keeps the cast from running before fragments are filled.
                    if (fragments != null && fragments.size() > 1) {
                        CommunityFragment communityFragment = (CommunityFragment) fragments.get(1);
                        communityFragment.viewPager.setCurrentItem(1);
                    }
                    break;
            }
        }


    }

    /**
     * Requests a store login for the current account and saves the returned token; completion and
     * errors are ignored.
     */
    public final void fetchUserToken() {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }
        // A new API client is built from ApiConfig.baseUrl on each call.
        AyaSpaceApi api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);
        ObservableSubscriber subscriber = new ObservableSubscriber();
        subscriber.subscribe(api.storeLogin()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .attachCallback(new NetCallback<TokenUserid>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e, int code, String msg) {

                    }

                    @Override
                    public void onSuccess(TokenUserid bean) {
                        LoginChecker.saveToken(bean);
                    }
                }));
    }

    public long lastTabClickTime = 0;
    public int lastTabIndex = 0;
    // a second tap on the same tab within 500 ms refreshes or scrolls that tab
    public final void handleTabSelect(int index){
        long currentTime = System.currentTimeMillis();
        // Example: tap tab 1 at 1000 ms and again at 1300 ms; the gap is 300, under 500, with the
        // same index, so the community page reloads. Tab 2 has no double-tap action.
        if(currentTime - lastTabClickTime < 500 && lastTabIndex == index){
            switch (index){
                case  0:
                    HomeFragment homeFragment = (HomeFragment) fragments.get(0);
                    homeFragment.scrollToTop();
                    break;
                case 1:
                    CommunityFragment communityFragment = (CommunityFragment) fragments.get(1);
                    communityFragment.reloadCurrentPage();
                    break;
                case 3:
                    SpaceFragment spaceFragment = (SpaceFragment) fragments.get(3);
                    spaceFragment.animateScrollToTop();
                    break;
            }
        }
        // Time and index are updated on every tap, so each further tap inside 500 ms repeats the
        // action.
        lastTabIndex = index;
        lastTabClickTime = currentTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0, 1 and 2 all lead to the same WindowAlphaHelper call.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            WindowAlphaHelper.apply(this, 0.6f, 1.0f, 300);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
            // Only event code 26 is handled: it shows the relogin text, logs out and opens login.
            switch (event.what){
                case 26:
                    showShortToast(getString(R.string.relogin_desc));
                    LoginChecker.logout();
                    LoginChecker.openLogin(this);
                    break;
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Exceptions from jump handling are caught and printed, so the rest of onResume still
            // runs.
            handleIntentJump();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // needRefresh is consumed once; checking btnHome fires onTabChecked, which switches to the
        // home fragment.
        if (BaseApplication.getInstance().needRefresh) {
            tabGroup.check(R.id.btnHome);
            BaseApplication.getInstance().needRefresh = false;
        }

        Logger.debug("targetSdkVersion = " + getApplicationInfo().targetSdkVersion);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in handleIntentJump read the new extras, and clearing the flag
        // lets the onResume that follows handle them.
        setIntent(intent);
        Logger.info("jiguang onNewIntent hansJump = " + hasHandledJump);
        hasHandledJump = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 29) {
            // Both of the first two results must be granted; fewer than two results counts as
            // denied and shows the toast.
            boolean cameraGranted = grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (cameraGranted) {
                throw new NullPointerException();
            } else {
                showShortToast(getString(R.string.camera_permission_denied));
            }
        }
    }

}
