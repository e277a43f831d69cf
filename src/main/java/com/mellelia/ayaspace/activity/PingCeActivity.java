/*
 * Shows a paginated list of "evaluation" items under a banner header, with swipe-to-refresh and
 * scroll-driven fades and background swaps. The presenter is asked for pages of ten by onRefresh,
 * reloadList and the load-more listener. showCeoTalkList merges each response into the view
 * model's LiveData, and that LiveData's observer hands the list to the adapter. The list keeps a
 * head entry at index 0 and a footer entry at the end that records whether more pages exist.
 * bindHeader, run from the adapter's header callback, creates the view model, header views and
 * observers, so it must run before a page arrives or the list scrolls.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ImmersionBar;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.Analytics;
import unnamed.PingCeView;
import unnamed.PingCePresenter;
import unnamed.CeoTalkAdapter;
import unnamed.ScreenUtil;
import unnamed.SpaceViewModel;
import unnamed.SingleClickListener;

public class PingCeActivity extends BaseMvpActivity<PingCePresenter> implements PingCeView, SwipeRefreshLayout.OnRefreshListener {

    private RelativeLayout backgroundLayout, headerLayout, toolbarLayout, footerLayout, contentLayout;
    private ImageView backButton, actionButton, topImage, headImage;
    private ImageView iconImage, bannerImage;
    private TextView titleTextView,
            subtitleTextView, topTextView, footerTextView, tipTextView;
    /**
     * Next page to request, starting at 1; it advances only after a full page of ten arrives.
     */
    private int pageNumber = 1;
    /**
     * True from sending a list request until its success or error callback, so load-more does not
     * send overlapping requests.
     */
    private boolean isLoading = false;
    private SpaceViewModel viewModel;
    private AutoSwipeRefreshLayout refreshLayout;
    private LinearLayout moreLayout;
    private RecyclerView recyclerView;
    private CeoTalkAdapter adapter;
    /**
     * Category sent with every list request made by refresh and load-more.
     */
    private String category = "evaluation";
    private View headerView, loadingView;
    /**
     * Head entry kept at index 0 of the list; it is created on the first response and reused so
     * contains() finds it.
     */
    private CeoTalkMessage.CeotalkBean headBean;
    // Set while a video request is pending, so that only one is sent at a time
    public static boolean isLoadingVideo = false;
    /**
     * Screen y of the click text view, measured once after layout; it is the line at which the top
     * bar switches to the blurred crop.
     */
    private int topY;
    /**
     * Bottom slice of the banner bitmap sized to the top bar, set by updateBannerCrop.
     */
    private Bitmap blurBitmap;
    /**
     * Divisor that makes the header fade out over this fraction of the scroll range; at 0.5 it is
     * fully faded halfway.
     */
    private float alphaRatio = 0.5f;
    /**
     * lastY is the tip text's screen y from the previous scroll event; clickTextY is its y at the
     * first scroll event, with -1 meaning not yet captured.
     */
    private int lastY, clickTextY = -1;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PingCeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        setDefaultStatusBar(false);
        // requestWindowFeature only takes effect if called before the content view is set, so the
        // window setup comes ahead of returning the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.translucent)
                .init();

        return R.layout.activity_ping_ce;
    }

    @Override
    public void initViews() {
        super.initViews();

        headerView = findViewById(R.id.fl_header_view);
        loadingView = findViewById(R.id.loading_container);
        headImage = findViewById(R.id.v_iv_head);
        ImageLoader.loadImage(BaseApplication.getContext(), R.drawable.ic_pingce_head, headImage);
        footerTextView = findViewById(R.id.v_tv_footer);
        toolbarLayout = findViewById(R.id.rl_toolbar);

        topImage = findViewById(R.id.v_iv_top);
        ViewGroup.LayoutParams layoutParamsTop = topImage.getLayoutParams();
        // The window is not fitted to system windows, so the top image grows by the status bar
        // height to reach under it; a 150 px image with a 63 px bar becomes 213 px.
        layoutParamsTop.height += ImmersionBar.getStatusBarHeight(this);
        topImage.setLayoutParams(layoutParamsTop);

        backgroundLayout = findViewById(R.id.v_rl_background);
        backgroundLayout.setVisibility(View.INVISIBLE);

        topTextView = findViewById(R.id.v_tv_click_text);
        // Posted so the position is read after layout has placed the view.
        topTextView.post(new Runnable() {
            @Override
            public void run() {
                int[] locationPoint = new int[2];
                topTextView.getLocationOnScreen(locationPoint);
                topY = locationPoint[1];
            }
        });

        backButton = findViewById(R.id.iv_back);
        actionButton = findViewById(R.id.iv_more);

        moreLayout = findViewById(R.id.v_ll_more);
        footerLayout = findViewById(R.id.rl_footer);

        moreLayout = findViewById(R.id.v_ll_more);
        refreshLayout = (AutoSwipeRefreshLayout) findViewById(R.id.v_auto_swipelayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        recyclerView = findViewById(R.id.v_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<CeoTalkMessage.CeotalkBean> dataList = new ArrayList<>();
        dataList.add(headBean);

        // The adapter passes its header view to this callback, and bindHeader wires that view to
        // the activity.
        adapter = new CeoTalkAdapter(category, this, dataList, new CeoTalkAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View view) {
                bindHeader(view);
            }
        });

        adapter.setOnTextSelectedListener(new CeoTalkAdapter.OnTextSelectedListener() {
            @Override
            public void onTextSelected(String text) {
                // Ignores selections while a video request is pending.
                if (isLoadingVideo)
                    return;
                isLoadingVideo = true;
                presenter.loadVideo(text);
            }
        });

        adapter.setOnTopYChangedListener(new CeoTalkAdapter.OnTopYChangedListener() {
            @Override
            public void onTopYChanged(int topY) {

                // Moves the overlay header and the loading view down to the offset the adapter
                // reports, so both line up with the list content.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
                layoutParams.setMargins(0, topY, 0, 0);
                headerView.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams layoutParamsLoading = (FrameLayout.LayoutParams) loadingView.getLayoutParams();
                layoutParamsLoading.setMargins(0, topY, 0, 0);
                loadingView.setLayoutParams(layoutParamsLoading);

            }
        });

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object data, int position) {
                // The position is looked up in the view model's list, the same list the observer
                // in bindHeader gives to the adapter.
                List<CeoTalkMessage.CeotalkBean> ceotalkBeanList = viewModel.getCeoTalkList().getValue();
                if (ceotalkBeanList == null || ceotalkBeanList.size() == 0)
                    return;

                CeoTalkMessage.CeotalkBean ceotalkBean = ceotalkBeanList.get(position);

                // App flag "1" opens the article in-app by id; any other value, including null,
                // opens the web page built from the app_url string plus /article/ and the id.
                if ("1".equals(ceotalkBean.getApp())) {
                    Intent intent = new Intent(PingCeActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("id", "" + ceotalkBean.getTid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PingCeActivity.this, ShowWebSiteAddress.class);
                    intent.putExtra("url", getString(R.string.app_url) + "/article/" + ceotalkBean.getTid());
                    startActivity(intent);
                }

                Analytics.onEvent("home_ceotalk");
            }
        });

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int[] locationPoint = new int[2];
                tipTextView.getLocationOnScreen(locationPoint);
                // Only the first scroll event sets clickTextY; later events leave it unchanged.
                clickTextY = clickTextY == -1 ? locationPoint[1] : clickTextY;

                // A y of 0 means there is no usable position, so the choice falls back to where
                // the tip was on the previous event.
                if (locationPoint[1] == 0 || topY == 0) {
                    if (lastY > topY) {
                        topImage.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
                        Logger.log("mRecyclerView lastY = " + lastY);
                    }
                } else {
                    // Once the tip text reaches the top line the bar shows the blurred crop; below
                    // that line it shows the plain banner.
                    if (locationPoint[1] <= topY) {
                        topImage.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
                    } else {
                        topImage.setBackgroundResource(R.drawable.pingce_img_banner);
                    }
                }

                lastY = locationPoint[1];

                // Estimated pixels scrolled from the top of the list.
                int showShortToast = getScrollOffset();

                // Header fades out and the footer text fades in as the list scrolls
                float alpha = Math.min(1 - (float) showShortToast / (clickTextY - topY) / alphaRatio, 1);

                // With clickTextY - topY = 400 and an offset of 100, the header alpha is 1 - 0.25
                // / 0.5 = 0.5 and the footer alpha is 0.25; at 200 the header reaches 0, and at
                // 400 the footer reaches 1.
                float footerTextAlpha = (float) showShortToast / (clickTextY - topY);

                titleTextView.setAlpha(alpha);
                subtitleTextView.setAlpha(alpha);
                iconImage.setAlpha(alpha);
                footerTextView.setAlpha(footerTextAlpha);
                Logger.log("mRecyclerView 1y = " + locationPoint[1] + " , tv_click_text_y = " + clickTextY + " ,tv_click_text_top_y = " + topY + " , showShortToast = " + showShortToast);
            }

            @Override
            public void onLoadMore() {
                // Skips while any list request is in flight, and stops once the last page showed
                // there are no more.
                if (isLoading)
                    return;

                if (adapter.hasMore()) {
                    isLoading = true;
                    // Requests the next page of ten; the response arrives in showCeoTalkList.
                    presenter.loadCeoTalkList(Integer.toString(pageNumber), Integer.toString(10), category);
                }
            }
        });
    }

    // Keeps only the bottom part of the banner bitmap that matches the top bar's height
    private void updateBannerCrop(){

        blurBitmap = ((BitmapDrawable) bannerImage.getBackground()).getBitmap();
        // Needs the banner background to be a bitmap drawable and both views measured. The kept
        // height scales the top bar's share of the banner to bitmap rows: a 200 px top bar, a 400
        // px banner and an 844-row bitmap give 422, so rows 422 to 843 are kept.
        float actualHeight = topImage.getMeasuredHeight() / (float) bannerImage.getMeasuredHeight() * blurBitmap.getHeight();
        int bannerOffset = (int) (blurBitmap.getHeight() - actualHeight);
        // When the top bar is at least as tall as the banner, the offset is not positive and the
        // whole bitmap is kept.
        if(bannerOffset>0)
            blurBitmap = Bitmap.createBitmap(blurBitmap,0,(int) (blurBitmap.getHeight() - actualHeight),blurBitmap.getWidth(),(int)actualHeight);
    }

    private void bindHeader(View headerView) {

        headerLayout = headerView.findViewById(R.id.rl_header);
        bannerImage = headerView.findViewById(R.id.iv_banner);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
        // The banner keeps a 750:422 shape across the full screen width; a 1080 px wide screen
        // gives 607 px.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth() * 422f / 750);
        bannerImage.setLayoutParams(layoutParams);

        titleTextView = headerView.findViewById(R.id.tv_title);
        subtitleTextView = headerView.findViewById(R.id.tv_subtitle);
        iconImage = headerView.findViewById(R.id.iv_icon);

        // The view model and its observers are created here, so list responses and the scroll
        // effects depend on this method having run.
        viewModel = new ViewModelProvider(this).get(SpaceViewModel.class);
        viewModel.getCeoTalkList().observe(this, new Observer<ArrayList<CeoTalkMessage.CeotalkBean>>() {
            @Override
            public void onChanged(ArrayList<CeoTalkMessage.CeotalkBean> ceotalkBeans) {
                if (ceotalkBeans == null || ceotalkBeans.size() == 0)
                    return;
                // Null or empty lists are ignored, so the adapter keeps what it already shows.
                adapter.setData(ceotalkBeans, category);
            }
        });

        // Each new category value reloads the list from page 1 for that category.
        viewModel.getCategory().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                reloadList(s);
            }
        });

        // Posted so the banner is measured before cropping; the top bar starts with the plain
        // banner.
        bannerImage.post(new Runnable() {
            @Override
            public void run() {
                updateBannerCrop();
                topImage.setBackgroundResource(R.drawable.pingce_img_banner);
            }
        });

        tipTextView = headerView.findViewById(R.id.tv_tip);
        contentLayout = headerView.findViewById(R.id.rl_content);
        updateBackground(category);
    }

    private void reloadList(String category) {

        // Unlike onRefresh, this shows the loading view, which showCeoTalkList hides when the
        // first page arrives. The new category goes only into this request; the category field
        // used by refresh and load-more stays the same.
        loadingView.setVisibility(View.VISIBLE);
        updateBackground(category);
        pageNumber = 1;
        isLoading = true;
        presenter.loadCeoTalkList(Integer.toString(1), Integer.toString(10), category);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        findViewById(R.id.iv_back).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        moreLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showToast("click");
            }
        });
    }

    private void updateBackground(String category) {
        updateBannerCrop();
        if (backgroundLayout.getVisibility() == View.VISIBLE) {
            topImage.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
        }
    }

    @Override
    public void initData() {
        super.initData();
        onRefresh();
    }

    @Override
    public void onRequestError(Throwable e, int type, String tag) {
        super.onRequestError(e, type, tag);
        // Clears the spinner and the in-flight flag so pulling or scrolling can retry; the tag is
        // shown as the message.
        refreshLayout.setRefreshing(false);
        isLoading = false;
        showToast(tag);
    }

    @Override
    public void showCeoTalkList(ArrayList<CeoTalkMessage.CeotalkBean> ceotalkBeans) {

        // This check runs before pageNumber advances below, so only a first-page response hides
        // the loading view.
        if (pageNumber == 1)
            loadingView.setVisibility(View.INVISIBLE);

        List<CeoTalkMessage.CeotalkBean> list = viewModel.getCeoTalkList().getValue() == null ? new ArrayList<>() : viewModel.getCeoTalkList().getValue();
        List<CeoTalkMessage.CeotalkBean> ceotalkBeans1;

        // The last item is the footer; replace it with the next page
        if (list.size() > 0 && pageNumber != 1) {
            // Later pages are appended in place to the stored list, and the first page replaces
            // it. Page 1 with 10 items gives [head, 10 items, footer(more)] and pageNumber 2. Page
            // 2 with 4 items then drops the footer, appends the 4 items and adds footer(no more),
            // and pageNumber stays 2.
            list.remove(list.size() - 1);
            list.addAll(ceotalkBeans);
            ceotalkBeans1 = list;
        } else {
            ceotalkBeans1 = ceotalkBeans;
        }

        // A page with fewer than ten items counts as the last one; the footer and the adapter both
        // receive this flag.
        ceotalkBeans1.add(new CeoTalkMessage.CeotalkBean(ceotalkBeans.size() >= 10));
        adapter.setHasMore(ceotalkBeans.size() >= 10);

        if (ceotalkBeans.size() >= 10)
            pageNumber += 1;

        refreshLayout.setRefreshing(false);
        isLoading = false;

        // Reusing the same head instance lets contains() keep a single head at index 0 across
        // pages.
        if (headBean == null) {
            headBean = new CeoTalkMessage.CeotalkBean();
            headBean.setHead(true);
        }

        if (!ceotalkBeans1.contains(headBean))
            ceotalkBeans1.add(0, headBean);

        // The overlay header shows only when the list holds just the head and the footer, that is,
        // when there are no items.
        headerView.setVisibility(ceotalkBeans1.size() <= 2 ? View.VISIBLE : View.INVISIBLE);

        // Setting the value notifies the observer in bindHeader even when it is the same list
        // object, and the observer passes the list to the adapter.
        viewModel.getCeoTalkList().setValue((ArrayList<CeoTalkMessage.CeotalkBean>) ceotalkBeans1);

    }

    @Override
    public void playVideo(VideoBean videoBean) {

        // Each missing level of the response ends the call without opening anything.
        if (videoBean == null)
            return;

        if (videoBean.getPlayInfoList() == null)
            return;

        if (videoBean.getPlayInfoList().getPlayInfo() == null || videoBean.getPlayInfoList().getPlayInfo().size() == 0)
            return;

        // Only the first play entry is used.
        VideoBean.PlayInfoListDTO.PlayInfoDTO playInfoDTO = videoBean.getPlayInfoList().getPlayInfo().get(0);
        String videoUrl = playInfoDTO.getPlayURL();

        if (TextUtils.isEmpty(videoUrl))
            return;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
        startActivity(intent);

    }

    @Override
    public void onRefresh() {
        // Swipe refresh and initData both start over from page 1; the loading overlay is not shown
        // here.
        pageNumber = 1;
        isLoading = true;
        presenter.loadCeoTalkList(Integer.toString(1), Integer.toString(10), category);
    }

    @Override
    public PingCePresenter createPresenter() {
        return new PingCePresenter();
    }

    public int getScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(firstPosition);
        int itemHeight = firstVisibleView.getHeight();
        // Estimates the distance by treating every row above as tall as the first visible one:
        // first position 2, height 300 and top -50 give 600 + 50 = 650.
        return firstPosition * itemHeight - firstVisibleView.getTop();
    }

}
