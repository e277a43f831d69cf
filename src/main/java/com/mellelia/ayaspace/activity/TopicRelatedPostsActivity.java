/*
 * Shows a topic page with a header that names the topic, an optional product or game
 * advertisement, and a list of posts fetched through the presenter, sorted by hot or by time.
 * bindViews looks up the views. bindListeners attaches the click and scroll listeners and the
 * single TopicViewModel observer. initData reads the intent extras and starts the first refresh.
 * Fetched data reaches showTopicCommend, which posts it to the ViewModel's topic LiveData, and the
 * observer redraws the list, the topic collection state and the ad panel from that bean. Card
 * actions record the tapped row in selectedIndex, and later success callbacks and EventBus events
 * edit that row in place before re-posting the same bean.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ReplyBackBean;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.FlowLayout;
import com.github.mmin18.widget.RealtimeBlurView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DensityUtil;
import unnamed.DialogBuilder;
import unnamed.ImageLoader;
import unnamed.LogUtil;
import unnamed.LoginGuard;
import unnamed.NetworkStateHelper;
import unnamed.ScreenUtil;
import unnamed.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopicCommendAdapter;
import unnamed.TopicRelatedPresenter;
import unnamed.TopicRelatedPostsView;
import unnamed.TopicViewModel;
import unnamed.WindowDimHelper;

/**
 * Activity for displaying topic-related posts (topic or game details).
 * <p>
 * 话题/游戏相关帖子页面，展示同话题下的帖子列表。
 */
public class TopicRelatedPostsActivity extends BaseMvpActivity<TopicRelatedPresenter>
        implements TopicRelatedPostsView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * 当前页数
     */
    public int currentPage = 1;

    /**
     * 每页条数
     */
    public int pageSize = 10;

    /**
     * 是否处于加载中
     */
    public boolean isLoading = false;


    /**
     * 页数
     */
    public String pageIndex = "1";

    /**
     * 申请加载条数
     */
    public String pageLimit = "100";

    /**
     * 热门排序，时间排序
     */
    public final String hotSortKey = "hot";
    /**
     * Both keys are passed as the sort argument of getTopicPosts, and the tab clicks copy one of
     * them into sortOrder.
     */
    public final String timeSortKey = "time";

    /**
     * 选中排序
     */
    public String sortOrder = "hot";

    /**
     * Game-mode ad views, filled from the advertisement when its type is not "product".
     */
    public TextView gameTitleText;
    public TextView gameTagText;
    /**
     * Product-mode ad texts, filled only when the advertisement type is "product".
     */
    public TextView adContentText;
    public TextView adTitleText;
    /**
     * productPanel is made visible for non-game topics, and gamePanelA and gamePanelB for topics
     * whose type extra is "game".
     */
    public View productPanel;
    public View gamePanelB;
    public View gamePanelA;
    public RecyclerView postsRecycler;
    /**
     * Stays null until the first LiveData emission that carries a non-null card list.
     * onActionSuccess only reaches it after its own null checks on the topic data.
     */
    public TopicCommendAdapter adapter;
    /**
     * Obtained in bindListeners. It holds the topic bean that every view update reads and writes
     * back.
     */
    public TopicViewModel viewModel;

    /**
     * Holds one inflated tag view per advertisement label in product mode. It is cleared before
     * refilling so repeated emissions do not stack tags.
     */
    public FlowLayout tagLayout;


    /**
     * Read from the intent extras in initData. topicId keys every posts request and the
     * topic-collection action.
     */
    public String topicId;
    public String topicName;
    /**
     * "game" selects the game panels and any other value selects the product panels.
     */
    public String topicType;
    /**
     * This activity is its refresh listener. The spinner is stopped when data or a load failure
     * arrives.
     */
    public AutoSwipeRefreshLayout refreshLayout;

    /**
     * Row of the last card acted on or opened. The success handlers and the detail-page events
     * (what 42 and 43) edit list.get(selectedIndex), so it must be set before the action is sent
     * or the page is opened.
     */
    public int selectedIndex;

    public RelativeLayout topBarLayout;
    public ImageView backButton;
    public ImageView closeButton;
    public NestedScrollView scrollView;
    public RealtimeBlurView blurView;
    public ImageView coverImage;
    public TextView collectionCountText;
    public View collectedLabel;
    public RelativeLayout productPanelLayout;
    public RelativeLayout gamePanelLayout;
    public TextView hotTabText;
    public TextView timeTabText;
    public View topDivider;
    public RelativeLayout adClickLayout;

    public RelativeLayout adInfoLayout;
    public RelativeLayout adTagLayout;
    public RelativeLayout adContainer;
    public View gameCoverMask;
    public View adMask;
    /**
     * floatingBar and adContainer are toggled as alternatives by the scroll listener: one is
     * VISIBLE while the other is GONE.
     */
    public RelativeLayout floatingBar;
    /**
     * These collect views are swapped by topic collection state in the observer, and tapping any
     * of them starts the topic collect action in onClick.
     */
    public View collectIconOn;
    public View collectIconOff;
    public ImageView collectButton;
    public TextView playCountText;
    public TextView subtitleText;
    public TextView adActionText;
    public RelativeLayout headerContainer;
    public RelativeLayout topicHeader;
    public View adBottomMask;
    public View gameBottomMask;
    public TextView titleText;
    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to.
     */
    public DialogBuilder tipDialog;


    /**
     * Launches the topic activity.
     * <p>
     * 启动话题页面。
     *
     * @param activity  calling activity / 调用方 Activity
     * @param topicId   topic identifier / 话题 ID
     * @param topicName topic name / 话题名称
     * @param type      type ("game" for games) / 类型（游戏为 "game"）
     */
    public static void start(Activity activity, String topicId, String topicName, String type) {
        // The extra keys must match the ones initData reads back: "topicId", "topicName" and
        // "type".
        Intent intent = new Intent(activity, TopicRelatedPostsActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    public void setupAdLayoutHeight() {
        super.setupAdLayoutHeight();
        adClickLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adClickLayout.getLayoutParams();
                // Runs in a posted Runnable so the width is already measured. The height keeps a
                // 335:140 ratio, so a view 670 px wide gets 670 / 335.0 * 140 = 280 px.
                layoutParams.height = (int) (adClickLayout.getWidth() / 335.0 * 140);
                adClickLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Initializes header and status bar insets.
     * <p>
     * 初始化顶部状态栏高度与头部布局。
     */
    @Override
    public void initData() {
        super.initData();
        // The topic name fills both the toolbar title and the header subtitle.
        topicName = getIntent().getStringExtra("topicName");
        titleText.setText(topicName);
        subtitleText.setText(topicName);
        final int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Pushes the toolbar below the status bar, because initStatusBar turns fitsSystemWindows
        // off and the window draws behind it.
        topBarLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBarLayout.getLayoutParams();
                layoutParams.setMargins(0, statusBarHeight, 0, 0);
                topBarLayout.setLayoutParams(layoutParams);
            }
        });


        // The header starts below the status bar plus a 44dp toolbar. With a 72 px status bar and
        // 44dp converting to 132 px, the top margin is 204 px.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topicHeader.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight + DensityUtil.dp2px(this, 44), 0, 0);
        topicHeader.setLayoutParams(layoutParams);
        // After layout, adContainer is sized to the header's measured height plus the status bar.
        // The global layout listener in bindListeners also sets adContainer's height on every
        // layout pass.
        headerContainer.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                layoutParams.height = headerContainer.getHeight() + statusBarHeight;
                adContainer.setLayoutParams(layoutParams);
            }
        });

        // The blur strip covers exactly the status bar plus the 44dp toolbar.
        blurView.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) blurView.getLayoutParams();
                layoutParams.height = statusBarHeight + DensityUtil.dp2px(TopicRelatedPostsActivity.this, 44);
                blurView.setLayoutParams(layoutParams);
            }
        });
        topicId = getIntent().getStringExtra("topicId");
        // topicId is assigned just before this call, so it is set when the first refresh starts.
        refreshLayout.autoRefresh();
        topicType = getIntent().getStringExtra("type");
        // Only the exact string "game" selects the game panels.
        if (topicType.equals("game")) {
            gamePanelLayout.setVisibility(View.VISIBLE);
            gamePanelA.setVisibility(View.VISIBLE);
            gamePanelB.setVisibility(View.VISIBLE);
        } else {
            productPanelLayout.setVisibility(View.VISIBLE);
            productPanel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Renders topic commend data.
     *
     * @param data topic payload / 话题数据
     */
    @Override
    public void showTopicCommend(TopicCommendBean data) {
        // Stops the spinner, then hands the bean to the LiveData. The observer in bindListeners
        // does all the rendering.
        refreshLayout.setRefreshing(false);
        viewModel.getTopicData().setValue(data);
    }


    @Override
    public void onActionSuccess(BaseResponse<String> response, String actionId) {
        // actionId is the string that was passed to presenter.submitAction, so each case matches
        // one action sent from a card or from the topic header.
        switch (actionId) {
            case "collection":
                // Pairs with the card click, which sends "collection" when isCollectionState() is
                // true. On success the flag is cleared and the count rises by one, so 5 becomes 6.
                TopicCommendBean value = viewModel.getTopicData().getValue();
                if (value == null) return;
                List<TopicCommendBean.ListDTO> list = value.getList();
                if (list == null) return;
                TopicCommendBean.ListDTO.ArticleInfoDTO articleInfoDTO = list.get(selectedIndex).getArticleInfo();
                articleInfoDTO.setCollectionState(false);
                articleInfoDTO.setCollectionNum(articleInfoDTO.getCollectionNum() + 1);
                viewModel.getTopicData().setValue(value);
                adapter.notifyItemChanged(selectedIndex);

                break;
            case "removeCollection":
                // Mirror of the case above: the flag is set back to true and the count drops by
                // one.
                TopicCommendBean valueB = viewModel.getTopicData().getValue();
                if (valueB == null) return;
                List<TopicCommendBean.ListDTO> listB = valueB.getList();
                if (listB == null) return;
                TopicCommendBean.ListDTO.ArticleInfoDTO articleInfoDTOB = listB.get(selectedIndex).getArticleInfo();
                articleInfoDTOB.setCollectionState(true);
                articleInfoDTOB.setCollectionNum(articleInfoDTOB.getCollectionNum() - 1);
                viewModel.getTopicData().setValue(valueB);
                adapter.notifyItemChanged(selectedIndex);

                break;
            case "like":
                // The server message is shown before the null checks, so it appears even when no
                // topic data is held.
                showToast(response.getMsg());
                TopicCommendBean valueC = viewModel.getTopicData().getValue();
                if (valueC == null) return;
                List<TopicCommendBean.ListDTO> listC = valueC.getList();
                if (listC == null) return;
                TopicCommendBean.ListDTO.ArticleInfoDTO articleInfoDTOC = listC.get(selectedIndex).getArticleInfo();
                // A like success clears the like flag and adds one to the like count.
                articleInfoDTOC.setLikeState(false);
                articleInfoDTOC.setLikeNum(articleInfoDTOC.getLikeNum() + 1);
                viewModel.getTopicData().setValue(valueC);
                adapter.notifyItemChanged(selectedIndex);
                break;
            case "likeComment":
                // These three actions refetch the whole list with the current sort, without a
                // loading dialog, instead of patching one row.
                presenter.getTopicPosts(topicId, sortOrder, pageIndex, pageLimit);
                break;
            case "collectionTopic":
                presenter.getTopicPosts(topicId, sortOrder, pageIndex, pageLimit);
                break;
            case "removeCollectionTopic":
                presenter.getTopicPosts(topicId, sortOrder, pageIndex, pageLimit);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionRetry(String actionId) {
        // A retried action refetches the list with the current sort and the fixed page values.
        presenter.getTopicPosts(topicId, sortOrder, pageIndex, pageLimit);

    }

    @Override
    public void onErrorCode(int code, String errorMessage, String requestType) {
        // Only code 100 shows its message; any other code is ignored here.
        if (code == 100) {
            showToast(errorMessage);
        }
    }

    /**
     * Restores the window alpha when returning from a child page.
     * <p>
     * 从子页面返回时恢复窗口透明度。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0, 1 and 2 fade the window from 0.6 back to full alpha. This undoes
        // dimming such as the fade to 0.6 done when the comment button opens the reply page.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            WindowDimHelper.animateAlpha(this, 0.6f, 1f, 300);

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These views toggle the topic's collection. A true isTopicCollectionState sends
        // "collectionTopic", false sends "removeCollectionTopic", and success refetches the list.
        if (id == R.id.iv_collect_title || id == R.id.tv_collected_label
                || id == R.id.iv_collect_title_badge || id == R.id.iv_collect_title_badge_off) {
            TopicCommendBean topic = viewModel.getTopicData().getValue();
            if (topic == null) return;
            boolean collectionState = topic.isTopicCollectionState();
            presenter.submitAction(topicId, collectionState ? "collectionTopic" : "removeCollectionTopic");
        } else if (id == R.id.rl_click_ad || id == R.id.tv_ad_title) {
            //广告关联链接
            TopicCommendBean value = viewModel.getTopicData().getValue();
            if (value == null) return;
            TopicCommendBean.Advertisement advertisement = value.getAdvertisement();
            if (advertisement == null) return;
            String type = advertisement.getType();
            // type picks the destination and jumpId is the target id, converted with
            // StringUtil.toInt only for posts. Any other type does nothing.
            String jumpId = value.getAdvertisement().getJumpId();
            if ("posts".equals(type)) {
                // 跳转到帖子详情
                PostsDetailActivity.start(StringUtil.toInt(jumpId), this, "hot");
            } else if ("product".equals(type)) {
                // 跳转到产品详情
                ProductDetailActivity.start(this, jumpId);
            } else if ("game".equals(type)) {
                // 跳转到游戏详情页
                GameDetailActivity.start(this, jumpId);
            }
        } else if (id == R.id.titleBar_iv_arrow_back) {
            finish();
        } else if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.tv_hot) {
            // The tapped tab gets a transparent background with color_999999 text, and the other
            // tab gets color_e4e4e4 with color_090909. The list then reloads with the loading
            // dialog.
            hotTabText.setBackgroundColor(getResources().getColor(R.color.transparent));
            timeTabText.setBackgroundColor(getResources().getColor(R.color.color_e4e4e4));
            hotTabText.setTextColor(getResources().getColor(R.color.color_999999));
            timeTabText.setTextColor(getResources().getColor(R.color.color_090909));
            sortOrder = hotSortKey;
            loadData(true);
        } else if (id == R.id.tv_time) {
            // Same styling as the hot tab with the roles swapped, and the time key becomes the
            // sort.
            timeTabText.setBackgroundColor(getResources().getColor(R.color.transparent));
            hotTabText.setBackgroundColor(getResources().getColor(R.color.color_e4e4e4));
            timeTabText.setTextColor(getResources().getColor(R.color.color_999999));
            hotTabText.setTextColor(getResources().getColor(R.color.color_090909));
            sortOrder = timeSortKey;
            loadData(true);
        } else if (id == R.id.iv_send) {
            // Opens comment creation for this topic, with topicId converted by StringUtil.toInt.
            CreateCommentActivity.startWithTopic(this, StringUtil.toInt(topicId), topicName, null);

        }
    }

    /**
     * EventBus delivers on the main thread, so the LiveData can be updated directly with setValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // what selects the payload: 1 carries a ReplyBackBean, while 42 and 43 carry a boolean
        // sent back from a detail page.
        int what = messageEvent.what;
        if (what == 1) {
            ReplyBackBean replyBackBean = (ReplyBackBean) messageEvent.data;
            String id = replyBackBean.getId();
            String comment = replyBackBean.getCount();
            TopicCommendBean topicCommendBean = viewModel.getTopicData().getValue();
            List<TopicCommendBean.ListDTO> list = topicCommendBean.getList();
            // Card ids are compared as strings, so every card whose id text equals the bean's id
            // gets the new comment count, parsed with StringUtil.toInt.
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getCardId() + "")) {
                    list.get(i).getArticleInfo().setCommentNum(StringUtil.toInt(comment));
                }
            }
            // Re-posting the same bean reruns the observer, which resubmits the list to the
            // adapter.
            viewModel.getTopicData().setValue(topicCommendBean);


        } else if (what == 42) {
            boolean userCollected = (boolean) messageEvent.data;
            TopicCommendBean value = viewModel.getTopicData().getValue();
            List<TopicCommendBean.ListDTO> list = value.getList();
            TopicCommendBean.ListDTO.ArticleInfoDTO articleInfoDTO = list.get(selectedIndex).getArticleInfo();
            articleInfoDTO.setCollectionState(userCollected);
            // A true flag lowers the count and false raises it, so 8 with true becomes 7. The row
            // is list.get(selectedIndex), set when the card was opened.
            int i = userCollected ? -1 : 1;
            int num = articleInfoDTO.getCollectionNum();
            articleInfoDTO.setCollectionNum(num + i);
            viewModel.getTopicData().setValue(value);

        } else if (what == 43) {
            boolean likeState = (boolean) messageEvent.data;
            TopicCommendBean value = viewModel.getTopicData().getValue();
            List<TopicCommendBean.ListDTO> list = value.getList();
            TopicCommendBean.ListDTO.ArticleInfoDTO articleInfoDTO = list.get(selectedIndex).getArticleInfo();
            articleInfoDTO.setLikeState(likeState);
            // The same rule applies to likes: true subtracts one and false adds one.
            int i = likeState ? -1 : 1;
            int num = articleInfoDTO.getLikeNum();
            articleInfoDTO.setLikeNum(num + i);
            viewModel.getTopicData().setValue(value);
        }
    }


    @Override
    public void onRefresh() {
        // Swipe refresh shows its own spinner, so no loading dialog is requested.
        loadData(false);
    }


    /**
     * Attaches click listeners.
     * <p>
     * 绑定点击监听。
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        adActionText.setOnClickListener(this);
        hotTabText.setOnClickListener(this);
        adClickLayout.setOnClickListener(this);
        timeTabText.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        collectIconOff.setOnClickListener(this);
        collectedLabel.setOnClickListener(this);
        collectIconOn.setOnClickListener(this);
        floatingBar.setOnClickListener(this);
        adContainer.setOnClickListener(this);
        // Runs on every layout pass and sets adContainer to 44dp plus the status bar, the same
        // height as the blur strip.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 悬浮标题栏高度 = 44dp + 状态栏高度
                ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(BaseApplication.getContext(), 44) + ScreenUtil.getStatusBarHeight(TopicRelatedPostsActivity.this);
                adContainer.setLayoutParams(layoutParams);


            }
        });


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only while the scroll view is at its top.
                refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                int[] location = new int[2];
                adInfoLayout.getLocationOnScreen(location);
                // Once both heights are known, the ad block's top on screen is compared with
                // toolbar height minus ad height plus status bar. With a 132 px toolbar, a 200 px
                // ad and a 72 px status bar the limit is 4, so adContainer shows once the ad top
                // reaches y 4 or above; otherwise the floating bar shows.
                if (adInfoLayout.getHeight() != 0 && topBarLayout.getHeight() != 0
                        && location[1] <= topBarLayout.getHeight() - adInfoLayout.getHeight() + ScreenUtil.getStatusBarHeight(TopicRelatedPostsActivity.this)) {
                    adContainer.setVisibility(View.VISIBLE);
                    floatingBar.setVisibility(View.GONE);
                } else {
                    floatingBar.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                }

            }
        });

        // The send button is looked up here instead of being kept in a field.
        View send = findViewById(R.id.iv_send);
        send.setOnClickListener(this);

        // The ViewModel is scoped to whatever BaseActivity.getCurrentActivity() returns, while the
        // observer below follows this activity's lifecycle.
        viewModel = new ViewModelProvider(BaseActivity.getCurrentActivity()).get(TopicViewModel.class);
        viewModel.getTopicData()
                .observe(this, new Observer<TopicCommendBean>() {
                    @Override
                    public void onChanged(TopicCommendBean topicCommendBean) {
                        // A null list skips all list work, but the topic header and advertisement
                        // fields below are still applied.
                        List<TopicCommendBean.ListDTO> cards = topicCommendBean.getList();
                        if (cards != null) {
                            // The layout manager and adapter are built once. Later emissions only
                            // replace the click listener and resubmit the list.
                            if (adapter == null) {
                                LinearLayoutManager linear = new LinearLayoutManager(BaseActivity.getCurrentActivity());
                                linear.setOrientation(RecyclerView.VERTICAL);
                                postsRecycler.setLayoutManager(linear);
                                adapter = new TopicCommendAdapter(new DiffUtil.ItemCallback<TopicCommendBean.ListDTO>() {
                                    @Override
                                    public boolean areItemsTheSame(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                        // Items match by card id, with getCardId compared using
                                        // ==.
                                        return oldItem.getCardId() == newItem.getCardId();
                                    }

                                    @Override
                                    public boolean areContentsTheSame(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                        // Content equality relies on ListDTO.equals.
                                        return oldItem.equals(newItem);
                                    }

                                    @Nullable
                                    @Override
                                    public Object getChangePayload(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                        // Builds a payload with one key per changed article field:
                                        // KEY_COLLECT_STATE, KEY_COLLECT, KEY_LIKE_STATE,
                                        // KEY_LIKE_NUM and KEY_COMMENT_NUM.
                                        Bundle bundle = new Bundle();
                                        if ((oldItem.getArticleInfo().isCollectionState() != newItem.getArticleInfo().isCollectionState())) {
                                            LogUtil.d("change getChangePayload 1");
                                            bundle.putBoolean("KEY_COLLECT_STATE", newItem.getArticleInfo().isCollectionState());
                                        }
                                        if ((oldItem.getArticleInfo().getCollectionNum() != newItem.getArticleInfo().getCollectionNum())) {
                                            LogUtil.d("change getChangePayload 2");
                                            bundle.putInt("KEY_COLLECT", newItem.getArticleInfo().getCollectionNum());
                                        }
                                        if ((oldItem.getArticleInfo().isLikeState() != newItem.getArticleInfo().isLikeState())) {
                                            bundle.putBoolean("KEY_LIKE_STATE", newItem.getArticleInfo().isLikeState());
                                        }
                                        if ((oldItem.getArticleInfo().getLikeNum() != newItem.getArticleInfo().getLikeNum())) {
                                            bundle.putInt("KEY_LIKE_NUM", newItem.getArticleInfo().getLikeNum());
                                        }
                                        if ((oldItem.getArticleInfo().getCommentNum() != newItem.getArticleInfo().getCommentNum())) {
                                            bundle.putInt("KEY_COMMENT_NUM", newItem.getArticleInfo().getCommentNum());
                                        }
                                        // An empty bundle is returned as null, meaning this change
                                        // carries no partial payload.
                                        if (bundle.size() == 0) return null;
                                        return bundle;
                                    }
                                }, TopicRelatedPostsActivity.this);

                                postsRecycler.setAdapter(adapter);
                            }
                            // The listener is replaced on every emission so the cards list it
                            // captures is the same one submitted below.
                            adapter.setOnCardClickListener(new TopicCommendAdapter.OnCardClickListener() {
                                @Override
                                public void onCardClick(int position, int value, View view) {
                                    switch (view.getId()) {
                                        // Liking needs login. The row is recorded first so
                                        // onActionSuccess can update it, and the submit may first
                                        // go through the tip dialog in submitWithNetworkCheck.
                                        case R.id.tv_zan: {
                                            if (!LoginGuard.isLogin()) {
                                                LoginGuard.toLogin(BaseActivity.getCurrentActivity());
                                                return;
                                            }
                                            selectedIndex = position;
                                            submitWithNetworkCheck(cards.get(position).getCardId() + "", "like");
                                            break;
                                        }
                                        // Sharing needs no login and leaves selectedIndex
                                        // unchanged.
                                        case R.id.tv_share:
                                            // 分享按钮点击事件
                                            presenter.share("posts", cards.get(position).getCardId() + "");
                                            break;
                                        case R.id.iv_collect: {
                                            if (!LoginGuard.isLogin()) {
                                                LoginGuard.toLogin(BaseActivity.getCurrentActivity());
                                                return;
                                            }
                                            selectedIndex = position;
                                            // Sends "collection" when the card's flag is true and
                                            // "removeCollection" when it is false. onActionSuccess
                                            // then flips the flag and adjusts the count.
                                            boolean collectionState = cards.get(position).getArticleInfo().isCollectionState();
                                            presenter.submitAction(cards.get(position).getCardId() + "", collectionState ? "collection" : "removeCollection");
                                            break;
                                        }
                                        case R.id.tv_comment:
                                            // 评论按钮点击事件
                                            if (!LoginGuard.isLogin()) {
                                                LoginGuard.toLogin(BaseActivity.getCurrentActivity());
                                                return;
                                            }
                                            // Opens the reply page for this card and dims the
                                            // window; onActivityResult restores the alpha.
                                            ReplyActivity.startReply(TopicRelatedPostsActivity.this, cards.get(position).getCardId() + "", cards.get(position).getUserInfo().getUserName(), 1);
                                            WindowDimHelper.animateAlpha(TopicRelatedPostsActivity.this, 1f, 0.6f, 300);

                                            break;


                                        default:  //帖子详情
                                            // Any other view opens the post detail. selectedIndex
                                            // lets events 42 and 43 from that page update this
                                            // row.
                                            selectedIndex = position;
                                            PostsDetailActivity.start(cards.get(position).getCardId(), TopicRelatedPostsActivity.this, "hot");
                                            LogUtil.d("cardId1 = " + cards.get(position).getCardId());
                                            break;


                                    }
                                }
                            });


                            // The list goes to the adapter, which compares it with the previous
                            // one using the callback above.
                            adapter.submitList(cards);

                        }

                        // The count text is the number, a space, then the topic_collect_count
                        // string.
                        int topicCollectionNum = topicCommendBean.getTopicCollectionNum();
                        collectionCountText.setText(topicCollectionNum + " " + getResources().getString(R.string.topic_collect_count));

                        boolean topicCollectionState = topicCommendBean.isTopicCollectionState();// 是否收藏
                        LogUtil.d("topicCollectionState = " + topicCollectionState);
                        // When the flag is true, the label and the title button show and both
                        // badges go INVISIBLE. Otherwise the badges show and the label and button
                        // are GONE.
                        if (topicCollectionState) {
                            collectedLabel.setVisibility(View.VISIBLE);
                            collectButton.setVisibility(View.VISIBLE);
                            collectIconOn.setVisibility(View.INVISIBLE);
                            collectIconOff.setVisibility(View.INVISIBLE);
                        } else {
                            collectIconOn.setVisibility(View.VISIBLE);
                            collectIconOff.setVisibility(View.VISIBLE);
                            collectedLabel.setVisibility(View.GONE);
                            collectButton.setVisibility(View.GONE);
                        }

                        // Without ad info, the tag, ad and flow views are GONE and the list loses
                        // its 12dp top margin.
                        boolean advertisementState = topicCommendBean.isAdvertisementState();// 是否有广告信息
                        adTagLayout.setVisibility(advertisementState ? View.VISIBLE : View.GONE);
                        adInfoLayout.setVisibility(advertisementState ? View.VISIBLE : View.GONE);
                        tagLayout.setVisibility(advertisementState ? View.VISIBLE : View.GONE);

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) postsRecycler.getLayoutParams();
                        layoutParams.setMargins(0, advertisementState ? DensityUtil.dp2px(BaseApplication.getContext(), 12) : 0, 0, 0);
                        postsRecycler.setLayoutParams(layoutParams);

                        TopicCommendBean.Advertisement advertisement = topicCommendBean.getAdvertisement();

                        // Any advertisement hides the topicSuspend view and loads its cover, with
                        // defult_rectangle_3 as the placeholder.
                        if (advertisement != null) {
                            View topicSuspend = findViewById(R.id.topicSuspend);
                            topicSuspend.setVisibility(View.GONE);
                            ImageLoader.load(BaseApplication.getContext(),
                                    advertisement.getCover(), coverImage, R.drawable.defult_rectangle_3);
                            LogUtil.d("iv_cover x : " + advertisement.getCover());
                            // Only type "product" uses product mode; every other type, including
                            // "game", fills the game views.
                            if ("product".equals(advertisement.getType())) {
                                // 产品模式
                                adTitleText.setText(advertisement.getTitle()); // 产品名称
                                adActionText.setText(advertisement.getTitle() + " >"); // 顶部文字
                                adActionText.setVisibility(TextUtils.isEmpty(adActionText.getText().toString()) ? View.GONE : View.VISIBLE);
                                adContentText.setText(advertisement.getContent()); // 描述文字
                                playCountText.setText(advertisement.getTitle()); // 产品名称
                                // Posted so the product panel is measured before the mask copies
                                // its size and becomes visible.
                                productPanelLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adMask.getLayoutParams();
                                        layoutParams.height = productPanelLayout.getHeight();
                                        layoutParams.width = productPanelLayout.getWidth();
                                        adMask.setLayoutParams(layoutParams);
                                        adMask.setVisibility(View.VISIBLE);

                                    }
                                });
                                // The bottom mask keeps a 335:48 ratio, so a view 670 px wide gets
                                // 96 px.
                                adBottomMask.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adBottomMask.getLayoutParams();
                                        layoutParams.height = (int) (adBottomMask.getWidth() / 335.0 * 48);
                                        adBottomMask.setLayoutParams(layoutParams);
                                    }
                                });

                                ArrayList<TopicCommendBean.Advertisement.LableDTO> lable = advertisement.getLable();
                                // Old tags are removed first so each emission rebuilds the flow
                                // layout from the current labels.
                                if (tagLayout.getChildCount() != 0) {
                                    tagLayout.removeAllViews();
                                }
                                for (int i = 0; i < lable.size(); i++) {
                                    TopicCommendBean.Advertisement.LableDTO dto = lable.get(i);
                                    // Inflated with attachToRoot false so the view can be added
                                    // explicitly on the next lines.
                                    TextView textView = (TextView) LayoutInflater.from(TopicRelatedPostsActivity.this).inflate(R.layout.amuse_tag, tagLayout, false);

                                    textView.setText(dto.getTitle());
                                    tagLayout.addView(textView);
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A label whose jump type is "站外" opens its jumpUrl in
                                            // a web page. Otherwise only the jumpUrl "shouhou"
                                            // leads anywhere, to the after-sale screen, and other
                                            // labels do nothing.
                                            if (dto.getJumpType().equals("站外")) {
                                                ShowWebSiteAddress.start(TopicRelatedPostsActivity.this, dto.getJumpUrl(), dto.getTitle());
                                            } else if ("shouhou".equals(dto.getJumpUrl())) {

                                                Intent intent = new Intent(BaseActivity.getCurrentActivity(), AfterSaleServiceActivity.class);
                                                TopicRelatedPostsActivity.this.startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // 游戏详情模式
                                playCountText.setText(advertisement.getPlayCount() + " " + getResources().getString(R.string.play_count_game)); // 游戏游玩量
                                // Game mode puts the play count plus the play_count_game string
                                // into playCountText, where product mode puts the title.
                                gameTitleText.setText(advertisement.getTitle()); // 游戏名称
                                gameTagText.setText(advertisement.getGameLable()); // 游戏标签
                                adActionText.setText(advertisement.getTitle() + " >"); // 顶部文字
                                adActionText.setVisibility(TextUtils.isEmpty(adActionText.getText().toString()) ? View.GONE : View.VISIBLE);
                                // Posted so the game panel is measured before the cover mask
                                // copies its size and becomes visible.
                                gamePanelLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gameCoverMask.getLayoutParams();
                                        layoutParams.height = gamePanelLayout.getHeight();
                                        layoutParams.width = gamePanelLayout.getWidth();
                                        gameCoverMask.setLayoutParams(layoutParams);
                                        gameCoverMask.setVisibility(View.VISIBLE);

                                    }
                                });
                                // The bottom mask keeps a 335:78 ratio, so a view 670 px wide gets
                                // 156 px.
                                gameBottomMask.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gameBottomMask.getLayoutParams();
                                        layoutParams.height = (int) (gameBottomMask.getWidth() / 335.0 * 78);
                                        gameBottomMask.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 首次操作时先弹出提示对话框，确认后再提交；否则直接提交。
     */
    public final void submitWithNetworkCheck(String targetId, String actionId) {
        // When the helper asks for a tip, the action is sent only from the dialog's confirm
        // button. The tip is marked as shown as soon as the dialog opens, before any button is
        // pressed. Otherwise the action is submitted at once.
        if (NetworkStateHelper.getInstance(BaseApplication.getContext()).needShowTip()) {
            tipDialog = DialogBuilder.create(BaseActivity.getCurrentActivity(), R.style.default_tip_dialog_style)
                    .setLayout(R.layout.tip_dialog)
                    .setContentViewId(R.id.text_view_content)
                    .setClickListener(R.id.text_view_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.submitAction(targetId, actionId);
                            tipDialog.dismiss();
                        }
                    }).show();
            NetworkStateHelper.getInstance(BaseApplication.getContext()).setTipShown();
        } else {
            presenter.submitAction(targetId, actionId);
        }
    }


    @Override
    public void onLoadFailed(int code, String errorMessage) {
        // 数据加载失败
        refreshLayout.setRefreshing(false);
        // Stops the spinner and shows the message, leaving the data already held as it is.
        showToast(errorMessage);
    }

    /**
     * Provides layout resource id.
     * <p>
     * 返回布局资源 ID。
     */
    @Override
    public int getLayoutId() {
        // Status bar setup runs as a side effect of returning the layout id, with
        // fitsSystemWindows turned off first.
        setFitsSystemWindows(false);
        initStatusBar();
        return R.layout.activity_topic_related_posts;
    }

    /**
     * Creates presenter instance.
     * <p>
     * 创建 Presenter 实例。
     */
    @Override
    public TopicRelatedPresenter createPresenter() {
        return new TopicRelatedPresenter();
    }


    /**
     * Loads topic related posts with paging and sorting conditions.
     * <p>
     * 按分页与排序条件加载话题相关帖子。
     *
     * @param showLoading 是否显示加载框
     */
    public void loadData(boolean showLoading) {
        // Tab switches pass true and swipe refresh passes false. Either way the request uses the
        // current sortOrder with pageIndex and pageLimit as they stand.
        if (showLoading) {
            showLoading();
        }
        presenter.getTopicPosts(topicId, sortOrder, pageIndex, pageLimit);
    }

    /**
     * Binds view references from layout.
     * <p>
     * 从布局绑定视图引用。
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // Lookups only; listeners are attached later in bindListeners.
        topicHeader = findViewById(R.id.rl_topic_header);
        backButton = findViewById(R.id.titleBar_iv_arrow_back);
        closeButton = findViewById(R.id.btn_close);
        titleText = findViewById(R.id.topic_title);
        subtitleText = findViewById(R.id.topic_subtitle);
        adActionText = findViewById(R.id.tv_ad_title);
        topBarLayout = findViewById(R.id.toolbar);
        adContainer = findViewById(R.id.topic_tag_header);
        headerContainer = findViewById(R.id.topic_header);
        blurView = findViewById(R.id.blur_view);
        adInfoLayout = findViewById(R.id.rl_ad);
        floatingBar = findViewById(R.id.rl_floating_bar);
        collectButton = findViewById(R.id.iv_collect_title);
        scrollView = findViewById(R.id.nestedScrollView);
        collectIconOn = findViewById(R.id.iv_collect_title_badge);
        collectIconOff = findViewById(R.id.iv_collect_title_badge_off);
        collectedLabel = findViewById(R.id.tv_collected_label);
        tagLayout = findViewById(R.id.flow_layout);
        coverImage = findViewById(R.id.iv_cover);
        adTitleText = findViewById(R.id.tv_ad_title_product);
        adContentText = findViewById(R.id.tv_ad_content);
        gameTitleText = findViewById(R.id.tv_ad_title_game);
        gameTagText = findViewById(R.id.tv_label);
        playCountText = findViewById(R.id.tv_play_count);
        productPanel = findViewById(R.id.rl_product_layout);
        gamePanelA = findViewById(R.id.fl_game);
        gamePanelB = findViewById(R.id.rl_game_layout);
        collectionCountText = findViewById(R.id.tv_card_collect_count);
        topDivider = findViewById(R.id.divider_line);
        adMask = findViewById(R.id.product_ad_mask);
        gameCoverMask = findViewById(R.id.game_cover_mask);
        gamePanelLayout = findViewById(R.id.rl_game_panel);
        productPanelLayout = findViewById(R.id.rl_right_product);
        adClickLayout = findViewById(R.id.rl_click_ad);
        adTagLayout = findViewById(R.id.rl_right_ad_tag);
        adBottomMask = findViewById(R.id.product_ad_bottom_mask);
        gameBottomMask = findViewById(R.id.game_cover_bottom_mask);
        postsRecycler = findViewById(R.id.rv_posts);
        timeTabText = findViewById(R.id.tv_time);
        hotTabText = findViewById(R.id.tv_hot);
        (refreshLayout = findViewById(R.id.srl_refresh)).setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ffee31));
    }

    /**
     * Initializes status bar style.
     * <p>
     * 初始化状态栏样式。
     */
    public final void initStatusBar() {
        // 初始化 沉浸式状态栏
        ScreenUtil.with(this).fitsSystemWindows(false).init();
        // The second builder call also sets light status and navigation icons and a transparent
        // status bar. requestApplyInsets then asks the window to dispatch its insets again.
        ScreenUtil.with(this).fitsSystemWindows(false).statusBarDarkFont(false).navigationBarDarkIcon(false).statusBarColor(R.color.transparent).init();
        getWindow().getDecorView().requestApplyInsets();
    }
}
