/*
 * Shows one article. initView builds the page address from the launch intent's id; the WebView
 * then loads that page with the user's id and token as headers, after cookies are copied in. At
 * the same time the presenter fetches the title, author, time and cover for the native header
 * above the page. Links that the page opens are sorted by prefix. Web links stay in the WebView,
 * and payment or app schemes go to other apps. A share popup lists only the clients that are
 * installed, and each share result returns through a listener and a main-thread handler as a
 * toast.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ArticleDetailBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.ProgressWebView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.AppInfoUtils;
import unnamed.DevicePrefs;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.Analytics;
import unnamed.ArticleDetailView;
import unnamed.ArticleDetailPresenter;
import unnamed.NumberParser;
import unnamed.ScreenUtil;
import unnamed.AppInstallChecker;

/**
 * The presenter comes from createPresenter, and it returns the article through showArticleDetail;
 * showLoading and hideLoading wrap that request.
 */
public class ArticleDetailActivity extends BaseMvpActivity<ArticleDetailPresenter> implements ArticleDetailView {

    /**
     * Stays visible over the layout until the cover image has loaded, then showArticleDetail's
     * callback hides it.
     */
    public ImageView placeholderImage;
    public ImageView coverImage;
    public TextView titleView;
    public TextView authorView;
    public ImageView avatarImage;
    /**
     * Built in initView. It serves as the WebView address, the cookie domain in syncCookies, the
     * presenter argument and the shared link.
     */
    public String articleUrl;
    public TextView timeView;
    public FrameLayout fullscreenContainer;
    public ProgressDialog loadingDialog;
    public View shareButton;
    public LinearLayout rootLayout;
    public int articleId;
    /**
     * Written by shouldInterceptRequest whenever a request carries a Referer header, and read back
     * by shouldOverrideUrlLoading for wx.tenpay.com links.
     */
    public String referer; //微信内h5支付分享连接
    public NestedScrollView scrollContainer;
    /**
     * Width divided by height of the cover. findViews divides the screen width by it, so a 1080 px
     * wide screen gives a 1440 px tall cover.
     */
    public float coverRatio = 0.75f;

    public PopupWindow sharePopup;

    public ProgressDialog shareDialog;
    /**
     * topCover, title and summary stay null until showArticleDetail fills them. share and
     * onRequestPermissionsResult read them when a share starts.
     */
    public String topCover;
    public String title;
    public String summary;
    /**
     * Saved by share so that onRequestPermissionsResult can finish a share that a permission
     * request interrupted.
     */
    public String platformName;

    /**
     * Mirrors the layer type updateHardwareLayer last set. It starts true, so the first call with
     * false switches the scroll container to a software layer.
     */
    public boolean hardwareLayerEnabled = true;
    public View backButton;
    public ProgressWebView webView;

    /**
     * Each of the three callbacks turns its outcome into a toast text and passes it to
     * messageHandler instead of touching views directly.
     */
    public PlatActionListener shareListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            Logger.debug("PlatActionListener onComplete");
            if (messageHandler != null) {
                Message obtain = messageHandler.obtainMessage();
                obtain.obj = getString(R.string.share_success);
                messageHandler.sendMessage(obtain);
                Logger.debug("PlatActionListener onComplete action" + action);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.debug("PlatActionListener onError ");
            if (messageHandler != null) {
                Message obtain = messageHandler.obtainMessage();
                // For an error whose message is "timeout" and code 2, the toast reads the
                // share_error text followed by "timeout---2"; a null error adds nothing before the
                // dashes.
                obtain.obj = getString(R.string.share_error) + (error != null ? error.getMessage() : "") + "---" + errorCode;
                messageHandler.sendMessage(obtain);
            }
            Logger.debug("PlatActionListener onError errorCode " + errorCode);
            if (error != null) {
                error.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Logger.debug("PlatActionListener onCancel");
            if (messageHandler != null) {
                Message obtain = messageHandler.obtainMessage();
                obtain.obj = getString(R.string.share_cancle);
                messageHandler.sendMessage(obtain);
            }
            Logger.debug("PlatActionListener onCancel 分享取消 action" + action);
        }
    };

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is tied to the main looper. handleMessage therefore runs on the UI thread whichever
     * thread the share callback came from.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is cast to String; every sender in shareListener puts a String there.
            String toast = (String) msg.obj;
            Toast.makeText(ArticleDetailActivity.this, toast, Toast.LENGTH_SHORT).show();
            // Closes the progress dialog that share or onRequestPermissionsResult opened before
            // the share began.
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        }
    };

    /**
     * Only a back-key press, and only when the WebView has history, is consumed as a history step.
     * Anything else returns false so the activity's onKeyDown still gets it.
     */
    private boolean onWebKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
    @Override
    public void loadData() {
        super.loadData();
        // The id goes as text; the reply arrives later in showArticleDetail.
        presenter.loadArticleDetail(articleUrl, String.valueOf(articleId));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 150 px of scroll the container gets a hardware layer, at or below it a
                // software one. For example, scrollY 200 passes true and scrollY 100 passes false.
                updateHardwareLayer(scrollY > 150);
                int location[] = new int[2];
                scrollContainer.getLocationOnScreen(location);
                Logger.debug("scroll_container oldScrollY : " + oldScrollY + " | scrollY : " + scrollY);
                // A growing scrollY, meaning the content moves up, hides the back and share
                // buttons; a shrinking one shows them again. Equal values change nothing.
                if (scrollY > oldScrollY && backButton.getVisibility() == View.VISIBLE) {
                    backButton.setVisibility(View.GONE);
                } else if (scrollY < oldScrollY && backButton.getVisibility() == View.GONE) {
                    backButton.setVisibility(View.VISIBLE);
                }
                if (scrollY > oldScrollY && shareButton.getVisibility() == View.VISIBLE) {
                    shareButton.setVisibility(View.GONE);
                } else if (scrollY < oldScrollY && shareButton.getVisibility() == View.GONE) {
                    shareButton.setVisibility(View.VISIBLE);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });
        // Gives the WebView's back key to onWebKey while the WebView holds focus; the touch
        // listener below makes it take focus on touch.
        webView.setOnKeyListener((v, keyCode, event) -> onWebKey(v, keyCode, event));
    }

    @Override
    public void initView() {
        super.initView();
        // The "id" extra arrives as text and is turned into the number used for both the URL and
        // the presenter request.
        articleId = NumberParser.toInt(getIntent().getStringExtra("id"));
        // An id of "42" gives the base_url string followed by "/app/article/42".
        articleUrl = getString(R.string.base_url) + "/app/article/"+articleId;
        Logger.debug("文章id : " + articleId);
        Logger.debug("文章url : " + articleUrl);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Builds the popup first, so sharePopup exists before the share button can be clicked.
        initSharePopup();
        WebSettings settings = webView.getSettings();
        // The page is laid out at its own viewport width and then scaled down to fit the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Pinch zoom is on, while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // icon一类的网络图片能否显示
        settings.setBlockNetworkImage(false);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setDomStorageEnabled(true);//打开本地缓存提供JS调用

        webView.getSettings().setAllowFileAccess(true);
        // 兼容https
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no WebView left to load into, the navigation is just cancelled.
                if(null == webView){
                   return true;
                }
                // Pay pages on this host are reloaded with the Referer captured by
                // shouldInterceptRequest when one exists. Without one they load with an empty
                // header map.
                if (url.startsWith("https://wx.tenpay.com/")) {
                    HashMap<String, String> extraHeader = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeader.put("Referer", referer);
                        view.loadUrl(url, extraHeader);
                    } else {
                        view.loadUrl(url, extraHeader);
                    }
                    return false;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                    return false;
                } else if (url.startsWith("scheme://") || url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        ArticleDetailActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return false;
                } else if (url.startsWith("alipay")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                } else if (url.contains("shopify")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // Returning true stops the WebView from loading the URL itself, so schemes that
                // match no branch go nowhere.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                Map<String, String> headers = request.getRequestHeaders();
                String userId = BaseApplication.getInstance().getUserInfo().user_id;
                String token = BaseApplication.getInstance().getUserInfo().token;
                headers.put("user_id", userId);
                headers.put("token", token);
                Logger.log("shouldInterceptRequest userId = " + userId);
                // Keeps the latest Referer the page sent, for the tenpay branch of
                // shouldOverrideUrlLoading.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }

                // The default implementation returns null, which lets the WebView fetch the
                // resource itself.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.debug("onReceivedSslError");
                // The load stays on hold until the user answers. "continue" calls proceed and
                // "cancel" calls cancel on the handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(ArticleDetailActivity.this);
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


        };

        webView.setWebViewClient(webViewClient);
        // Plays fullscreen page content, such as HTML5 video, by moving the view the page supplies
        // into fullscreenContainer while the WebView is hidden.
        WebChromeClient webChromeClient = new WebChromeClient() {
            public CustomViewCallback customViewCallback;

            @Override
            public void onHideCustomView() {
                // toggleOrientation flips between portrait and landscape each time, so a show
                // followed by a hide brings back the starting orientation.
                toggleOrientation();
                webView.setVisibility(View.VISIBLE);
                fullscreenContainer.setVisibility(View.GONE);
                fullscreenContainer.removeAllViews();
                super.onHideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // Rotates first and then swaps the page for the supplied fullscreen view;
                // onHideCustomView undoes each step.
                toggleOrientation();
                webView.setVisibility(View.GONE);
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(view);
                customViewCallback = callback;
                super.onShowCustomView(view, callback);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // Page scripts reach AppJsBridge as window.app, for example app.applogin(...).
        webView.addJavascriptInterface(new AppJsBridge(), "app");


        // Touching the WebView makes it take focus, so later key events go to the key listener set
        // in bindListeners.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                // Returning false leaves the touch for the WebView to handle, so scrolling and
                // taps still work.
                return false;

            }


        });

        // Clears the cache and turns caching off, so every load of the article comes from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cookies must be in place before loadUrl so that the first request already carries them.
        syncCookies();
        // the page's request carries the user's id and token (shouldInterceptRequest's header map is only a copy)
        HashMap<String, String> userHeaders = new HashMap<>();
        userHeaders.put("user_id", BaseApplication.getInstance().getUserInfo().user_id);
        userHeaders.put("token", BaseApplication.getInstance().getUserInfo().token);
        webView.loadUrl(articleUrl, userHeaders);

        settings.setJavaScriptEnabled(true);
    }



    @Override
    public void findViews() {
        super.findViews();
        rootLayout = findViewById(R.id.root_view);
        scrollContainer = findViewById(R.id.scroll_container);
        fullscreenContainer = findViewById(R.id.fullscreen_video_container);
        backButton = findViewById(R.id.back_button);
        shareButton = findViewById(R.id.share_button);
        webView = findViewById(R.id.webView);
        avatarImage = findViewById(R.id.avatar);
        coverImage = findViewById(R.id.cover_image);
        placeholderImage = findViewById(R.id.placeholder_image);
        // post runs after layout, once the placeholder has its measured width and height.
        placeholderImage.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) placeholderImage.getLayoutParams();
                // Sets the bottom margin to the measured height minus width × 3248 / 1500. A 750 ×
                // 2000 view gives 750 × 3248 / 1500 = 1624, so the margin is 376; a taller target
                // height gives a negative margin.
                layoutParams.setMargins(0, 0, 0, (int) (placeholderImage.getMeasuredHeight() - placeholderImage.getMeasuredWidth() * 3248F / 1500F));
                placeholderImage.setLayoutParams(layoutParams);
            }
        });
        titleView = findViewById(R.id.title);
        authorView = findViewById(R.id.author);
        timeView = findViewById(R.id.time);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Height is the screen width divided by coverRatio, truncated to an int.
        int imgheight = (int)(screenWidth / coverRatio);
        // LinearLayout params, so the cover's parent must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, imgheight);
        coverImage.setLayoutParams(layoutParams);
    }

    public void syncCookies() {

        // Below API 21 the CookieSyncManager has to exist before CookieManager is used and synced.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(BaseActivity.getTopActivity());
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);


        // Reads the cookie string stored in DevicePrefs; an empty string skips both the stripping
        // and the parsing.
        String cookie = DevicePrefs.getInstance(BaseActivity.getTopActivity()).getCookie();
        if (cookie.length() > 0) {
            // Drops everything up to and including the first "httponly;". For example, "a=1;
            // path=/; httponly;b=2; c=3" becomes "b=2; c=3". replace removes every copy of that
            // prefix, not just the first.
            int start = "httponly;".length();
            int end = cookie.indexOf("httponly;", 0);
            if (end != -1) {
                String x = cookie.substring(0, end + start);
                cookie = cookie.replace(x, "");
            }

        }
        if (!TextUtils.isEmpty(cookie)) {
            // Splits on a semicolon plus any following spaces, so "b=2; c=3" yields "b=2" and
            // "c=3".
            String[] cookieFieldArray = cookie.split(";\\s*");

            if (cookieFieldArray.length > 0) {
                for (String aCookieFieldArray : cookieFieldArray) {
                    String cookieKeyValueArray[] = aCookieFieldArray.split("=");
                    String key = cookieKeyValueArray[0];
                    // Entries without an "=" are skipped, and a value keeps only the text between
                    // the first and second "=".
                    if (cookieKeyValueArray.length >= 2) {
                        String value = cookieKeyValueArray[1];
                        CookieManager.getInstance().setCookie(articleUrl, key + "=" + value);
                    }

                }
            }
        }

        // Always adds the app=true cookie with path "/", even when no stored cookie exists.
        cookieManager.setCookie(articleUrl, "app=true; path=/");


        // Writes the cookies to storage: sync below API 21, flush from 21 on.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }


    }

    /**
     * Calls setLayerType only when the requested state differs from hardwareLayerEnabled, so
     * repeated calls with the same flag do nothing.
     */
    public final void updateHardwareLayer(boolean enable) {
        if (hardwareLayerEnabled) {
            if (!enable) {
                scrollContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                hardwareLayerEnabled = false;
            }
        } else {
            if (enable) {
                scrollContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                hardwareLayerEnabled = true;
            }
        }
    }

    /**
     * Restores full window brightness, undoing the 0.6 dimming in showSharePopup, and only when
     * the popup is actually showing.
     */
    public void dismissSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            WindowAlphaHelper.setBackgroundAlpha(this, 1);
            sharePopup.dismiss();
        }

    }

    /**
     * Each platform button calls share with that platform's name. share reads title, summary and
     * topCover when clicked, so it uses the values showArticleDetail stored later.
     */
    public final void initSharePopup() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        String imgPath = topCover;
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(Wechat.Name, imgPath);

            }
        });

        view.findViewById(R.id.share_wechat_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(WechatMoments.Name, imgPath);
            }
        });
        view.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QQ.Name, imgPath);
            }
        });

        view.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QZone.Name, imgPath);
            }
        });

        view.findViewById(R.id.share_sina_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SinaWeibo.Name, imgPath);
            }
        });

        // The popup fills the screen and takes focus. The last constructor argument also makes it
        // focusable.
        sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A non-null background together with outside-touchable lets taps outside the popup's
        // content close it.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setFocusable(true);
        sharePopup.setAnimationStyle(R.style.popWindow_animation);
        sharePopup.setOutsideTouchable(true);
        // With clipping off, the popup may be placed past the screen edges, for example over the
        // navigation bar.
        sharePopup.setClippingEnabled(false);

        // Tapping the surrounding area or the cancel button both go through dismissSharePopup, so
        // the window brightness is restored either way.
        view.findViewById(R.id.wrap_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });
    }


    /**
     * From API 23 on, both storage permissions must be granted. If either is missing, both are
     * requested and share returns. onRequestPermissionsResult then resumes with the saved
     * platformName.
     */
    public final void share(String platformType, final String imgPath) {
        platformName = platformType;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 31 is the value onRequestPermissionsResult checks for.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        },
                        31);
                return;
            }
        }


        // The progress dialog stays up until shareListener's message reaches messageHandler, which
        // dismisses it.
        shareDialog = new ProgressDialog(this);
        shareDialog.setTitle(getString(R.string.share));
        Analytics.share(this.platformName, title, summary, articleUrl, topCover, shareListener);
        shareDialog.show();



    }

    @Override
    public ArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter();
    }

    @Override
    public void showArticleDetail(ArticleDetailBean data, String msg) {
        // Stores the fields that share reads, then fills the header views.
        topCover = data.getTopcover();
        title = data.getTitle();
        summary = data.getSummary();

        timeView.setText(data.getCreate_time());
        authorView.setText(data.getAuthor().getUsername());
        titleView.setText(title);
        ImageLoader.loadImage(this, data.getAuthor().getAvatar_path(), avatarImage, R.mipmap.ic_default_avatar_dark);
        // With a cover, the placeholder is hidden and the scroll container shown only after the
        // image loads. Without one, the cover view is removed from layout and the placeholder is
        // left as it is.
        if (!TextUtils.isEmpty(topCover)) {
            ImageLoader.loadWithCallback(this, topCover, coverImage, R.drawable.first_banner_zw, scrollContainer, new ImageLoader.OnLoadListener() {
                @Override
                public void onLoaded() {
                    placeholderImage.setVisibility(View.INVISIBLE);
                    scrollContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            coverImage.setVisibility(View.GONE);
        }
    }

    /**
     * Any orientation other than portrait, including undefined, requests portrait; portrait
     * requests landscape.
     */
    public final void toggleOrientation() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Logger.debug("ToVmp 横屏");


        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Logger.debug("ToVmp 竖屏");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen window flag and portrait clears it, so fullscreen video
        // has no status bar.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode != KeyEvent.KEYCODE_BACK) {   // other keys (volume) keep their own work
            return super.onKeyDown(keyCode, event);
        }
        // Same rule as onWebKey: with page history, back steps the WebView back; only with no
        // history does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;

        }
        finish();
        return true;

    }

    /**
     * Sets each share button's visibility from whether its client app is installed. It then either
     * opens the popup or, if nothing would be visible, shows a toast.
     */
    public void showSharePopup() {
        ViewGroup rootView = (ViewGroup) sharePopup.getContentView();
        // On the "google" channel the QQ and QZone buttons are always hidden, whether or not QQ is
        // installed.
        boolean isGooglePlayChannel = "google".equals(AppInfoUtils.getChannelName());//谷歌渠道不显示qq分享
        boolean isHidden = true;
        boolean isNoHidden = false;
        if (!isGooglePlayChannel) {//非谷歌应用商店
            isNoHidden = AppInstallChecker.isInstalled(BaseApplication.getContext(), "com.tencent.mobileqq");
            if (isNoHidden) {
                rootView.findViewById(R.id.share_qq).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.share_qzone).setVisibility(View.VISIBLE);
                isHidden = false;
            } else {
                rootView.findViewById(R.id.share_qq).setVisibility(View.GONE);
                rootView.findViewById(R.id.share_qzone).setVisibility(View.GONE);
                isHidden = true;
            }
        } else {
            rootView.findViewById(R.id.share_qq).setVisibility(View.GONE);
            rootView.findViewById(R.id.share_qzone).setVisibility(View.GONE);
            isHidden = true;
        }
        // From here isHidden only goes from true to false, so it stays true only when no client
        // was found. For example, on the google channel with WeChat installed and Weibo missing,
        // it ends false and the popup opens.
        isNoHidden = AppInstallChecker.isInstalled(BaseApplication.getContext(), "com.tencent.mm");
        if (isNoHidden) {
            rootView.findViewById(R.id.share_wechat).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.share_wechat_timeline).setVisibility(View.VISIBLE);
            isHidden = false;
        } else {
            rootView.findViewById(R.id.share_wechat).setVisibility(View.GONE);
            rootView.findViewById(R.id.share_wechat_timeline).setVisibility(View.GONE);
        }
        isNoHidden = AppInstallChecker.isInstalled(BaseApplication.getContext(), "com.sina.weibo");
        if (isNoHidden) {
            rootView.findViewById(R.id.share_sina_weibo).setVisibility(View.VISIBLE);
            isHidden = false;
        } else {
            rootView.findViewById(R.id.share_sina_weibo).setVisibility(View.GONE);
        }
        if (isHidden) {
            showShortToast(getString(R.string.no_client_installed));
        } else {
            if (sharePopup != null && !sharePopup.isShowing()) {
                WindowAlphaHelper.setBackgroundAlpha(this, 0.6f);
                // The background is dimmed to 0.6 and the popup sits at the bottom, raised by the
                // navigation bar height.
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
            }
        }

    }



    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops the scroll container to a software layer; the next scroll past
        // 150 px brings the hardware layer back.
        this.updateHardwareLayer(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // JavaScript is turned on again on every resume, and the layer is reset the same way as in
        // onPause.
        webView.getSettings().setJavaScriptEnabled(true);
        this.updateHardwareLayer(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 31) {
            // Both storage permissions must come back granted. An empty or short result array, as
            // when the request is cancelled, counts as a denial.
            if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                showShortToast(getString(R.string.player_permission_tips));
            } else {
                shareDialog = new ProgressDialog(this);
                shareDialog.setTitle(getString(R.string.share));
                // Finishes the share interrupted in share, with the saved platformName but an
                // empty summary.
                Analytics.share(this.platformName, title, "", articleUrl, topCover, shareListener);
                shareDialog.show();
            }
        }

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created once and reused; its context is BaseActivity's top activity, not necessarily
            // this one.
            loadingDialog = new ProgressDialog(BaseActivity.getTopActivity(), R.style.PlayerProgressDialogStyle);
        }
        // Shows the dialog first, then swaps in the custom loading layout. Glide runs only while
        // the activity is not destroyed.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                    View contentView = LayoutInflater.from(ArticleDetailActivity.this).inflate(R.layout.layout_partial_loading, null);
                    if(!ArticleDetailActivity.this.isDestroyed()) {
                        Glide.with(ArticleDetailActivity.this)
                                .load(R.drawable.iv_loading)
                                .into((ImageView) contentView.findViewById(R.id.loading_icon));
                    }
                    loadingDialog.setContentView(contentView);
                }
            });
        }

    }

    @Override
    public void hideLoading() {
        // Safe to call repeatedly; a dialog that was never created or is already hidden is left
        // alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public class AppJsBridge {


        @JavascriptInterface
        public void applogin(String type) {
            // Handles the page's login request by passing this activity to
            // LoginChecker.checkLogin.
            LoginChecker.checkLogin(ArticleDetailActivity.this);
        }





    }


}
