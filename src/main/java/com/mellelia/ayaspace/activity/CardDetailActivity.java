/*
 * Shows one topic's page: a header that changes with the topic type ("game", "product" or
 * "feedback"), an optional advertisement block, the topic's follow state, and a list of cards
 * sorted by hot or by time. The presenter fetches data and calls back onTopicLoaded, which stores
 * it in a shared TopicViewModel. The LiveData observer set up in bindListeners then redraws the
 * ad, the list and the follow controls. Card actions go through the presenter, and their results
 * or EventBus messages patch the stored data at clickedPosition and set it again, so the same
 * observer redraws. bindListeners and initData read view fields that findViews assigns, so
 * findViews has to run first.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiCall;
import unnamed.AnimationHelper;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ImmersionBar;
import unnamed.DevicePrefs;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.CardDetailView;
import unnamed.DialogBuilder;
import unnamed.CardDetailPresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Analytics;
import rx.functions.Action1;
import unnamed.DensityUtil;
import unnamed.TopicViewModel;
import unnamed.NumberParser;
import unnamed.TopicCardAdapter;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ScreenUtil;

/**
 * 话题详情
 */
public class CardDetailActivity extends BaseMvpActivity<CardDetailPresenter> implements CardDetailView,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Intent extra keys that start writes and initData reads back, so both sides must use these
     * same three keys.
     */
    private static final String ID = "topicId";
    private static final String NAME = "topicName";
    private static final String TYPE = "type";
    public RelativeLayout productSection;
    public RelativeLayout gameSection;
    // 产品背景图片
    public View productBackgroundView;
    public View gameBackgroundView;
    public View productBannerView;
    public View gameBannerView;
    public View gameFooterView;
    public View gameInfoView;
    public View productInfoView;

    // 图片Banner容器
    public RelativeLayout bannerContainer;
    public RelativeLayout advertisementContainer;

    /**
     * Topic id read from the intent. It is sent with every list request and is the target of topic
     * follow actions.
     */
    public String topicId;

    public RecyclerView recyclerView;

    public TextView newestTab;
    public TextView hotTab;
    public TextView gameTitleText;
    public TextView gameLabelText;
    public TextView playCountText;
    public TextView adTitleText;
    public TextView adContentText;
    public TextView adLinkText;

    public TopicViewModel viewModel;

    public View loadingView;
    public View loadingMask;

    public int pageNumber = 1;
    public int pageSize = 10;
    /**
     * Set when the scroll view reaches its bottom and cleared only in onTopicLoaded. While it is
     * set, further bottom scrolls send no new request.
     */
    public boolean loadingMore = false;

    /**
     * Fixed strings sent with every list request. Each fetch asks for page "1" with up to 999
     * cards, and the reply replaces the whole list.
     */
    public String pageIndex = "1";
    public String pageLimit = "999";

    public final String sortHot = "hot";
    public final String sortTime = "time";
    /**
     * Sort key passed to the presenter. It starts as "hot", and the two tab buttons switch it
     * between sortHot and sortTime.
     */
    public String sortType = "hot";

    public View listContainer;
    public View emptyView;
    public View listHeaderView;
    public AutoSwipeRefreshLayout swipeRefreshLayout;
    public NestedScrollView scrollView;

    public ImageView closeButton;
    public ImageView backButton;
    public ImageView topBgImage;
    public ImageView backgroundImage;
    public TextView titleText;
    public ImageView followIcon;
    public TextView subtitleText;
    public ImageView adCoverImage;

    public RelativeLayout headerContainer;

    public RelativeLayout collapsedBar;
    public RelativeLayout adContainer;
    public RelativeLayout topSpacer;
    // 关注图标
    public View followedIcon;
    public View headerDividerView;
    public RelativeLayout contentLayout;

    public View followButton;
    public View followedContainer;
    public FlowLayout labelLayout;
    public TextView collectionCountText;
    public RelativeLayout toolbarLayout;

    /**
     * Kept in a field so the dialog's own confirm listener can dismiss it after sending the
     * action.
     */
    public DialogBuilder dialog;

    public TopicCardAdapter adapter;
    /**
     * Topic type read from the intent. initData uses it to pick the header views, and it is passed
     * on to the card adapter, the reply screen and the post detail screen.
     */
    public String topicType;

    /**
     * Index of the card last tapped for like, collect or detail. onActionResult and the 42/43
     * events use it to find which card's counts to change, so it must still point at that card
     * when the reply arrives.
     */
    public int clickedPosition;

    public String topicName;

    /**
     * Opens this screen for one topic, passing the id, name and type as intent extras. The type
     * must be non-null, because initData calls equals on it.
     */
    public static void start(Activity activity, String topicId, String topicName, String type) {
        Intent intent = new Intent(activity, CardDetailActivity.class);
        intent.putExtra(ID, topicId);
        intent.putExtra(NAME, topicName);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Ends any pull-to-refresh, shows the server message and removes the loading overlay that
     * adjustListPosition puts up. loadingMore is left as it was.
     */
    @Override
    public void onError(int errorCode, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        showShortToast(msg);
        hideLoading();
    }


    /**
     * Routes every listed view's click to onClick and wires the scroll, layout and LiveData
     * listeners that drive the rest of the screen.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        adLinkText.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        bannerContainer.setOnClickListener(this);
        newestTab.setOnClickListener(this);
        followIcon.setOnClickListener(this);
        followedContainer.setOnClickListener(this);
        followedIcon.setOnClickListener(this);
        followButton.setOnClickListener(this);
        collapsedBar.setOnClickListener(this);
        toolbarLayout.setOnClickListener(this);

        // Runs on every layout pass and resets the toolbar height to 44dp plus the status bar
        // height. At density 3 with a 72 px status bar, that gives 132 + 72 = 204 px.
        toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(BaseApplication.getContext(), 44F)
                        + ImmersionBar.getStatusBarHeight(CardDetailActivity.this);
                toolbarLayout.setLayoutParams(layoutParams);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only while the scroll view is at its very top, so a
                // downward drag in the middle of the page scrolls instead of refreshing.
                swipeRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
                // 判断是否为最后一个屏幕，否则不加载更多
                if (!loadingMore && scrollY >= (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                    loadingMore = true;
                    loadTopics(false);
                }

                // 判断广告区域是否滚动到标题栏位置
                int[] adPos = new int[2];
                adContainer.getLocationOnScreen(adPos);
                if (adContainer.getHeight() != 0 && headerContainer.getHeight() != 0) {
                    // endY is the header height minus the ad height plus the status bar. With a
                    // 600 px header, a 200 px ad and a 72 px status bar, endY is 472. While the
                    // ad's top is below 472 the collapsed bar shows; once it reaches 472 or
                    // higher, the toolbar takes its place.
                    int endY = headerContainer.getHeight() - adContainer.getHeight() + ImmersionBar.getStatusBarHeight(CardDetailActivity.this);
                    if (adPos[1] > endY) {
                        collapsedBar.setVisibility(View.VISIBLE);
                        toolbarLayout.setVisibility(View.GONE);
                    } else {
                        toolbarLayout.setVisibility(View.VISIBLE);
                        collapsedBar.setVisibility(View.GONE);
                    }
                } else {
                    // While either height is still zero, as before the first layout, the collapsed
                    // bar is the one shown.
                    collapsedBar.setVisibility(View.VISIBLE);
                    toolbarLayout.setVisibility(View.GONE);
                }
            }

        });
        findViewById(R.id.et_create_comment).setOnClickListener(this);

        // The view model comes from whichever activity getTopActivity returns, so its scope
        // follows that activity. All later reads and writes of topic data go through its
        // getTopicData LiveData.
        viewModel = new ViewModelProvider(BaseActivity.getTopActivity()).get(TopicViewModel.class);
        // Runs on every setValue, including the in-place patches from onActionResult and onEvent.
        // Everything below is therefore redrawn on each change and must cope with running many
        // times.
        viewModel.getTopicData().observe(this, new Observer<TopicCommendBean>() {
            @Override
            public void onChanged(TopicCommendBean data) {
                boolean advertisementState = data.isAdvertisementState();
                // The ad flag alone decides whether the ad containers and the label row show. The
                // advertisement object itself is handled separately below.
                if (advertisementState) {
                    advertisementContainer.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.VISIBLE);
                    labelLayout.setVisibility(View.VISIBLE);
                } else {
                    advertisementContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    labelLayout.setVisibility(View.GONE);
                }

                RelativeLayout.LayoutParams rvContainer = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                // The list gets a 12dp top gap only while the ad area shows (36 px at density 3),
                // and none otherwise.
                rvContainer.setMargins(0, advertisementState ? DensityUtil.dp2px(BaseApplication.getContext(), 12F) : 0,
                        0, 0);
                recyclerView.setLayoutParams(rvContainer);

                TopicCommendBean.Advertisement advertisement = data.getAdvertisement();

                // With an advertisement, its cover loads into adCoverImage, and the placeholder
                // top background fades from its current alpha to 0 over 500 ms once loading
                // completes. With none, the same fade runs at once.
                if (advertisement != null) {
                    findViewById(R.id.no_banner).setVisibility(View.GONE);
                    ImageLoader.load(BaseApplication.getContext(), advertisement.getCover(),
                            adCoverImage, R.drawable.default_card_topic_top, null, new ImageLoader.LoadCallback() {
                                @Override
                                public void onComplete() {
                                    AnimationHelper.animateAlpha(topBgImage, topBgImage.getAlpha(),
                                            0.0f, 500);
                                }
                            });

                    Logger.d("iv_cover x : " + advertisement.getCover());
                    String type = advertisement.getType();

                    // The ad type picks what fills the header. "product" and "feedback" fill the
                    // product views and "game" fills the game views; any other type leaves the
                    // texts as they were.
                    if ("product".equals(type)) {
                        adTitleText.setText(advertisement.getTitle());
                        adLinkText.setText(advertisement.getTitle() + " >");
                        adLinkText.setVisibility(TextUtils.isEmpty(adLinkText.getText().toString()) ? View.GONE
                                : View.VISIBLE);
                        adContentText.setText(advertisement.getContent());
                        // Posted so it runs after layout, when the section has its real size. The
                        // background view is then stretched to cover the section exactly and made
                        // visible.
                        productSection.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        productBackgroundView.getLayoutParams();
                                layoutParams.height = productSection.getHeight();
                                layoutParams.width = productSection.getWidth();
                                productBackgroundView.setLayoutParams(layoutParams);
                                productBackgroundView.setVisibility(View.VISIBLE);
                            }
                        });

                        productBannerView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        productBannerView.getLayoutParams();
                                // Keeps the button row at a 335:48 width-to-height ratio, so a 670
                                // px wide row becomes 96 px tall. The int cast drops any fraction.
                                layoutParams.height = (int) ((productBannerView.getWidth() / 335.0) * 48.0);
                                productBannerView.setLayoutParams(layoutParams);
                            }
                        });

                        ArrayList<TopicCommendBean.Advertisement.LableDTO> list = advertisement.getLable();

                        // Old labels are removed first because this observer runs again on each
                        // data change; otherwise labels would pile up.
                        if (labelLayout.getChildCount() != 0) {
                            labelLayout.removeAllViews();
                        }

                        for (int i = 0; i < list.size(); i++) {
                            TopicCommendBean.Advertisement.LableDTO itemData = list.get(i);
                            TextView labelTv = (TextView) LayoutInflater.from(CardDetailActivity.this)
                                    .inflate(R.layout.item_topic_label, labelLayout, false);
                            labelTv.setText(itemData.getTitle());
                            labelLayout.addView(labelTv);
                            // Copy of the loop index that the click listener can capture. The
                            // first label tracks as a question click and every later one as a
                            // service click.
                            int position = i;
                            labelTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Analytics.track(position == 0 ? "che_product_question_click" :
                                            "che_product_service_click");
                                    // A jump type of "站外" opens jumpUrl in the web page screen,
                                    // titled with the label. Otherwise, only a jumpUrl of
                                    // "shouhou" does anything, opening the after-sale screen;
                                    // other values do nothing.
                                    if (itemData.getJumpType().equals("站外")) {
                                        ShowWebSiteAddress.start(CardDetailActivity.this,
                                                itemData.getJumpUrl(), itemData.getTitle());
                                    } else if ("shouhou".equals(itemData.getJumpUrl())) {
                                        Intent intent = new Intent(BaseActivity.getTopActivity(),
                                                AfterSaleServiceActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                    } else if ("game".equals(type)) {
                        // The play count shows as the number, a space and the localized
                        // "playtimes" string.
                        playCountText.setText(advertisement.getPlayCount() + " " + getString(R.string.playtimes));
                        gameTitleText.setText(advertisement.getTitle());
                        gameLabelText.setText(advertisement.getGameLable());

                        gameSection.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        gameBackgroundView.getLayoutParams();
                                layoutParams.height = gameSection.getHeight();
                                layoutParams.width = gameSection.getWidth();
                                gameBackgroundView.setLayoutParams(layoutParams);
                                gameBackgroundView.setVisibility(View.VISIBLE);
                            }
                        });

                        gameBannerView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        gameBannerView.getLayoutParams();
                                // Keeps the game button at a 335:64 ratio, so a 670 px wide view
                                // becomes 128 px tall.
                                layoutParams.height = (int) ((gameBannerView.getWidth() / 335.0) * 64.0);
                                gameBannerView.setLayoutParams(layoutParams);
                            }
                        });
                    } else if ("feedback".equals(type)) {
                        // Feedback reuses the product title, content, background sizing and 335:48
                        // button row, but sets no link text and builds no labels.
                        adTitleText.setText(advertisement.getTitle());
                        adContentText.setText(advertisement.getContent());
                        productSection.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        productBackgroundView.getLayoutParams();
                                layoutParams.height = productSection.getHeight();
                                layoutParams.width = productSection.getWidth();
                                productBackgroundView.setLayoutParams(layoutParams);
                                productBackgroundView.setVisibility(View.VISIBLE);
                            }
                        });
                        productBannerView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        productBannerView.getLayoutParams();
                                layoutParams.height = (int) ((productBannerView.getWidth() / 335.0) * 48.0);
                                productBannerView.setLayoutParams(layoutParams);
                            }
                        });
                    }
                } else {
                    AnimationHelper.animateAlpha(topBgImage, topBgImage.getAlpha(), 0.0f, 500);
                }

                // A null or empty card list shows the empty view and leaves the adapter and its
                // current rows untouched.
                if (data.getList() == null || data.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    List<TopicCommendBean.ListDTO> list = data.getList();

                    // The layout manager and adapter are built once, on the first non-empty list.
                    // Later changes reuse them and only hand over new lists.
                    if (adapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new TopicCardAdapter(new DiffUtil.ItemCallback<TopicCommendBean.ListDTO>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                // Two entries are the same card when their card ids compare equal
                                // with ==. Their contents match only when ListDTO.equals says so.
                                return oldItem.getCardId() == newItem.getCardId();
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                return oldItem.equals(newItem);
                            }

                            @Nullable
                            @Override
                            public Object getChangePayload(@NonNull TopicCommendBean.ListDTO oldItem, @NonNull TopicCommendBean.ListDTO newItem) {
                                // Builds a partial-update bundle with only the article fields that
                                // differ, under KEY_COLLECT_STATE, KEY_COLLECT, KEY_LIKE_STATE,
                                // KEY_LIKE_NUM and KEY_COMMENT_NUM. If only likeNum goes from 5 to
                                // 6, the bundle holds just KEY_LIKE_NUM = 6. When nothing differs
                                // it returns null, so the row is bound without a payload.
                                Bundle bundle = new Bundle();
                                if (oldItem.getArticleInfo().isCollectionState() != newItem.getArticleInfo().isCollectionState()) {
                                    Logger.d("change getChangePayload 1");
                                    bundle.putBoolean("KEY_COLLECT_STATE", newItem.getArticleInfo().isCollectionState());
                                }
                                if (oldItem.getArticleInfo().getCollectionNum() != newItem.getArticleInfo().getCollectionNum()) {
                                    Logger.d("change getChangePayload 2");
                                    bundle.putInt("KEY_COLLECT", newItem.getArticleInfo().getCollectionNum());
                                }
                                if (oldItem.getArticleInfo().isLikeState() != newItem.getArticleInfo().isLikeState()) {
                                    bundle.putBoolean("KEY_LIKE_STATE", newItem.getArticleInfo().isLikeState());
                                }
                                if (oldItem.getArticleInfo().getLikeNum() != newItem.getArticleInfo().getLikeNum()) {
                                    bundle.putInt("KEY_LIKE_NUM", newItem.getArticleInfo().getLikeNum());
                                }
                                if (oldItem.getArticleInfo().getCommentNum() != newItem.getArticleInfo().getCommentNum()) {
                                    bundle.putInt("KEY_COMMENT_NUM", newItem.getArticleInfo().getCommentNum());
                                }
                                return bundle.size() == 0 ? null : bundle;
                            }
                        }, CardDetailActivity.this, topicType);
                        recyclerView.setAdapter(adapter);
                    }

                    // Set again on every change so the listener's closure reads the newest list. i
                    // is the row position, and the tapped view's id picks the action.
                    adapter.setOnItemClickListener(new TopicCardAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int i, int viewType, View view) {
                            switch (view.getId()) {
                                // Like, comment and collect need a login and open the login screen
                                // instead when there is none. Vote and opening the post do not
                                // check.
                                case R.id.tv_like:
                                    // 点赞
                                    if (!LoginChecker.isLogin()) {
                                        LoginChecker.goLogin(BaseActivity.getTopActivity());
                                        return;
                                    }

                                    // Stored before the request so onActionResult can find this
                                    // card again.
                                    clickedPosition = i;
                                    // Like goes through performCardAction, which may show a notice
                                    // dialog first. Collect calls the presenter directly.
                                    performCardAction("" + list.get(i).getCardId(), "like");
                                    Analytics.track("che_topic_appreciate_click");
                                    break;
                                case R.id.tv_comment:
                                    if (!LoginChecker.isLogin()) {
                                        LoginChecker.goLogin(BaseActivity.getTopActivity());
                                        return;
                                    }
                                    // 评论
                                    ReplyActivity.startReplyWithType(CardDetailActivity.this,
                                            "" + list.get(i).getCardId(),
                                            list.get(i).getUserInfo().getUserName(), 1,
                                            topicType
                                    );
                                    // Dims the window from 1.0 to 0.6 over 300 ms while the reply
                                    // screen is open; onActivityResult fades it back.
                                    WindowAlphaHelper.changeAlpha(CardDetailActivity.this,
                                            1.0F, 0.6F, 300);
                                    Analytics.track("che_topic_appraise_click");
                                    break;
                                case R.id.tv_collection:
                                    if (!LoginChecker.isLogin()) {
                                        LoginChecker.goLogin(BaseActivity.getTopActivity());
                                        return;
                                    }
                                    // The collect action string follows the card's current state:
                                    // true sends "collection" and false sends "removeCollection".
                                    // onActionResult receives the same string and flips the state
                                    // and count to match.
                                    clickedPosition = i;
                                    // 收藏/取消收藏
                                    presenter.toggleAction("" + list.get(i).getCardId(), list.get(i).getArticleInfo().isCollectionState() ?
                                            "collection" :
                                            "removeCollection");
                                    if (list.get(i).getArticleInfo().isCollectionState()) {
                                        Analytics.track("che_topic_collection_click");
                                    }
                                    break;
                                case R.id.vote_Layout:
                                    // Voting sends "posts" and the card id and leaves
                                    // clickedPosition unchanged.
                                    presenter.vote("posts", "" + list.get(i).getCardId());
                                    break;
                                default:
                                    // Any other tap inside a card opens its post detail with the
                                    // "hot" sort and this topic type.
                                    clickedPosition = i;
                                    PostsDetailActivity.launchWithType(
                                            list.get(i).getCardId(), CardDetailActivity.this, "hot", topicType
                                    );
                                    Logger.d("cardId1 = " + list.get(i).getCardId());
                                    Analytics.track("che_topic_click_post");
                                    break;
                            }
                        }
                    });
                    // Stops any running item animation, then passes the new list to the adapter's
                    // submitList.
                    recyclerView.clearAnimation();
                    adapter.submitList(list);
                }

                int collectionNum = data.getTopicCollectionNum();
                // The follow count shows as the number, a space and the localized "collect"
                // string.
                collectionCountText.setText(collectionNum + " " + getResources().getString(R.string.collect));

                boolean isCollected = data.isTopicCollectionState();
                Logger.d("topicCollectionState = " + isCollected);
                // A true topic state shows both followed icons and hides the follow button and
                // container as INVISIBLE, which keeps their space. A false state shows the follow
                // controls and removes the icons with GONE.
                if (isCollected) {
                    followedIcon.setVisibility(View.VISIBLE);
                    followIcon.setVisibility(View.VISIBLE);

                    followButton.setVisibility(View.INVISIBLE);
                    followedContainer.setVisibility(View.INVISIBLE);
                } else {
                    followButton.setVisibility(View.VISIBLE);
                    followedContainer.setVisibility(View.VISIBLE);

                    followedIcon.setVisibility(View.GONE);
                    followIcon.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Sends a card action. When the device prefs say the attention notice should show, it first
     * opens a dialog, and only that dialog's confirm button sends the action. The prefs are
     * updated right after show(), before the user picks a button.
     */
    public final void performCardAction(String cardId, String action) {
        if (DevicePrefs.getInstance(BaseApplication.getContext()).isShowAttentionDialog()) {
            dialog = DialogBuilder.create(BaseActivity.getTopActivity(), R.style.my_dialog_no)
                    .setContentView(R.layout.dialog_attention_dialog_layout)
                    .setCancelId(R.id.tvCancel).setConfirmListener(R.id.tvIng, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.toggleAction(cardId, action);
                                    dialog.dismiss();
                                }
                            }
                    ).show();
            DevicePrefs.getInstance(BaseApplication.getContext()).setAttentionDialogShown();
        } else {
            presenter.toggleAction(cardId, action);
        }
    }

    /**
     * Turns off the base status bar handling and applies this screen's own immersive setup before
     * returning the layout id.
     */
    @Override
    public int getLayoutId() {
        setStatusBarEnabled(false);
        setupStatusBar();
        return R.layout.activity_card_detail;
    }

    /**
     * Looks up every view field used elsewhere and configures pull-to-refresh. bindListeners and
     * initData rely on these fields being set.
     */
    @Override
    public void findViews() {
        super.findViews();

        loadingView = findViewById(R.id.lottie_loading);
        loadingMask = findViewById(R.id.view_loading_mask);
        listHeaderView = findViewById(R.id.ll_list_header);
        emptyView = findViewById(R.id.cl_empty_container);
        backgroundImage = findViewById(R.id.iv_bg);
        // Loads the empty-state image up front so it is ready whenever emptyView shows.
        ImageLoader.loadResource(BaseApplication.getContext(), R.drawable.no_card_img, backgroundImage);
        listContainer = findViewById(R.id.ll_list_container);
        topBgImage = findViewById(R.id.iv_card_detail_top_bg);
        // Posted so the image view already holds its drawable, which must be a BitmapDrawable for
        // the cast to succeed.
        topBgImage.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ((BitmapDrawable) topBgImage.getDrawable()).getBitmap();
                // 按屏幕尺寸裁剪顶部背景图的高度
                int newHeight = (int) (((float) ScreenUtil.getScreenWidth() / (float) bitmap.getHeight()) * ScreenUtil.getScreenWidth());
                Logger.d("createBitmap newHeight = " + newHeight + " , bmHeight = " + bitmap.getHeight());
                // Keeps the top (screen width / bitmap height) × screen width rows, capped at the
                // bitmap height. A 1080 px wide screen and a 1440 px tall bitmap give 0.75 × 1080
                // = 810, so the top 810 rows stay.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), Math.min(newHeight, bitmap.getHeight()));
                topBgImage.setImageBitmap(newBitmap);
            }
        });
        contentLayout = findViewById(R.id.rl_content);

        backButton = findViewById(R.id.btn_back);
        closeButton = findViewById(R.id.btn_close);
        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_subtitle);
        adLinkText = findViewById(R.id.tv_ad_title_link);

        headerContainer = findViewById(R.id.rl_header_container);
        toolbarLayout = findViewById(R.id.rl_toolbar_layout);
        topSpacer = findViewById(R.id.rl_top_spacer);
        adContainer = findViewById(R.id.rl_ad_header);
        collapsedBar = findViewById(R.id.rl_title_layout);

        followIcon = findViewById(R.id.btn_card_detail_follow_icon);
        scrollView = findViewById(R.id.root_nestedScrollView);
        followButton = findViewById(R.id.iv_foll);
        followedContainer = findViewById(R.id.btn_collected);
        followedIcon = findViewById(R.id.btn_card_detail_collection_cancel_icon);
        labelLayout = findViewById(R.id.fl_topic_tags);
        adCoverImage = findViewById(R.id.iv_cover);
        adTitleText = findViewById(R.id.tv_game_lable_2);
        adContentText = findViewById(R.id.tv_ad_content);

        gameTitleText = findViewById(R.id.tv_game_title);
        gameLabelText = findViewById(R.id.tv_note);
        playCountText = findViewById(R.id.tv_play_count);

        productInfoView = findViewById(R.id.iv_app_product_info_bg);
        gameFooterView = findViewById(R.id.iv_game_footer);
        gameInfoView = findViewById(R.id.rl_game_info);
        collectionCountText = findViewById(R.id.tv_topic_collection_num);
        headerDividerView = findViewById(R.id.card_view);

        productBackgroundView = findViewById(R.id.iv_background);
        gameBackgroundView = findViewById(R.id.bg_image);
        gameSection = findViewById(R.id.game_info);
        productSection = findViewById(R.id.no_product_section);
        bannerContainer = findViewById(R.id.rl_banner_container);
        advertisementContainer = findViewById(R.id.rl_advertisement_container);
        gameBannerView = findViewById(R.id.tv_play);
        productBannerView = findViewById(R.id.ll_btn_container);

        recyclerView = findViewById(R.id.rv_topic_comments);

        newestTab = findViewById(R.id.ll_newest);
        hotTab = findViewById(R.id.ll_bottom);

        // A pull calls onRefresh. The spinner comes to rest 150dp down, below the header.
        swipeRefreshLayout = findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_theme));
        swipeRefreshLayout.setProgressViewEndTarget(true, DensityUtil.dp2px(this, 150));
    }

    /**
     * After the base setup, sizes the banner once it has been laid out.
     */
    @Override
    public void initViews() {
        super.initViews();
        // Sizes the banner to a 335:140 ratio once it has a width, so 670 px wide gives 280 px
        // tall.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        bannerContainer.getLayoutParams();
                layoutParams.height = (int) ((bannerContainer.getWidth() / 335.0) * 140.0);
                bannerContainer.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Removes both the loading animation and its mask. Called on errors and 500 ms after a
     * successful load.
     */
    public final void hideLoading() {
        loadingView.setVisibility(View.GONE);
        loadingMask.setVisibility(View.GONE);
    }

    @Override
    public CardDetailPresenter createPresenter() {
        return new CardDetailPresenter();
    }

    /**
     * Requests the card list for this topic and the current sortType with the fixed pageIndex and
     * pageLimit; the reply arrives in onTopicLoaded. Pull-to-refresh, onResume and the
     * bottom-scroll check all call it.
     */
    public void loadTopics(boolean refresh) {
        presenter.getTopicCardList(topicId, sortType, pageIndex, pageLimit);
    }

    /**
     * Same request as loadTopics, but the loading overlay goes up over the list area first; the
     * sort tabs use it.
     */
    public void reloadTopics(boolean refresh) {
        adjustListPosition();
        presenter.getTopicCardList(topicId, sortType, pageIndex, pageLimit);
    }

    /**
     * Applies ImmersionBar twice: first to stop fitting system windows, then for dark status and
     * navigation icons on the white navigation color. requestApplyInsets then asks the window to
     * dispatch insets again under the new settings.
     */
    public final void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).apply();
        ImmersionBar.with(this).fitsSystemWindows(false).darkStatusBarFont(true).darkNavigationBarIcon(true)
                .navigationBarColor(R.color.color_theme_white).apply();
        getWindow().getDecorView().requestApplyInsets();
    }

    /**
     * Shows the loading view and mask and moves listContainer to start at the list's current
     * screen y, never above 44dp plus the status bar. At density 3 with a 72 px status bar the
     * floor is 204 px: a list at y 900 gets a 900 px top margin, and one at y 100 gets 204. The
     * bottom margin equals the list header height.
     */
    public final void adjustListPosition() {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        loadingView.setVisibility(View.VISIBLE);
        loadingMask.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) listContainer.getLayoutParams()).setMargins(0,
                Math.max(location[1], DensityUtil.dp2px(BaseApplication.getContext(), 44F)
                        + DensityUtil.getStatusBarHeight(BaseApplication.getContext())
                ), 0, listHeaderView.getHeight());
        // setTop moves the container at once, to the larger of the list's y and the loading view's
        // bottom; the next layout pass recomputes it from the margins above.
        listContainer.setTop(Math.max(location[1], loadingView.getBottom()));
        Logger.d("asdfff " + location[1]);
    }

    @Override
    public void initData() {
        super.initData();
        // The topic name fills both the title and the subtitle and is kept for the new-post
        // screen.
        String name = getIntent().getStringExtra(NAME);
        topicName = name;
        titleText.setText(name);
        subtitleText.setText(topicName);
        // Status bar height read once and reused. The header is pushed down by it, and the content
        // starts below a 44dp bar plus it, e.g. 132 + 72 = 204 px at density 3.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        headerContainer.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
                containerLayoutParams.setMargins(0, statusBarHeight, 0, 0);
                headerContainer.setLayoutParams(containerLayoutParams);
            }
        });
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.setMargins(0, DensityUtil.dp2px(this, 44F) + statusBarHeight, 0, 0);
        contentLayout.setLayoutParams(contentLayoutParams);

        // After layout, the toolbar height becomes the spacer height plus the status bar. The
        // global layout listener in bindListeners also sets this height on each pass, so whichever
        // runs last decides it.
        topSpacer.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
                layoutParams.height = topSpacer.getHeight()
                        + statusBarHeight;
                toolbarLayout.setLayoutParams(layoutParams);
            }
        });

        topicId = getIntent().getStringExtra(ID);
        topicType = getIntent().getStringExtra(TYPE);

        // "game" shows the game views and hides the product ones, and "product" does the reverse.
        // "feedback" shows the product views and hides the list header, leaving the game views as
        // the layout set them. Any other type changes nothing here.
        if (topicType.equals("game")) {
            gameSection.setVisibility(View.VISIBLE);
            gameFooterView.setVisibility(View.VISIBLE);
            gameInfoView.setVisibility(View.VISIBLE);
            productSection.setVisibility(View.GONE);
            productInfoView.setVisibility(View.GONE);
        } else if (topicType.equals("product")) {
            productSection.setVisibility(View.VISIBLE);
            productInfoView.setVisibility(View.VISIBLE);
            gameSection.setVisibility(View.GONE);
            gameFooterView.setVisibility(View.GONE);
            gameInfoView.setVisibility(View.GONE);
        } else if (topicType.equals("feedback")) {
            productSection.setVisibility(View.VISIBLE);
            productInfoView.setVisibility(View.VISIBLE);
            listHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both the base class's loading state and this screen's overlay.
     */
    @Override
    public void onNetworkError() {
        super.onNetworkError();
        dismissLoading();
        hideLoading();
    }

    /**
     * action is the string sent to toggleAction. For card actions, the cached data is patched in
     * place at clickedPosition and set again so the observer redraws. If there is no data or no
     * list, it returns without changes.
     */
    @Override
    public void onActionResult(BaseResponse<String> stringBaseResponse, String action) {
        switch (action) {
            case "like":
                showShortToast(stringBaseResponse.getMsg());
                TopicCommendBean likeData = viewModel.getTopicData().getValue();
                if (likeData == null) return;
                List<TopicCommendBean.ListDTO> likeList = likeData.getList();
                if (likeList == null) return;
                // Like sets the card's like state to false and adds one to its count, so 5 likes
                // become 6.
                TopicCommendBean.ListDTO.ArticleInfoDTO likeInfo = likeList.get(clickedPosition).getArticleInfo();
                likeInfo.setLikeState(false);
                likeInfo.setLikeNum(likeInfo.getLikeNum() + 1);
                viewModel.getTopicData().setValue(likeData);
                break;
            case "likeComment":
                // Comment likes and topic follow changes are not patched locally. The whole list
                // is fetched again, which also brings back the new follow state.
                presenter.getTopicCardList(topicId, sortType, pageIndex, pageLimit);
                break;
            case "removeCollectionTopic":
            case "collectionTopic":
                presenter.getTopicCardList(topicId, sortType, pageIndex, pageLimit);
                break;
            case "collection":
                TopicCommendBean collectionData = viewModel.getTopicData().getValue();
                if (collectionData == null) return;
                List<TopicCommendBean.ListDTO> collectionList = collectionData.getList();
                if (collectionList == null) return;
                // "collection" sets the state false and adds one (3 becomes 4). "removeCollection"
                // sets it true and subtracts one (3 becomes 2).
                TopicCommendBean.ListDTO.ArticleInfoDTO collectionInfo = collectionList.get(clickedPosition).getArticleInfo();
                collectionInfo.setCollectionState(false);
                collectionInfo.setCollectionNum(collectionInfo.getCollectionNum() + 1);
                viewModel.getTopicData().setValue(collectionData);
                showShortToast(stringBaseResponse.getMsg());
                break;
            case "removeCollection":
                TopicCommendBean removeData = viewModel.getTopicData().getValue();
                if (removeData == null) return;
                List<TopicCommendBean.ListDTO> removeList = removeData.getList();
                if (removeList == null) return;
                TopicCommendBean.ListDTO.ArticleInfoDTO removeItem = removeList.get(clickedPosition).getArticleInfo();
                removeItem.setCollectionState(true);
                removeItem.setCollectionNum(removeItem.getCollectionNum() - 1);
                viewModel.getTopicData().setValue(removeData);
                showShortToast(stringBaseResponse.getMsg());
                break;
        }
    }

    /**
     * Publishing to the LiveData triggers the observer that redraws the page. Clearing loadingMore
     * lets the next bottom scroll request again, and the overlay is hidden 500 ms later on the
     * main thread.
     */
    @Override
    public void onTopicLoaded(TopicCommendBean data) {
        viewModel.getTopicData().setValue(data);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loadingMore = false;
        ApiCall.of(1).delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer aLong) {
                        hideLoading();
                    }
                });
    }

    /**
     * Every retry key repeats the same list request.
     */
    @Override
    public void onRetry(String key) {
        presenter.getTopicCardList(topicId, sortType, pageIndex, pageLimit);
    }


    /**
     * Request codes 0, 1 and 2 fade the window alpha from 0.6 back to 1.0 over 300 ms, undoing the
     * dimming applied when the reply screen opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            WindowAlphaHelper.changeAlpha(CardDetailActivity.this, 0.6F, 1.0F, 300);
        }
    }

    @Override
    public void onClick(View v) {
        // The banner and the ad link open the ad's target by type. "posts" opens the post with the
        // id parsed by NumberParser, "product" and "game" track a click and open their detail
        // screens with the raw id, and "feedback" or any other type does nothing. Without data or
        // an ad, it returns at once.
        switch (v.getId()) {
            case R.id.rl_banner_container:
            case R.id.tv_ad_title_link:
                TopicCommendBean detailData = viewModel.getTopicData().getValue();
                if (detailData == null) return;
                TopicCommendBean.Advertisement advertisement = detailData.getAdvertisement();
                if (advertisement == null) return;
                String jumpType = advertisement.getType();
                String id = detailData.getAdvertisement().getJumpId();
                if ("posts".equals(jumpType)) {
                    PostsDetailActivity.launch(NumberParser.parseInt(id), this, "hot");
                } else if ("product".equals(jumpType)) {
                    Analytics.track("che_product_head_click");
                    ProductDetailActivity.start(this, id);
                } else if ("game".equals(jumpType)) {
                    Analytics.track("che_game_head_click");
                    GameDetailActivity.start(this, id);
                } else if ("feedback".equals(jumpType)) {
                }
                break;
            case R.id.et_create_comment:
                // The new-post screen gets the ad type as its jump type, or "" when there is no
                // data or no ad.
                String jumpType2;
                if (viewModel.getTopicData().getValue() == null
                        || viewModel.getTopicData().getValue().getAdvertisement() == null) {
                    jumpType2 = "";
                } else {
                    jumpType2 = viewModel.getTopicData().getValue().getAdvertisement().getType();
                }
                CreateCommentActivity.startWithTopic(this, NumberParser.parseInt(topicId), topicName, jumpType2);
                Analytics.track("che_topic_inner_create_post");
                break;
            case R.id.iv_foll:
            case R.id.btn_card_detail_collection_cancel_icon:
            case R.id.btn_collected:
            case R.id.btn_card_detail_follow_icon:
                // All four follow views toggle the topic follow: a true topic state sends
                // "collectionTopic" and false sends "removeCollectionTopic", and onActionResult
                // then reloads the list. The tracking call reads the state before that reload, so
                // it matches the action sent.
                if (viewModel.getTopicData().getValue() == null) return;
                presenter.toggleAction(topicId, viewModel.getTopicData().getValue().isTopicCollectionState() ? "collectionTopic" : "removeCollectionTopic");
                Analytics.track(viewModel.getTopicData().getValue().isTopicCollectionState() ? "che_topic_follow_click" :
                        "che_topic_unfollow_click");
                break;
            case R.id.btn_back:
            case R.id.btn_close:
                finish();
                break;
            case R.id.ll_newest:
                // The chosen tab gets a white background and dark text, the other gets grey and
                // light text. Then sortType changes and the list reloads behind the overlay.
                newestTab.setBackgroundColor(getResources().getColor(R.color.color_theme_white));
                hotTab.setBackgroundColor(getResources().getColor(R.color.color_F2F5F9));
                newestTab.setTextColor(getResources().getColor(R.color.color_FF333333));
                hotTab.setTextColor(getResources().getColor(R.color.color_FF999999));
                sortType = sortTime;
                reloadTopics(true);
                Analytics.track("che_topic_tab_newest_click");
                break;
            case R.id.ll_bottom:
                Logger.d("ll_bottom " + listHeaderView.getTop());
                hotTab.setBackgroundColor(getResources().getColor(R.color.color_theme_white));
                newestTab.setBackgroundColor(getResources().getColor(R.color.color_F2F5F9));
                hotTab.setTextColor(getResources().getColor(R.color.color_FF333333));
                newestTab.setTextColor(getResources().getColor(R.color.color_FF999999));
                sortType = sortHot;
                reloadTopics(true);
                Analytics.track("che_topic_tab_hot_click");
                break;
        }
    }

    /**
     * EventBus delivers these on the main thread. what 1 carries a ReplyBackBean, and every card
     * whose id, turned to a string, equals its id gets the count parsed by NumberParser. The topic
     * data must already be loaded, and other what values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.what == 1) {
            ReplyBackBean replyBack = (ReplyBackBean) event.data;
            String cardId = replyBack.getId();
            String count = replyBack.getCount();
            TopicCommendBean replyData = viewModel.getTopicData().getValue();
            List<TopicCommendBean.ListDTO> replyList = replyData.getList();
            for (int i = 0; i < replyList.size(); i++) {
                if (cardId.equals("" + replyList.get(i).getCardId())) {
                    replyList.get(i).getArticleInfo().setCommentNum(NumberParser.parseInt(count));
                }
            }
            viewModel.getTopicData().setValue(replyData);
        } else if (event.what == 42) {
            // what 42 carries a boolean for the card at clickedPosition. The collection state is
            // set to it, and the count moves up one when it is false and down one when true, so 3
            // with false gives 4.
            boolean isCollected = (boolean) event.data;
            TopicCommendBean collectedData = viewModel.getTopicData().getValue();
            TopicCommendBean.ListDTO.ArticleInfoDTO collectedItem = collectedData.getList().get(
                    clickedPosition
            ).getArticleInfo();
            collectedItem.setCollectionState(isCollected);
            collectedItem.setCollectionNum(collectedItem.getCollectionNum() + (!isCollected ? 1 : -1));
            viewModel.getTopicData().setValue(collectedData);
        } else if (event.what == 43) {
            // what 43 works the same for likes: the like state is set to the boolean, and the
            // count goes up one on false and down one on true.
            boolean isLiked = (boolean) event.data;
            TopicCommendBean likedData = viewModel.getTopicData().getValue();
            TopicCommendBean.ListDTO.ArticleInfoDTO likedItem = likedData.getList().get(
                    clickedPosition
            ).getArticleInfo();
            likedItem.setLikeState(isLiked);
            likedItem.setLikeNum(likedItem.getLikeNum() + (!isLiked ? 1 : -1));
            viewModel.getTopicData().setValue(likedData);
        }
    }


    /**
     * Tracks the refresh and repeats the list request. The spinner stops in onTopicLoaded or
     * onError.
     */
    @Override
    public void onRefresh() {
        Logger.d("onRefresh");
        Analytics.track("che_topic_list_refresh");
        loadTopics(false);
    }


    /**
     * Every return to this screen, including the first start, fetches the list again, so counts
     * changed on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTopics(false);
    }

    /**
     * Only code 100 shows its message. Other failures are not shown by this method.
     */
    @Override
    public void onRequestFailed(int code, String msg, String method) {
        if (code == 100) {
            showShortToast(msg);
        }
    }
}
