/*
 * Shows a paged feed of recommended cards, plus horizontal carousels of products, talks and games
 * that come from a separate explore response. A pull-to-refresh calls onRefresh, which asks the
 * presenter for explore data. onExploreLoaded stores that data and then requests the current
 * recommendation page. onFirstTopicsLoaded or onTopicsAppended puts the list into the view model,
 * and the observer set up in onCreate adds a head item and submits the list to the DiffUtil
 * adapter. The paging fields, the retry counter, the shared one-second throttle and
 * clickedPosition tie the scroll listener, the presenter callbacks and the EventBus handler
 * together. initCardList reads viewModel, so onCreate must run before initViews.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.AllTopicActivity;
import com.mellelia.ayaspace.activity.CardDetailActivity;
import com.mellelia.ayaspace.activity.GameDetailActivity;
import com.mellelia.ayaspace.activity.PostsDetailActivity;
import com.mellelia.ayaspace.activity.ProductDetailActivity;
import com.mellelia.ayaspace.activity.ReplyActivity;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.MomentBean;
import com.mellelia.ayaspace.api.bean.ReplyBackBean;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callbacks, the click listener for the "all talks" link and the
 * refresh listener of the swipe layout.
 */
public class CommunityRecommendFragment extends BaseFragment<CommunityRecommendPresenter> implements CommunityRecommendView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public AutoSwipeRefreshLayout refreshLayout;
    /**
     * Stays visible until the first explore response arrives; onExploreLoaded hides it and reveals
     * the card list.
     */
    public ImageView placeholderImage; // 社区占位图
    public DialogBuilder dialogBuilder;

    // 运营活动推荐区
    public RecyclerView talkRecycler, cardRecycler, playRecycler, productRecycler;
    public TalkCardAdapter talkAdapter;
    public PlayCardAdapter playAdapter;
    public ProductCardAdapter productAdapter;
    /**
     * Handed to the product and talk adapters at construction; the lists the adapters actually
     * show are passed later through setData in initExploreViews.
     */
    public final ArrayList<CommunityExploreBean.ProductDTO> products = new ArrayList<>();
    public final ArrayList<CommunityExploreBean.TalkDTO> talks = new ArrayList<>();

    // 推荐卡片列表
    public ExploreRecommendAdapter cardAdapter;
    /**
     * Holds the explore data and the card list. Click handlers index its list by adapter position,
     * which works because the observer inserts the head item into this same list object.
     */
    public SpaceViewModel viewModel;
    /**
     * Set by the two topic callbacks when the loaded count reaches the server's total; while true,
     * the scroll listener requests no more pages.
     */
    public boolean isLastPage;
    /**
     * Holds the next page to request. It is reset to 1 by onRefresh and advanced only by
     * onTopicsAppended when more items remain.
     */
    public int page = 1;
    /**
     * Blocks duplicate scroll-triggered requests. It is cleared on a successful load, or once the
     * single retry has also failed.
     */
    public boolean isLoading = false;
    public int recommendRetries = 0;   // a failed page is asked for once more, then left to the next pull or scroll

    /**
     * Position in the view model list, counting the head item at 0. onActionResult and event 43
     * use it to find the card to update, so it is set before each like or collect request.
     */
    public int clickedPosition = 0;//点击的item位置
    /**
     * Shared by onRefresh and refreshOnResume, so together they start at most one request per
     * second. For example, a pull 400 ms after a resume-triggered reload only stops the spinner.
     */
    public long lastClickTime = 0;//上次刷新时间

    @Override
    public CommunityRecommendPresenter createPresenter() {
        return new CommunityRecommendPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_recommend;
    }


    @Override
    public void initViews(View root) {
        cardRecycler = root.findViewById(R.id.ayaspace_cardRecycler);
        placeholderImage = root.findViewById(R.id.iv_place_holder);
        // Kept invisible, but still laid out, until onExploreLoaded makes it visible.
        cardRecycler.setVisibility(View.INVISIBLE);
        ImageLoader.loadImage(BaseApplication.getContext(), R.drawable.ico_holder_bg, placeholderImage);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.ayaspace_refresh));
        // Runs on every scroll-state change. It turns pull-to-refresh on only while the first item
        // is visible, and it loads the next page once the last item comes into view.
        cardRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 找到第一个可见的item的position
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // 找到最后一个可见的item的position
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // 当第一项处于屏幕顶部时可下拉刷新
                    boolean enable = firstVisibleItemPosition == 0;
                    refreshLayout.setEnabled(enable);
                    //页面是否结束,并且不处于loading中
                    if (!isLastPage && !isLoading) {
                        // 当最后一个条目可见时，加载列表数据
                        if (lastVisibleItemPosition == (cardAdapter.getItemCount() - 1)) {
                            // Set before the request so that further state changes while it is in
                            // flight do not send the same page again.
                            isLoading = true;
                            Logger.d("get-community-recommend 4");
                            // The page size "20" must match the 20 used in the arithmetic in
                            // onTopicsAppended, or the last-page check goes wrong.
                            presenter.loadRecommend(page + "", "20");
                            Analytics.onEvent("che_first_page_card_up");
                        }
                    }
                }
            }
        });
        // Must follow the findViewById calls above, since initCardList sets the layout manager and
        // adapter on cardRecycler.
        initCardList();
    }

    /**
     * If the device preference says the confirmation dialog is needed, builds it and runs the
     * action only when its confirm button is pressed. Otherwise it runs the action at once.
     * markLikeDialogShown is called right after the dialog is shown, not after the user confirms.
     */
    public final void showActionDialog(String id, String type) {
        DevicePrefs devicePrefs = DevicePrefs.getInstance(BaseApplication.getContext());
        if (devicePrefs.needShowLikeDialog()) {
            dialogBuilder = DialogBuilder.create(getActivity(), R.style.glodShowDialog_waite_acmain_mode)
                    .setLayout(R.layout.dialog_like)
                    .setCancelView(R.id.tv_cancel)
                    .setClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.doArticleAction(id, type);
                            dialogBuilder.dismiss();
                        }
                    });
            Dialog mdialog = dialogBuilder.build();
            Window window = mdialog.getWindow();
            window.setGravity(Gravity.CENTER_VERTICAL);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // On Lollipop and later, the dialog window is laid out full screen behind transparent
            // status and navigation bars. From P onward it also extends into the short-edge
            // display cutout. Older versions only get translucent bar flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WindowManager.LayoutParams params = mdialog.getWindow().getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                mdialog.getWindow().setAttributes(params);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                mdialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mdialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            dialogBuilder.show();
            devicePrefs.markLikeDialogShown();
        } else {
            presenter.doArticleAction(id, type);
        }
    }

    /**
     * Builds the layout manager and adapter only while cardAdapter is null, so repeated calls keep
     * the existing adapter and its list.
     */
    public final void initCardList() {
        CommunityTopicBean communityTopicBean = viewModel.getTopicData().getValue();
        if (cardAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cardRecycler.setLayoutManager(linearLayoutManager);
            (cardAdapter = new ExploreRecommendAdapter(new DiffUtil.ItemCallback<CommunityTopicBean.ListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull CommunityTopicBean.ListDTO oldItem, @NonNull CommunityTopicBean.ListDTO newItem) {
                    // Cards are the same item when their card ids match. Content equality falls
                    // back to the item's equals.
                    return oldItem.getCardId() == newItem.getCardId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull CommunityTopicBean.ListDTO oldItem, @NonNull CommunityTopicBean.ListDTO newItem) {
                    return oldItem.equals(newItem);
                }

                @Nullable
                @Override
                public Object getChangePayload(@NonNull CommunityTopicBean.ListDTO oldItem, @NonNull CommunityTopicBean.ListDTO newItem) {
                    Bundle payload = new Bundle();
                    if (oldItem.getArticleInfo() == null)
                        return null;
                    if (oldItem.getArticleInfo().isCollectionState() != newItem.getArticleInfo().isCollectionState()) {
                        payload.putBoolean("KEY_COLLECT_STATE", newItem.getArticleInfo().isCollectionState());
                    }
                    if (oldItem.getArticleInfo().getCollectionNum() != newItem.getArticleInfo().getCollectionNum()) {
                        payload.putInt("KEY_COLLECT", newItem.getArticleInfo().getCollectionNum());
                    }
                    if (oldItem.getArticleInfo().isLikeState() != newItem.getArticleInfo().isLikeState()) {
                        payload.putBoolean("KEY_LIKE_STATE", newItem.getArticleInfo().isLikeState());
                    }
                    if (oldItem.getArticleInfo().getLikeNum() != newItem.getArticleInfo().getLikeNum()) {
                        payload.putInt("KEY_LIKE_NUM", newItem.getArticleInfo().getLikeNum());
                    }
                    if (oldItem.getArticleInfo().getCommentNum() != newItem.getArticleInfo().getCommentNum()) {
                        payload.putInt("KEY_COMMENT_NUM", newItem.getArticleInfo().getCommentNum());
                    }
                    if (payload.size() == 0) {
                        return null;
                    }
                    return payload;
                }
            }, getActivity(), this)).setListener((position, id, itemView) -> {
                ArrayList<CommunityTopicBean.ListDTO> content = viewModel.getTopicData().getValue().getList();
                switch (id) {
                    case R.id.comment:
                        // Comment, collect and like require login. When the user is not logged in,
                        // the handler returns before the analytics event at the end, so only
                        // completed clicks are counted.
                        if (LoginChecker.isLogin()) {
                            ReplyActivity.startReply(getActivity(), content.get(position).getCardId() + "",
                                    content.get(position).getUserInfo().getUserName(), 6);
                            WindowAlphaHelper.animateAlpha(getActivity(), 1.0f, 0.6f, 300);
                        } else {
                            LoginChecker.goLogin(getActivity());
                            return;
                        }
                        break;

                    case R.id.collect:
                        if (LoginChecker.isLogin()) {
                            // Set before the request, because onActionResult updates whatever card
                            // this position points to when the response arrives.
                            clickedPosition = position;
                            // Sends "collection" when the current collection state is true and
                            // "removeCollection" when it is false. onActionResult then sets the
                            // state to false or true to match.
                            presenter.doArticleAction(content.get(position).getCardId() + "", content.get(position).getArticleInfo().isCollectionState() ? "collection" : "removeCollection");
                        } else {
                            LoginChecker.goLogin(getActivity());
                            return;
                        }
                        break;
                    case R.id.like_btn:
                        if (LoginChecker.isLogin()) {
                            clickedPosition = position;
                            Logger.d("点赞 id = " + content.get(position).getCardId());
                            // Goes through showActionDialog, so the like may need confirmation
                            // before the presenter is called.
                            showActionDialog(content.get(position).getCardId() + "", "like");
                        } else {
                            LoginChecker.goLogin(getActivity());
                            return;
                        }
                        break;
                    case R.id.share:
                        presenter.share("posts", content.get(position).getCardId() + "");
                        break;
                    default:
                        // A tap anywhere else opens a detail screen chosen by card type. Types
                        // other than posts, product and game open nothing but are still counted by
                        // the analytics event.
                        clickedPosition = position;
                        CommunityTopicBean.ListDTO item = viewModel.getTopicData().getValue().getList().get(position);
                        String type = item.getCardType();
                        if ("posts".equals(type)) {
                            PostsDetailActivity.launch(viewModel.getTopicData().getValue().getList().get(position).getCardId(), getActivity(), "hot");
                        } else if ("product".equals(type)) {
                            ProductDetailActivity.start(getActivity(), item.getCardId() + "");
                        } else if ("game".equals(type)) {
                            GameDetailActivity.start(getActivity(), item.getCardId() + "");
                        }
                        break;
                }
                Analytics.onEvent("che_first_page_card_click");
            });
            cardRecycler.setAdapter(cardAdapter);
            // With no item animator, payload updates such as a changed like count redraw in place
            // without a change animation.
            cardRecycler.setItemAnimator(null);
        }
    }

    /**
     * Sets up the three carousels and the "all talks" link. If there is no explore data yet, it
     * returns after attaching the scroll listeners. Adapters are created once, but the click
     * listeners and data are replaced on every call with the lists from the current explore bean.
     */
    public void initExploreViews(View root) {
        productRecycler = root.findViewById(R.id.community_product_recyclerview);
        productRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the event fires once each time a
                // fling or drag settles.
                if(newState == 0){
                    Analytics.onEvent("che_yy_product_scroll");
                }
            }
        });
        talkRecycler = root.findViewById(R.id.community_talks_recyclerview);
        talkRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == 0){
                    Analytics.onEvent("che_yy_talk_scroll");
                }
            }
        });
        playRecycler = root.findViewById(R.id.community_play_recyclerview);
        playRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == 0){
                    Analytics.onEvent("che_yy_play_scroll");
                }
            }
        });
        root.findViewById(R.id.community_talks_all).setOnClickListener(this);
        CommunityExploreBean communityExploreBean = viewModel.getExploreData().getValue();
        if (null == communityExploreBean) {
            return;
        }

        List<CommunityExploreBean.ProductDTO> productList = communityExploreBean.getProduct();
        if (null != productList) {
            if (null == productAdapter) {
                LinearLayoutManager productLayoutManager = new LinearLayoutManager(getActivity());
                productLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                productRecycler.setLayoutManager(productLayoutManager);
                productAdapter = new ProductCardAdapter(products);
                productRecycler.setAdapter(productAdapter);
            }
            productAdapter.setOnItemClickListener(new ProductCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The listener captures productList from this call, so positions index the
                    // list last passed to setData.
                    CommunityExploreBean.ProductDTO.TopicDTO item = productList.get(position).getTopic();
                    CardDetailActivity.start(getActivity(), item.getTopicId() + "", item.getTopicName(),
                            item.getType());
                    Analytics.onEventWithValue("che_yy_product_click", "产品运营卡片点击事件 : ", String.valueOf(position));
                }
            });
            productAdapter.setData(productList);
        }

        ArrayList<CommunityExploreBean.TalkDTO> talkList = communityExploreBean.getTalk();
        if (null != talkList) {
            if (null == talkAdapter) {
                // A two-row grid that scrolls horizontally.
                GridLayoutManager talkLayoutManager = new GridLayoutManager(getActivity(), 2);
                talkLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                talkRecycler.setLayoutManager(talkLayoutManager);
                talkAdapter = new TalkCardAdapter(talks);
                talkRecycler.setAdapter(talkAdapter);
            }
            // 大家都在聊运营卡点击事件监听
            talkAdapter.setChildClickListener(position -> {
                // Ignores positions outside the captured talk list.
                if (position < 0 || position >= talkList.size()) return;
                CommunityExploreBean.ProductDTO.TopicDTO item = talkList.get(position).getTopic();
                CardDetailActivity.start(getActivity(), item.getTopicId() + "", item.getTopicName(),
                        item.getType());
                Analytics.onEventWithValue("che_yy_talk_click", "大家都在聊运营卡片点击事件 : ", String.valueOf(position));
            });
            talkAdapter.setData(talkList);
        }
        List<CommunityExploreBean.PlayDTO> playList = communityExploreBean.getPlay();
        if (null != playList) {
            if (null == playAdapter) {
                LinearLayoutManager playLayoutManager = new LinearLayoutManager(getActivity());
                playLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                playRecycler.setLayoutManager(playLayoutManager);
                // Unlike the product and talk adapters, this one is constructed with the response
                // list itself.
                playAdapter = new PlayCardAdapter(playList);
                playRecycler.setAdapter(playAdapter);
            }
            // 大家都在玩游戏运营卡点击事件监听
            playAdapter.setChildClickListener(position -> {

                // Opening a game requires login. An empty game id skips the launch, but the click
                // is still counted.
                if (!LoginChecker.isLogin()) {
                    LoginChecker.goLogin(getActivity());
                    return;
                }
                Logger.d("SpaceUtils.startActivity gameId = " + playList.get(position).getGameId());
                String gameId = playList.get(position).getGameId();
                if (!TextUtils.isEmpty(gameId)) {
                    GameDetailActivity.start(getActivity(), gameId);
                }
                Analytics.onEventWithValue("che_yy_play_click", "大家都在玩游戏卡片点击事件 : ", String.valueOf(position));
            });
            playAdapter.setData(playList);
        }
    }

    @Override
    public void onActionResult(BaseResponse<String> result, String action) {
        switch (action) {
            case "like":
                showToast(result.getMsg());
                CommunityTopicBean bean = viewModel.getTopicData().getValue();
                CommunityTopicBean.ListDTO.ArticleInfoDTO articleInfo = bean.getList().get(clickedPosition).getArticleInfo();
                articleInfo.setLikeState(false);
                articleInfo.setLikeNum(articleInfo.getLikeNum() + 1);
                viewModel.getTopicData().setValue(bean);
                showToast(result.getMsg());
                break;
            case "collection":
                bean = viewModel.getTopicData().getValue();
                articleInfo = bean.getList().get(clickedPosition).getArticleInfo();
                articleInfo.setCollectionState(false);
                articleInfo.setCollectionNum(articleInfo.getCollectionNum() + 1);
                viewModel.getTopicData().setValue(bean);
                showToast(result.getMsg());
                break;
            case "removeCollection":
                bean = viewModel.getTopicData().getValue();
                articleInfo = bean.getList().get(clickedPosition).getArticleInfo();
                articleInfo.setCollectionState(true);
                articleInfo.setCollectionNum(articleInfo.getCollectionNum() - 1);
                viewModel.getTopicData().setValue(bean);
                showToast(result.getMsg());
                break;
        }
    }

    @Override
    public void onActionFailed(int errorCode, String errorMessage, String action) {
        switch (action) {
            case "like":
            case "collection":
            case "removeCollection":
                showToast(errorMessage);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onExploreLoaded(CommunityExploreBean moduleBean) {
        Logger.log(" xxxx afterGotExplore = " + System.currentTimeMillis());
        refreshLayout.setRefreshing(false);
        cardRecycler.setVisibility(View.VISIBLE);
        viewModel.getExploreData().setValue(moduleBean);
        placeholderImage.setVisibility(View.GONE);
        Logger.d("get-community-recommend 1");
        presenter.loadRecommend(page + "", "20");
    }

    @Override
    public void onMomentLoaded(MomentBean moduleBean) {

    }

    @Override
    public void onTopicsAppended(CommunityTopicBean moduleBean) {
        CommunityTopicBean originModel = viewModel.getTopicData().getValue();
        ArrayList<CommunityTopicBean.ListDTO> content;
        if (null == originModel) {
            content = new ArrayList<>();
        } else {
            content = originModel.getList();
        }
        ArrayList<CommunityTopicBean.ListDTO> list = moduleBean.getList();
        if (content.size() > 0 && page != 1) {
            // 去掉旧的尾部加载项后追加新数据
            content.remove(content.size() - 1);
            content.addAll(list);
        } else {
            content = list;
        }

        // Counts the items loaded so far against the server total. For example, page 2 with 20
        // items and a count of 45 gives 20 + 20 = 40 < 45, so page becomes 3. Page 3 with 5 items
        // gives 45, which is not less than 45, so this is the last page.
        if ((page - 1) * 20 + list.size() < moduleBean.getCount()) {
            isLastPage = false;
            page++;
        } else {
            isLastPage = true;
        }
        // The footer's flag is true while more pages remain. Any later append removes the footer
        // before adding new items.
        content.add(new CommunityTopicBean.ListDTO(!isLastPage));
        moduleBean.setList(content);
        refreshLayout.setRefreshing(false);
        isLoading = false;
        recommendRetries = 0;
        viewModel.getTopicData().setValue(moduleBean);
    }


    @Override
    public void onFirstTopicsLoaded(CommunityTopicBean moduleBean) {
        ArrayList<CommunityTopicBean.ListDTO> list = moduleBean.getList();
        isLastPage = list.size() >= moduleBean.getCount();
        list.add(new CommunityTopicBean.ListDTO(!isLastPage));
        moduleBean.setList(list);
        refreshLayout.setRefreshing(false);
        isLoading = false;
        recommendRetries = 0;
        viewModel.getTopicData().setValue(moduleBean);
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onRecommendFailed(String msg) {
        Logger.d("get-community-recommend 3");
        // Retries only when the counter is still 0, and the post-increment leaves it at 1. A
        // second failure clears isLoading so a later scroll can try again. Until a success resets
        // the counter, further failures get no automatic retry.
        if (recommendRetries++ < 1) {
            presenter.loadRecommend(page + "", "20");
        } else {
            isLoading = false;
        }
    }

    @Override
    public void onRecommendError(int errorCode, String errorMsg) {
        Logger.d("get-community-recommend 2");
        // Follows the same single-retry rule as onRecommendFailed, sharing the same counter.
        if (recommendRetries++ < 1) {
            presenter.loadRecommend(page + "", "20");
        } else {
            isLoading = false;
        }
    }

    public void scrollToTop() {
        // Can be called before initViews has run, in which case there is nothing to scroll.
        if (cardRecycler == null) {
            return;
        }
        cardRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void onRefreshRequested() {
        // Goes through onRefresh, so the same one-second throttle applies.
        onRefresh();
    }

    public void refreshOnResume() {
        // Reloads from page 1 with a size equal to every card currently shown, so the reload
        // covers the whole visible feed. lastClickTime is updated even when the early return below
        // skips the request.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 1000L) {
            lastClickTime = currentTime;
            CommunityTopicBean value = viewModel.getTopicData().getValue();
            if (null == value || value.getList() == null || value.getList().size() < 2) {
                return;
            }
            // Subtracts the head and footer items. For example, 42 list items reload 40 cards. A
            // list with fewer than 2 items holds no cards, so it returns without a request.
            int len = value.getList().size() - 2;
            presenter.reloadRecommend(1 + "", len + "");
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Cleared even when the throttle below skips the reload, so scroll paging can resume.
        isLastPage = false;
        Logger.d("get-community-recommend  1");
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 1000L) {
            lastClickTime = currentTime;
            // Page goes back to 1 before loadExplore, because onExploreLoaded requests `page`
            // next.
            page = 1;
            presenter.loadExplore();
            Analytics.onEvent("che_first_page_card_down");
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_talks_all:
                // 跳转到大家都在聊界面
                AllTopicActivity.start(getActivity());
                Analytics.onEvent("che_yy_talk_all");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are delivered for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(SpaceViewModel.class);
        viewModel.getExploreData().observe(this, bean -> {
            String playCount = (bean.getPlay() == null ? 0 : bean.getPlay().size()) + "条";
        });
        // Makes sure the list starts with a head item before submitting it. Lists posted from this
        // class always end with a footer, so they are not empty here. The head is inserted into
        // the same list the view model holds, keeping click positions aligned with the adapter.
        viewModel.getTopicData().observe(this, bean -> {
            ArrayList<CommunityTopicBean.ListDTO> list = bean.getList();
            if (list != null) {
                // 列表首项必须是头部项
                if (!list.get(0).isHead()) {
                    CommunityTopicBean.ListDTO head = new CommunityTopicBean.ListDTO();
                    head.setHead(true);
                    list.add(0, head);
                }
                cardAdapter.submitList(list);
            }
        });
        viewModel.getMessage().observe(this, message -> {
        });
    }

    /**
     * 当其他页面执行状态更新后，刷新当前推荐列表状态
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int eventId = event.what;
        switch (eventId) {
            case 27:
                onRefresh();
                break;
            case 6:
            case 4:
                ReplyBackBean bean = (ReplyBackBean) event.data;
                if (null == bean) {
                    return;
                }
                String id = bean.getId();
                String comets = bean.getCount();
                CommunityTopicBean obj = viewModel.getTopicData().getValue();
                ArrayList<CommunityTopicBean.ListDTO> list = obj.getList();
                for (int i = 0; i < list.size(); i++) {
                    // Appending "" to the card id turns it into a string, so it can be compared
                    // with the string id in the event.
                    if (id.equals(list.get(i).getCardId() + "")) {
                        list.get(i).getArticleInfo().setCommentNum(NumberParser.parseInt(comets));
                    }
                }
                viewModel.getTopicData().setValue(obj);
                break;
            case 43:
                CommunityTopicBean value = viewModel.getTopicData().getValue();
                CommunityTopicBean.ListDTO.ArticleInfoDTO articleInfo = value.getList().get(clickedPosition).getArticleInfo();
                articleInfo.setLikeState(false);
                articleInfo.setLikeNum(articleInfo.getLikeNum() + 1);
                viewModel.getTopicData().setValue(value);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
