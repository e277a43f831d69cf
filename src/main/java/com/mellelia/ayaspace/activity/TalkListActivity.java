/*
 * Shows a paged list of talk items filtered by a type string, under a header row whose title,
 * subtitle, icon and background follow that type, with a sticky toolbar that replaces the header's
 * filter label once it scrolls up. onRefresh, reloadByType and the load-more listener call
 * presenter.getTalkList. The presenter answers through onTalkListLoaded, which merges the page
 * into the SpaceViewModel talk list, led by a head item and closed by a footer item. The view
 * model's list observer then hands the list to the adapter. Picking a type in the wheel popup
 * writes the view model's type value, whose observer calls reloadByType. The view model and both
 * observers are created in bindHeaderView, which the adapter calls when it binds the header row.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.VideoBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.CeoTalkSearchAdapter;
import unnamed.ClickListenerAdapter;
import unnamed.ImageLoader;
import unnamed.ImmersionBar;
import unnamed.Logger;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.ScreenUtil;
import unnamed.SpaceViewModel;
import unnamed.TalkListPresenter;
import unnamed.TalkListView;

public class TalkListActivity extends BaseMvpActivity<TalkListPresenter> implements TalkListView, SwipeRefreshLayout.OnRefreshListener {
    public WheelView wheelView;
    public ImageView headerImage;
    public TextView tvToolbarTitle;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public ImageView iconImage;
    public RelativeLayout stickyLayout;
    public RelativeLayout titleLayout;
    public TextView tvClickText;
    public TextView tvClickTextTop;
    public RelativeLayout toolbarLayout;
    public LinearLayout clickLayout;
    public View loadingView;
    public RelativeLayout contentLayout;
    public AutoSwipeRefreshLayout swipeRefreshLayout;
    public View bottomView;
    public RecyclerView recyclerView;
    public ImageView blurImage;
    public ImageView topBgImage;
    public CeoTalkSearchAdapter adapter;
    public SpaceViewModel viewModel;
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * Next page number to request. It is reset to 1 on refresh or type change and advanced only
     * when a full page of 10 items arrives.
     */
    public int pageIndex = 1;
    /**
     * Stops overlapping list requests: it is set before every getTalkList call and cleared in
     * onTalkListLoaded and onError.
     */
    public boolean loading = false;

    /**
     * Current filter, where an empty string means all types. bindHeaderView overwrites it with the
     * "type" intent extra, and the popup's confirm button overwrites it with selectedType.
     */
    public String talkType = "";

    /**
     * Screen Y of the sticky copy of the filter label, measured after layout. While it is still 0,
     * the sticky toggle in onScrolled is skipped.
     */
    public int clickTextTopY;
    public ImageView backButton;
    public ImageView extraImage;
    public Bitmap blurBitmap;

    /**
     * Fraction of the label's travel distance over which the header title, subtitle and icon fade
     * out completely.
     */
    public float fadeRatio = 0.5f;

    public final String emptyType = "";
    public final String newsType = "news";
    public final String productType = "product";
    public final String shareType = "share";
    public final String courseType = "course";
    public final String interactionType = "interaction";
    public final String communityType = "community";
    /**
     * Static, so it is shared by every instance. It blocks a second video info request until
     * onVideoInfoLoaded or onError clears it.
     */
    public static boolean videoRequesting;
    /**
     * -1 until the first scroll event records the header label's screen Y. After that it stays
     * fixed as the start point for the fade math.
     */
    public int clickTextY = -1;

    /**
     * Wheel choice waiting to be confirmed. It is copied to talkType only when the confirm button
     * is pressed.
     */
    public String selectedType = emptyType;

    public RelativeLayout headerLayout;
    /**
     * Item with the head flag set, kept at index 0 of the list. It is created on the first
     * onTalkListLoaded call and reused afterwards, so the contains check finds it again.
     */
    public CeoTalkMessage.CeotalkBean headBean;

    /**
     * The type passed here is read back as the "type" extra in bindHeaderView.
     */
    public static void startTalkListActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, TalkListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public TalkListPresenter createPresenter() {
        return new TalkListPresenter();
    }

    /**
     * Estimates how far the list has scrolled from the first visible row's position and height.
     * The result is exact only when every row above it has the same height as that row. Example:
     * position 2, height 300 and top -50 give 2*300+50 = 650.
     */
    public int getScrollDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisibleChildView.getHeight();
        return (position) * itemHeight - firstVisibleChildView.getTop();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        findViewById(R.id.back_button).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        clickLayout.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                showShortToast("click");
            }
        });

    }

    /**
     * Replaces blurBitmap with the bottom slice of the top background bitmap, using the height
     * ratio between blurImage and topBgImage. Example: heights 200 and 400 give a ratio of 0.5, so
     * an 844 px bitmap keeps rows 422 to 843. A ratio of 1 or more gives an offset of 0 or less,
     * and the whole bitmap is kept.
     */
    public final void cropBlurBackground() {
        blurBitmap = ((BitmapDrawable) topBgImage.getBackground()).getBitmap();
        float defRatio = (float) blurImage.getMeasuredHeight() / topBgImage.getMeasuredHeight();

        float sourceHeight = blurBitmap.getHeight();
        float cropHeight = sourceHeight * defRatio;

        // keep only the bottom part of the background that matches the blur image height
        int offsetY = (int) (sourceHeight - cropHeight);
        if (offsetY > 0)
            blurBitmap = Bitmap.createBitmap(blurBitmap, 0, offsetY, blurBitmap.getWidth(), (int) cropHeight);
    }

    /**
     * Builds a full-screen popup holding a type wheel. Only the confirm button changes anything
     * beyond the popup: it commits the wheel choice through the view model, and the type observer
     * then reloads the list.
     */
    public final void initPopupWindow() {
        popupView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.popupwindow, null);

        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.Animation_menu);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);

        popupView.findViewById(R.id.btn_close_full).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                dismissPopupWindow();
            }
        });
        popupView.findViewById(R.id.ll_menu_layout).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                dismissPopupWindow();
            }
        });
        popupView.findViewById(R.id.btn_enable).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                dismissPopupWindow();
                // Writing the view model only on a real change avoids reloading page 1 for the
                // type already shown.
                if (!talkType.equals(selectedType)) {
                    talkType = selectedType;
                    viewModel.getTalkType().setValue(talkType);
                }
            }
        });
        popupView.findViewById(R.id.menu).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                // Moves the wheel back to index 2, the all-types entry.
                wheelView.setSeletion(2);
            }
        });

        wheelView = popupView.findViewById(R.id.wheelView);
        // The order of these items decides the wheel indices. Index 2 is the empty all-types
        // value, which is why setSeletion(2) sets the starting choice. The community type has a
        // header style in applyTalkType but no wheel entry.
        ArrayList<WheelView.WheelItem> items = new ArrayList<>();
        items.add(new WheelView.WheelItem(getResources().getString(R.string.interaction), interactionType));
        items.add(new WheelView.WheelItem(getResources().getString(R.string.product), productType));
        items.add(new WheelView.WheelItem(getResources().getString(R.string.all_types), emptyType));
        items.add(new WheelView.WheelItem(getResources().getString(R.string.news), newsType));
        items.add(new WheelView.WheelItem(getResources().getString(R.string.share), shareType));
        items.add(new WheelView.WheelItem(getResources().getString(R.string.course), courseType));
        wheelView.setItems(items);
        wheelView.setSeletion(2);

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, WheelView.WheelItem item) {
                selectedType = item.getValue();
            }
        });

    }

    /**
     * Window features are set here, before the content layout is inflated, because
     * requestWindowFeature fails once content has been added. The window draws behind the system
     * bars with a transparent navigation bar.
     */
    @Override
    public int getLayoutId() {
        setStatusBarEnabled(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).navigationBarDarkIcon(true).navigationBarColor(R.color.c_00000000).init();
        return R.layout.activity_talk_list;
    }

    /**
     * Runs when the adapter binds the header row. It takes the type from the intent, sizes the
     * header background, wires the view model observers and applies the header style. Setting
     * talkType here means an intent type takes precedence over the initial empty value.
     */
    public final void bindHeaderView(View view) {
        talkType = getIntent().getStringExtra("type");
        headerLayout = view.findViewById(R.id.root_layout);
        topBgImage = view.findViewById(R.id.top_bg_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        // Keeps a 750:422 aspect ratio, so a 1080 px wide screen gives a height of 1080*422/750 =
        // 607 px.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth() * 422f / 750f);
        topBgImage.setLayoutParams(layoutParams);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);
        iconImage = view.findViewById(R.id.icon_img);

        viewModel = new ViewModelProvider(TalkListActivity.this).get(SpaceViewModel.class);
        viewModel.getTalkList().observe(TalkListActivity.this, new Observer<ArrayList<CeoTalkMessage.CeotalkBean>>() {
            @Override
            public void onChanged(ArrayList<CeoTalkMessage.CeotalkBean> ceotalkBeans) {
                // A null or empty list is ignored, so the adapter keeps showing its previous rows.
                if (ceotalkBeans == null || ceotalkBeans.size() == 0) {
                    return;
                }
                adapter.updateTalks(ceotalkBeans, talkType);
            }
        });
        viewModel.getTalkType().observe(TalkListActivity.this, type -> reloadByType(type));

        // Posted so the crop runs after layout, when the measured heights it divides are set. The
        // blur view then keeps the plain default background until the sticky bar appears.
        topBgImage.post(new Runnable() {
            @Override
            public void run() {
                cropBlurBackground();
                blurImage.setBackgroundResource(R.drawable.bg_ceo_home);
            }
        });

        tvClickText = view.findViewById(R.id.tv_click_text);

        toolbarLayout = view.findViewById(R.id.toolbar_layout);

        view.findViewById(R.id.iv_personal_center).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                showChangeHeadPhotoPopupWindow(v);
            }
        });


        applyTalkType(talkType);
    }

    /**
     * Shows the loading overlay and restyles the header for the new type before asking for page 1.
     * Resetting pageIndex makes onTalkListLoaded replace the list instead of appending to it.
     */
    public final void reloadByType(String type) {
        loadingView.setVisibility(View.VISIBLE);

        applyTalkType(type);

        pageIndex = 1;
        loading = true;
        presenter.getTalkList(Integer.toString(1),
                Integer.toString(10), type);
    }

    @Override
    public void initViews() {
        super.initViews();

        findViewById(R.id.iv_sticky_personal_center).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                showChangeHeadPhotoPopupWindow(v);
            }
        });

        bottomView = findViewById(R.id.bottom_view);
        loadingView = findViewById(R.id.loading_view);

        headerImage = findViewById(R.id.header_image);
        ImageLoader.loadImage(BaseApplication.getAppContext(),
                R.drawable.personal_photo_default, headerImage);

        tvToolbarTitle = findViewById(R.id.sticky_title);

        titleLayout = findViewById(R.id.titleLayout);

        blurImage = findViewById(R.id.blur_image);
        ViewGroup.LayoutParams blurparams = blurImage.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The window draws under the status bar, so the blur strip is made taller by the status
        // bar height to cover it.
        blurparams.height += statusBarHeight;
        blurImage.setLayoutParams(blurparams);

        stickyLayout = findViewById(R.id.sticky_layout);
        stickyLayout.setVisibility(View.INVISIBLE);
        tvClickTextTop = findViewById(R.id.tv_sticky_click_text);
        // Posted so the screen position is read after layout. Before layout, getLocationOnScreen
        // has no real position to return.
        tvClickTextTop.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tvClickTextTop.getLocationOnScreen(location);
                clickTextTopY = location[1];
            }
        });

        backButton = findViewById(R.id.back_button);

        extraImage = findViewById(R.id.extra_image);

        clickLayout = findViewById(R.id.click_layout);

        contentLayout = findViewById(R.id.content_layout);

        clickLayout = findViewById(R.id.click_layout);
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_2E73B6));
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with a one-entry list holding headBean, which has not yet been
        // created at this point. onTalkListLoaded later supplies a list led by a real head item.
        ArrayList<CeoTalkMessage.CeotalkBean> list = new ArrayList<>();
        list.add(headBean);
        adapter = new CeoTalkSearchAdapter(talkType, TalkListActivity.this, list, new CeoTalkSearchAdapter.OnHeaderBindListener() {
            @Override
            public void onBindHeader(View view) {
                bindHeaderView(view);
            }
        });

        adapter.setVideoClickListener(new CeoTalkSearchAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(String id) {
                // Ignores taps while a video info request is in flight. Both onVideoInfoLoaded and
                // onError clear the flag.
                if (videoRequesting) return;
                videoRequesting = true;
                presenter.getVideoInfo(id);
            }
        });

        // Pushes the empty-state view and the loading overlay down by the reported header height,
        // so they appear below the header rather than over it.
        adapter.setHeightChangedListener(new CeoTalkSearchAdapter.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(int height) {

                FrameLayout.LayoutParams bmLayoutParams = (FrameLayout.LayoutParams)
                        bottomView.getLayoutParams();
                bmLayoutParams.setMargins(0, height, 0, 0);
                bottomView.setLayoutParams(bmLayoutParams);

                FrameLayout.LayoutParams llLayoutParams = (FrameLayout.LayoutParams)
                        loadingView.getLayoutParams();
                llLayoutParams.setMargins(0, height, 0, 0);
                loadingView.setLayoutParams(llLayoutParams);
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setPresenter(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object data, int position) {
                // The position indexes the view model list, which also holds the head item at 0
                // and the footer at the end. When the app flag is "1", the article opens natively;
                // otherwise the page opens in a web view. Example: tid 42 gives the articleweb
                // string followed by "/article/42".
                List<CeoTalkMessage.CeotalkBean> ceotalkBeans = viewModel.getTalkList().getValue();
                if (ceotalkBeans == null || ceotalkBeans.size() == 0)
                    return;

                CeoTalkMessage.CeotalkBean bean = ceotalkBeans.get(position);
                if ("1".equals(bean.getApp())) {
                    Intent intent = new Intent(TalkListActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("id", "" + bean.getTid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TalkListActivity.this, ShowWebSiteAddress.class);
                    intent.putExtra("url", getString(R.string.articleweb) + "/article/" + bean.getTid());
                    startActivity(intent);
                }
                Analytics.onEvent("home_ceotalk");
            }
        });

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex already points at the next page, because onTalkListLoaded advanced it
                // after a full page arrived.
                if (!loading && adapter.getHasMore()) {
                    loading = true;
                    presenter.getTalkList(Integer.toString(pageIndex), Integer.toString(10),
                            talkType);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] location = new int[2];
                tvClickText.getLocationOnScreen(location);
                // The header label's starting Y is captured once, on the first scroll event.
                clickTextY = clickTextY == -1 ? location[1] : clickTextY;
                if (clickTextTopY != 0) {
                    // Once the header label reaches the sticky label's Y, the sticky bar is shown
                    // with the cropped blur behind it; otherwise the default background returns.
                    // The visibility checks mean the swap happens once per crossing, not on every
                    // scroll event.
                    if (location[1] <= clickTextTopY) {
                        if (stickyLayout.getVisibility() != View.VISIBLE) {
                            stickyLayout.setVisibility(View.VISIBLE);
                            blurImage.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
                        }
                    } else {
                        if (stickyLayout.getVisibility() != View.GONE) {
                            Logger.log("mRecyclerView GONE");
                            stickyLayout.setVisibility(View.GONE);
                            blurImage.setBackgroundResource(R.drawable.bg_ceo_home);
                        }
                    }
                }
                int scrollDistance = getScrollDistance();
                // With d = clickTextY - clickTextTopY = 400 and a scroll of 100, alpha1 = 1 -
                // (0.25/0.5) = 0.5 and alpha2 = 0.25. The header is gone at a scroll of 200, and
                // the toolbar title is fully opaque at 400.
                float alpha1 = Math.min(1 - ((float) scrollDistance / (clickTextY - clickTextTopY)) / fadeRatio, 1.0f);
                float alpha2 = (float) scrollDistance / (clickTextY - clickTextTopY);
                tvTitle.setAlpha(alpha1);
                tvSubtitle.setAlpha(alpha1);
                iconImage.setAlpha(alpha1);
                tvToolbarTitle.setAlpha(alpha2);

                Logger.log("mRecyclerView 1y = " + location[1] + " , tv_click_text_y = " + clickTextY
                        + " ,tv_click_text_top_y = " + clickTextTopY + " , showShortToast = " + scrollDistance);
            }
        });


        // Built last because the popup and the wheel callbacks refer to fields set above.
        initPopupWindow();
    }

    /**
     * Sets the header texts, icon and background for a type. A null, empty or unrecognised type
     * keeps the defaults set at the top. The final String fields are compile-time constants, which
     * is what lets them serve as case labels.
     */
    public final void applyTalkType(String type) {
        String blurTitle = getResources().getString(R.string.selected_all);
        String title = "NEWS";
        String content = getResources().getString(R.string.minneapolis_pnw);
        int iconRes = R.mipmap.pnw_icon;
        int bgRes = R.mipmap.bg_share;

        // TextUtils.isEmpty also catches null, which would otherwise make the string switch throw.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case interactionType:
                    blurTitle = getResources().getString(R.string.interaction);
                    title = getResources().getString(R.string.interaction);
                    content = getResources().getString(R.string.interaction_content);
                    iconRes = R.mipmap.interactive_icon;
                    bgRes = R.mipmap.bg_interactive;
                    break;
                case newsType:
                    blurTitle = getResources().getString(R.string.news);
                    title = getResources().getString(R.string.news);
                    content = getResources().getString(R.string.news_content);
                    iconRes = R.mipmap.pro_icon;
                    bgRes = R.mipmap.bg_ad;
                    break;
                case productType:
                    blurTitle = getResources().getString(R.string.product);
                    title = getResources().getString(R.string.product);
                    content = getResources().getString(R.string.product_content);
                    iconRes = R.mipmap.development_icon;
                    bgRes = R.mipmap.bg_development;
                    break;
                case shareType:
                    blurTitle = getResources().getString(R.string.share);
                    title = getResources().getString(R.string.share);
                    content = getResources().getString(R.string.share_content);
                    iconRes = R.mipmap.blackline_icon;
                    bgRes = R.mipmap.bg_blackline;
                    break;
                case communityType:
                    blurTitle = getResources().getString(R.string.community);
                    title = getResources().getString(R.string.community);
                    content = getResources().getString(R.string.community_content);
                    iconRes = R.mipmap.go_icon;
                    bgRes = R.mipmap.bg_go;
                    break;
                case courseType:
                    blurTitle = getResources().getString(R.string.course);
                    title = getResources().getString(R.string.course);
                    content = getResources().getString(R.string.course_content);
                    iconRes = R.mipmap.live_icon;
                    bgRes = R.mipmap.bg_live;
                    break;
            }
        }
        tvToolbarTitle.setText(blurTitle);
        // The default title is shown as the all-types label.
        tvClickText.setText(getResources().getString(R.string.selected_all).equals(blurTitle) ?
                getResources().getString(R.string.all_types) : blurTitle);
        tvClickTextTop.setText(getResources().getString(R.string.selected_all).equals(blurTitle) ?
                getResources().getString(R.string.all_types) : blurTitle);
        tvTitle.setText(title);
        tvSubtitle.setText(content);
        iconImage.setBackgroundResource(iconRes);
        topBgImage.setBackgroundResource(bgRes);

        // The background has just changed, so the blur bitmap is cropped again. If the sticky bar
        // is already showing, it is redrawn at once.
        cropBlurBackground();

        if (stickyLayout.getVisibility() == View.VISIBLE)
            blurImage.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
    }

    @Override
    public void initData() {
        super.initData();
        // The first page loads through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onError(Throwable t, int code, String msg) {
        // Clears every in-flight flag and the refresh spinner so the user can retry. The loading
        // overlay is left as it is.
        super.onRequestError(t, code, msg);
        videoRequesting = false;
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        showShortToast(msg);
    }

    @Override
    public void onTalkListLoaded(ArrayList<CeoTalkMessage.CeotalkBean> list) {
        // Page 1 replaces the list; later pages append to it. Either way, a footer item is added
        // that records whether another page exists. Example: 10 items on page 1 give [head, 10
        // items, footer(true)] and pageIndex 2. Then 4 items on page 2 remove that footer, append
        // the 4, add footer(false) and leave pageIndex at 2.
        if (pageIndex == 1) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        List<CeoTalkMessage.CeotalkBean> ceotalkBeans =
                viewModel.getTalkList().getValue() == null ? new ArrayList<>()
                        : viewModel.getTalkList().getValue();
        // On later pages, ceotalkBeans is the view model's own list, which is changed in place
        // before setValue publishes it.
        if (ceotalkBeans.size() > 0 && pageIndex != 1) {
            // drop the old footer item before appending the next page
            ceotalkBeans.remove(ceotalkBeans.size() - 1);
            ceotalkBeans.addAll(list);
        } else {
            ceotalkBeans = list;
        }
        ceotalkBeans.add(new CeoTalkMessage.CeotalkBean(list.size() >= 10));
        adapter.setHasMore(list.size() >= 10);

        if (list.size() >= 10)
            pageIndex++;

        swipeRefreshLayout.setRefreshing(false);
        loading = false;

        if (headBean == null) {
            headBean = new CeoTalkMessage.CeotalkBean();
            headBean.setHead(true);
        }
        if (!ceotalkBeans.contains(headBean)) {
            ceotalkBeans.add(0, headBean);
        }

        // Two entries means only the head and the footer, which is an empty result, so the
        // empty-state view is shown.
        bottomView.setVisibility(ceotalkBeans.size() <= 2 ? View.VISIBLE : View.INVISIBLE);

        viewModel.getTalkList().setValue((ArrayList<CeoTalkMessage.CeotalkBean>) ceotalkBeans);

    }

    @Override
    public void onVideoInfoLoaded(VideoBean rsp) {
        // The flag is cleared before validation, so any response allows the next tap. Only the
        // first play entry's URL is used, and it is handed to any app that accepts a video type.
        videoRequesting = false;
        if (rsp == null || rsp.getPlayInfoList() == null ||
                rsp.getPlayInfoList().getPlayInfo() == null ||
                rsp.getPlayInfoList().getPlayInfo().size() == 0)
            return;
        List<VideoBean.PlayInfoListDTO.PlayInfoDTO> videoList = rsp.getPlayInfoList().getPlayInfo();
        String videoUrl = videoList.get(0).getPlayURL();
        if (!TextUtils.isEmpty(videoUrl)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(videoUrl);
            intent.setDataAndType(uri, "video/*");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Used for pull-to-refresh and the first load. Unlike reloadByType, it does not show the
        // loading overlay.
        pageIndex = 1;
        loading = true;
        presenter.getTalkList(Integer.toString(1),
                Integer.toString(10), talkType);
    }

    public void showChangeHeadPhotoPopupWindow(View v) {
        // Shown only once initPopupWindow has built the popup and it is not already open. It is
        // lifted by the navigation bar height so it sits above that bar.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
        }
    }
}
