/*
 * Shows a web page under an optional header of title, name, time, avatar and cover picture, all
 * read from the launching intent, and loads the intent's url with the current user's id and token
 * sent as request headers. findViews looks up every view and fills the header, so it has to run
 * before bindListeners and initViews, which both use those views. initViews configures the
 * WebView, installs the page and chrome clients and the script bridge, copies stored cookies into
 * the cookie jar and then starts the load. The page client decides for each navigation whether the
 * WebView loads the url itself or hands it to another app, and the chrome client swaps the WebView
 * for a full-screen view while flipping the orientation. Back first walks the page history before
 * closing the screen, and scripts are switched off on stop and on again on resume.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.ProgressWebView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import unnamed.DevicePrefs;
import unnamed.ImageLoader;
import unnamed.LoginChecker;
import unnamed.Logger;
import unnamed.ScreenUtil;

public class ShowWebSiteAddress extends BaseActivity {
    public TextView title;
    public TextView name;
    public TextView time;
    public View backView;
    /**
     * May be null; dismissProgressDialog then does nothing.
     */
    public ProgressDialog progressDialog;

    public ProgressWebView webView;
    public Intent intent;
    public ImageView headImage;
    public ImageView coverImage;
    public NestedScrollView scrollView;
    /**
     * Cover height as a share of the screen height: on a 2340-pixel-high screen the cover gets
     * (int)(2340 × 0.61) = 1427 pixels.
     */
    public float coverRatio = 0.61f;

    public FrameLayout customViewContainer;

    /**
     * Sent as the Referer header on the first branch of shouldOverrideUrlLoading, and only when it
     * is non-empty.
     */
    public String referer;

    /**
     * Sets only the url and title extras, so a screen opened this way shows empty name and time,
     * loads no avatar and hides the cover.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, ShowWebSiteAddress.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_show_day_page;
    }

    @Override
    public void findViews() {
        super.findViews();
        // Kept in a field because initViews and syncCookies read the url extra from it later.
        intent = getIntent();
        scrollView = findViewById(R.id.scroll_container) ;
        customViewContainer = findViewById(R.id.content_view);
        backView = findViewById(R.id.iv_back);
        webView = (ProgressWebView) findViewById(R.id.halfshow_day_webview);
        // This static switch is process-wide: it makes every WebView in the app's process
        // inspectable from a desktop debugger, not only this one.
        WebView.setWebContentsDebuggingEnabled(true);
        headImage = findViewById(R.id.iv_user_head);
        coverImage = findViewById(R.id.iv_cover);
        if (intent.hasExtra("head")){
            ImageLoader.load(this,intent.getStringExtra("head"),headImage,R.mipmap.avatar_placeholder);
        }
        title = findViewById(R.id.tv_title);
        name = findViewById(R.id.tv_name);
        time = findViewById(R.id.tv_date_time);
        // A missing extra sets empty text instead of passing null to setText.
        time.setText(intent.hasExtra("time")?intent.getStringExtra("time") :"");
        name.setText(intent.hasExtra("name")?intent.getStringExtra("name") :"");
        title.setText(intent.hasExtra("title")?intent.getStringExtra("title") :"");
        // The cover is shown only when its extra holds a non-empty string; it then spans the full
        // screen width at coverRatio times the screen height.
        if (intent.hasExtra("cover") && (!TextUtils.isEmpty(intent.getStringExtra("cover")))){
            int width = ScreenUtil.getScreenWidth(this);
            float height1 = ScreenUtil.getScreenHeight(this);
            int height = (int)(height1 * coverRatio);
            // LinearLayout params take effect only if the cover's parent in the layout is a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            coverImage.setLayoutParams(layoutParams);
            ImageLoader.load(this,intent.getStringExtra("cover"),coverImage,R.mipmap.avatar_placeholder);
            Glide.with(ShowWebSiteAddress.this)
                    .asBitmap()
                    .load(intent.getStringExtra("cover"))
                    .into(coverImage);
        } else {
            // GONE rather than INVISIBLE, so the absent cover takes no space.
            coverImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 150 pixels of scroll the container is drawn on a hardware layer, at 150 or
                // less on a software one; updateHardwareLayer calls setLayerType only when this
                // side changes.
                updateHardwareLayer(scrollY > 150);
                int[] ints = new int[2];
                scrollView.getLocationOnScreen(ints);
                Logger.debug("scroll_container oldScrollY : " + oldScrollY + " | scrollY : "+scrollY);

                // Scrolling down hides the back button and scrolling up shows it again; an event
                // with equal old and new positions leaves it as it is.
                if (scrollY > oldScrollY) {
                    if (backView.getVisibility()== View.VISIBLE) {
                        backView.setVisibility(View.GONE);
                    }
                } else if (scrollY < oldScrollY){
                    if (backView.getVisibility() == View.GONE) {
                        backView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Catches back only while the WebView has focus, which the touch listener in initViews
        // requests: with page history it goes back one page and consumes the key; without history
        // the key falls through to onKeyDown, which closes the screen.
        webView.setOnKeyListener((v, key, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (key == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        WebSettings webSettings = webView.getSettings();
        //让webview的html5页面支持view自适应，这样就不用加入viewport属性了。
        webSettings.setUseWideViewPort(true);
        //让webview 的html5页面支持手机屏幕的适配
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls while their on-screen buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        //防止webview加载网络图片的时候加载不出来
        webSettings.setBlockNetworkImage(false);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Lets an https page load http subresources such as images and scripts.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient(){
            /**
             * 页面加载完成时
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 页面开始加载时
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            /**
             *  https 证书错误时 询问用户是否继续
             */
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The load waits until the user answers: continue calls proceed and the page loads
                // despite the certificate error, cancel calls cancel and the load stops.
                Logger.debug("onReceivedSslError");
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowWebSiteAddress.this);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
            /**
             * 请求头 加个 user_id 和 token
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request on a WebView background thread and reads the
                // user info afresh each time; returning super's result, null, leaves the WebView
                // to fetch the resource itself.
                Map<String, String> headers = request.getRequestHeaders();
                String userId = BaseApplication.getInstance().getUserInfo().user_id;
                String token = BaseApplication.getInstance().getUserInfo().token;
                headers.put("user_id", userId);
                headers.put("token", token);
                Logger.info("shouldInterceptRequest userId = " + userId);
                return super.shouldInterceptRequest(view,request);
            }
            /**
             * 拦截跳转处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The newer request-based overload calls this string form by default. Returning
                // true keeps the WebView where it is, returning false lets it navigate; an https
                // url takes the second branch, while a url that matches no branch falls to the
                // final true and the WebView stays put. Once webView is null every navigation is
                // refused.
                if (webView == null) {
                    return true;
                }
                if(url.startsWith("https://wx.tenpay.com/")) { // 微信支付单独处理
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // Both branches load the same url; they differ only in whether a Referer
                    // header goes along.
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return false;
                } else if(url.startsWith("http:") || url.startsWith("https:") ) {
                    webView.loadUrl(url);
                    return false;
                } else if(url.startsWith("scheme://") || url.startsWith("weixin://wap/pay?")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return false;
                }else if(url.startsWith("alipay")){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else if (url.contains("shopify")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public CustomViewCallback customViewCallback;
            /**
             * 加载的 url 标题回调
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
            /**
             * 加载进度 监听回调
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a progress report of exactly 40 closes the dialog; dismissProgressDialog
                // ignores one that is null or already hidden.
                super.onProgressChanged(view, newProgress);
                if (newProgress == 40) {
                    // 页面加载了一部分时 关闭进度框
                    dismissProgressDialog();
                }
            }


            // Used for full-screen page content such as video: the orientation flips, the WebView
            // is hidden and the supplied view fills the container until onHideCustomView.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                toggleOrientation();
                webView.setVisibility(View.GONE);
                customViewContainer.setVisibility(View.VISIBLE);
                customViewContainer.addView(view);
                customViewCallback = callback;
                super.onShowCustomView(view, callback);
            }

            // toggleOrientation reads the current orientation, so this call flips back what
            // onShowCustomView flipped as long as the two come in pairs.
            @Override
            public void onHideCustomView() {
                toggleOrientation();
                webView.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.GONE);
                // Removing the custom view leaves the container empty for the next
                // onShowCustomView.
                customViewContainer.removeAllViews();
                super.onHideCustomView();
            }


        });
        // Page scripts reach the bridge as the global object app, for example app.applogin(msg);
        // only methods marked @JavascriptInterface are visible to them.
        webView.addJavascriptInterface(new JsBridge(), "app");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is requested on press and release so the WebView gets key events, which
                // the back-key listener from bindListeners depends on; returning false leaves the
                // touch to the WebView's own scrolling and clicks.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // Clearing the cache and turning caching off makes every load of the page go to the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cookies are written before loadUrl so the first request already carries them.
        syncCookies();
        // the page's request carries the user's id and token (shouldInterceptRequest's header map is only a copy)
        HashMap<String, String> userHeaders = new HashMap<>();
        userHeaders.put("user_id", BaseApplication.getInstance().getUserInfo().user_id);
        userHeaders.put("token", BaseApplication.getInstance().getUserInfo().token);
        webView.loadUrl(intent.getStringExtra("url"), userHeaders);
        // Enabled here after the load is started; onStop later turns scripts off and onResume
        // turns them back on.
        webSettings.setJavaScriptEnabled(true);

    }


    // 切换横竖屏
    public final void toggleOrientation() {
        // Anything not reported as portrait, an undefined orientation included, is treated as
        // landscape and switched to portrait. A requested orientation holds until the next
        // request, so the screen stops following the device's rotation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 如果当前是竖屏，切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Logger.debug("ToVmp 横屏");
        } else {
            // 如果当前是横屏，切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Logger.debug("ToVmp 竖屏");
        }
    }
    // 在 软件层 与 硬件层 之间切换
    public boolean isHardwareLayer = true;
    /**
     * The flag starts true before any layer type has been set, so the first false call switches to
     * software. Trace: onResume passes false (software), a scroll to 200 passes true (hardware), a
     * scroll back to 100 passes false (software); repeated calls on one side skip setLayerType.
     */
    public final void updateHardwareLayer(boolean shouldBeHardwareLayer) {
        if (isHardwareLayer) {
            if (!shouldBeHardwareLayer) {
                // 切换到软件层
                scrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                isHardwareLayer = false;
            }
        } else {
            if (shouldBeHardwareLayer) {
                // 切换到硬件层
                scrollView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                isHardwareLayer = true;
            }
        }
    }

    /// 同步cookies 方法
    public void syncCookies() {
        // Before API 21 a CookieSyncManager has to exist so sync can be called below; from 21 on
        // CookieManager.flush does that work.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(getTopActivity());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookies = DevicePrefs.getInstance(getTopActivity()).getCookie();
        // Cuts the stored string through the end of its first "httponly;": in "sid=1; path=/;
        // httponly;a=2; b=3" it starts at index 15, so characters 0 to 23 go and "a=2; b=3"
        // remains.
        if (cookies.length() > 0) {
            int index = 0;
            index = cookies.indexOf("httponly;",index);
            cookies = cookies.replace(cookies.substring(0,index + "httponly;".length()),"");
        }
        if (!TextUtils.isEmpty(cookies)) {
            // Pairs are split on a semicolon plus any following spaces; each item is split on "=",
            // only its first two parts are used, and an item with no "=" is skipped.
            String[] array = cookies.split(";\\s*");
            if (array.length > 0) {
                for (String item : array) {
                    String[] temp = item.split("=");
                    String key = temp[0];
                    if (temp.length >= 2) {
                        String value = temp[1];
                        // Each pair is stored for the page's url, so it goes out with requests to
                        // that host.
                        CookieManager.getInstance().setCookie(intent.getStringExtra("url"), key + "=" + value);
                    }
                }
            }
        }
        // app=true is set on every call whatever the stored string held, and path=/ makes it apply
        // to every path on the host.
        cookieManager.setCookie(intent.getStringExtra("url"), "app=true; path=/");
        // Persists the cookie store: sync below API 21, flush from 21 on.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Dismissal is skipped when nothing is showing, when the dialog has no owner activity, or when
     * that owner is finishing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            Activity ownerActivity = progressDialog.getOwnerActivity();
            if (null != ownerActivity&& !ownerActivity.isFinishing()) {
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Its annotated public methods are what page scripts can call, and those calls arrive on a
     * WebView thread rather than the main thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void applogin(String msg) {
            LoginChecker.checkLogin(ShowWebSiteAddress.this);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the status bar and portrait shows it; the opposite flag is cleared first
        // so the two never stay set together. This runs only when the activity handles orientation
        // changes itself; otherwise Android recreates the activity.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {   // other keys (volume) keep their own work
            return super.onKeyDown(keyCode, event);
        }
        // Page history takes back first; with none the screen closes, and the key is consumed in
        // both cases.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces the software layer while paused; the next scroll past 150 pixels restores
        // hardware.
        updateHardwareLayer(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns scripts back on after onStop turned them off.
        webView.getSettings().setJavaScriptEnabled(true);
        updateHardwareLayer(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Scripts stay off while the screen is not visible.
        webView.getSettings().setJavaScriptEnabled(false);
    }



}
