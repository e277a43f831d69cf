/*
 * Shows one post with its author, images, topics, recently played games and mentions, plus a
 * tabbed area of comments or likes, and handles like, collect, report, reply, delete and share
 * actions on it. Requests go through the presenter, and its callbacks post results into ViewModel
 * LiveData. Observers registered in initData turn that data into views. The detail observer passes
 * parts of the post on to separate user, topic, game and mention LiveData, and the comment-list
 * observer passes on the comments and their count. Action replies change the cached detail or
 * comment list and post it again, so the same observers redraw the screen.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.NotificationExtrasBean;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;
import com.mellelia.ayaspace.api.bean.WebImageBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmojiTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationHelper;
import unnamed.AccountUtils;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.CommentLikeAdapter;
import unnamed.SpaceItemDecoration2;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppInfoUtils;
import unnamed.DevicePrefs;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.DialogBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.LastPlayGameAdapter;
import unnamed.ActivityLauncher;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Analytics;
import unnamed.DensityUtil;
import unnamed.TopicAdapter;
import unnamed.ImageGridAdapter;
import unnamed.NumberParser;
import unnamed.ScreenUtil;
import unnamed.AppInstallChecker;
import unnamed.SingleClickListener;
import unnamed.PostsDetailView;
import unnamed.PostsDetailPresenter;
import unnamed.PostsDetailViewModel;
import unnamed.MentionAdapter;
import unnamed.CommentAdapter;

/**
 * @Description 帖子详情
 */
public class PostsDetailActivity extends BaseMvpActivity<PostsDetailPresenter> implements PostsDetailView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public int initialPage = 1, pageSize = 10;
    public boolean hasMore = false;
    public RecyclerView imageGrid;//图片列表
    public LastPlayGameAdapter gameAdapter;
    public TopicAdapter topicAdapter;
    public MentionAdapter mentionAdapter;
    public CommentAdapter commentAdapter;
    public CommentLikeAdapter commentLikeAdapter;
    public PostsDetailViewModel viewModel;

    public TextView commentCountText, shareCountText, likeCountText, timeText, gamesTitle,
            feedbackTitle,
            mentionTitle;
    public EmojiTextView contentText;
    public ImageView singleImage, avatarImage, loadingImage, collectIcon;
    public View replyView, mentionMoreView, shareView, likeButton,
            toolbarView, headerBar,/*标题栏*/emptyView, toggleView, menuPanel;
    public TextView likeTab, anewTab, hotTab;

    public RecyclerView topicList, mentionList, gameList, commentListView, likeListView;

    /**
     * Every comment and like request sends these as strings. Nothing in this class assigns them
     * again, so each request sends cursor 999 and page 1.
     */
    public int cursor = 999, page = 1;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> tagList = new ArrayList<>();
    public ArrayList<String> mentionNames = new ArrayList<>();
    public ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Tells which list owns the shared empty view: true for the hot and latest comment tabs, false
     * for the likes tab. The comment and like observers only change emptyView's visibility when
     * this flag matches their own list.
     */
    public boolean showingComments = true;
    public AutoSwipeRefreshLayout refreshLayout;
    /**
     * Id of the shown post. initData reads it from the launch intent or from a notification
     * payload. Detail, comment, like, report, reply, collect and share requests all send it, most
     * of them as a string.
     */
    public int cardId;
    /**
     * commentType is the sort order sent to loadComments. It comes from the intent, and the tabs
     * then set it to "hot" or "time". type is passed on to the reply screens, and the value
     * "feedback" changes the header layout.
     */
    public String commentType, type;
    /**
     * Comment id that the delete dialog sends. The dialog's button reads this field when it is
     * tapped, so the one reused dialog deletes whichever comment was chosen last.
     */
    public String targetCommentId;
    /**
     * Built on the first delete request and reused afterwards. It is never rebuilt, so changes to
     * its layout only take effect on the first build.
     */
    public AlertDialog optionsDialog;
    /**
     * Kept in a field so that the confirm button's listener can dismiss the dialog that contains
     * it.
     */
    public DialogBuilder permissionDialog;
    public NestedScrollView scrollView;
    /**
     * Built once in initShareWindow. showShareWindow only changes which channel buttons are
     * visible before it shows the popup.
     */
    public PopupWindow shareWindow;

    /**
     * Replaced on every shareTo call. messageHandler dismisses it when the share outcome arrives.
     */
    public ProgressDialog progressDialog;

    /**
     * Sends the share, report, collect, menu toggle, back, reply, like and three tab views to
     * onClick, which tells them apart by view id. Clicks on comment rows are wired separately
     * through the comment adapter in initData.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        shareView.setOnClickListener(this);
        findViewById(R.id.report).setOnClickListener(this);
        findViewById(R.id.collect).setOnClickListener(this);
        toggleView.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        replyView.setOnClickListener(this);
        anewTab.setOnClickListener(this);
        likeTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        findViewById(R.id.like).setOnClickListener(this);
    }


    /**
     * Supplies the presenter that every request here goes through, reached via the inherited
     * presenter field.
     */
    @Override
    public PostsDetailPresenter createPresenter() {
        return new PostsDetailPresenter();
    }


    /**
     * Caches view references and sets up pull-to-refresh. The other setup methods and the
     * observers read these fields, so those fields stay null until this method has run.
     */
    @Override
    public void findViews() {
        super.findViews();
        avatarImage = findViewById(R.id.avatar);
        likeButton = findViewById(R.id.like);
        emptyView = findViewById(R.id.empty_view);
        mentionTitle = findViewById(R.id.mentionTitle);
        feedbackTitle = findViewById(R.id.feedbackTitle);
        contentText = findViewById(R.id.contentText);
        mentionMoreView = findViewById(R.id.mention_item_more);
        headerBar = findViewById(R.id.headerBar);
        toolbarView = findViewById(R.id.toolbar);
        collectIcon = findViewById(R.id.collect_icon);
        shareView = findViewById(R.id.share);
        menuPanel = findViewById(R.id.menuPanel);
        shareCountText = findViewById(R.id.shareCount);
        likeCountText = findViewById(R.id.likeCount);
        toggleView = findViewById(R.id.toggle);
        replyView = findViewById(R.id.reply);
        commentCountText = findViewById(R.id.commentCount);
        gamesTitle = findViewById(R.id.gamesTitle);
        topicList = findViewById(R.id.topicList);
        mentionList = findViewById(R.id.mentionList);
        gameList = findViewById(R.id.gameList);
        hotTab = findViewById(R.id.hotView);
        singleImage = findViewById(R.id.singleImage);
        loadingImage = findViewById(R.id.loading_image);
        // Loads the loading drawable into its image view through the application context, so the
        // load does not hold a reference to this activity.
        ImageLoader.loadDrawable(BaseApplication.getAppContext(), R.drawable.loading, loadingImage);
        // The header bar starts fully transparent. showHeaderBar fades it in once the post has no
        // images, once the single image has loaded, or when the grid adapter calls its listener.
        headerBar.setAlpha(0f);
        timeText = findViewById(R.id.time);
        likeTab = findViewById(R.id.likeView);
        anewTab = findViewById(R.id.anewView);
        likeListView = findViewById(R.id.commentLikeListView);
        imageGrid = findViewById(R.id.imageGrid);
        commentListView = findViewById(R.id.commentList);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The spinner starts 30 dp from the top and rests at 90 dp when pulled. Both values are
        // turned into pixels for the current screen density.
        refreshLayout.setProgressViewOffset(false, DensityUtil.dp2px(BaseApplication.getAppContext(), 30), DensityUtil.dp2px(BaseApplication.getAppContext(), 90));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.loading_color));
        scrollView = findViewById(R.id.scrollView);
        // Pull-to-refresh is on only while the scroll view sits at offset 0. At any other offset
        // the layout is disabled, so a downward drag scrolls the content back instead of starting
        // a reload.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                Logger.d("huadong " + scrollY);
                Logger.d("huadong old " + oldScrollY);
                Logger.d("huadong height " + scrollView.getHeight());
                if (scrollY == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }


    /**
     * Shows the spinner at once, because the first load starts from onResume and only
     * onDetailLoaded, onCommentListLoaded or onRequestFailed turn it off. It also builds the share
     * popup a single time for showShareWindow to reuse.
     */
    @Override
    public void initViews() {
        super.initViews();
        refreshLayout.setRefreshing(true);

        // Posting delays the margin change until after the header bar has been attached and laid
        // out. The cast needs the header bar's parent to be a FrameLayout. The header bar then
        // gets a 44 dp top margin.
        headerBar.post(new Runnable() {
            @Override
            public void run() {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerBar.getLayoutParams();
                int marginTop = DensityUtil.dp2px(BaseApplication.getAppContext(), 44);
                layoutParams.setMargins(0, marginTop, 0, 0);
                headerBar.setLayoutParams(layoutParams);
            }
        });

        // Builds the popup once here, so opening the share menu later does not inflate its layout
        // again.
        initShareWindow();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_posts_detail;
    }

    /**
     * 打开帖子详情页
     *
     * @param commentType 热门最新
     */
    public static void start(int cardId, Activity activity, String commentType) {
        // initData reads these extras back: commentType sets the first comment sort and cardId
        // picks the post. No type extra is added here, so type stays null and the feedback layout
        // is not used.
        Intent intent = new Intent(activity, PostsDetailActivity.class);
        intent.putExtra("commentType", commentType);
        intent.putExtra("cardId", cardId);
        Logger.d("帖子详情页 id = " + cardId);
        activity.startActivity(intent);
    }

    /**
     * Same as start, but also passes type. initData compares it with "feedback", and the reply
     * screens get it as their last argument.
     */
    public static void startWithType(int cardId, Activity activity, String commentType, String type) {
        Intent intent = new Intent(activity, PostsDetailActivity.class);
        intent.putExtra("commentType", commentType);
        intent.putExtra("type", type);
        intent.putExtra("cardId", cardId);
        Logger.d("帖子详情页 id = " + cardId);
        activity.startActivity(intent);
    }

    /**
     * Passes its arguments to start unchanged.
     */
    public static void launch(int cardId, Activity activity, String commentType) {
        start(cardId, activity, commentType);
    }

    /**
     * Passes its arguments to startWithType unchanged.
     */
    public static void launchWithType(int cardId, Activity activity, String commentType, String type) {
        startWithType(cardId, activity, commentType, type);
    }

    /**
     * Reads the intent and then registers every LiveData observer. onNewIntent runs it again after
     * setIntent, so cardId, commentType and type then take the new launch's values.
     */
    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        commentType = intent.getStringExtra("commentType");
        type = intent.getStringExtra("type");
        Logger.d("type = " + type);

        // Feedback posts hide the menu toggle, widen feedbackTitle to 210 dp and give the share
        // button a 30 dp right margin. The share cast needs that button's parent to be a
        // LinearLayout. Other types keep the layout defaults.
        if ("feedback".equals(type)) {
            toggleView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = feedbackTitle.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(BaseApplication.getAppContext(), 210);
            feedbackTitle.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams shareParams = (LinearLayout.LayoutParams) shareView.getLayoutParams();
            shareParams.setMargins(0, 0, DensityUtil.dp2px(BaseApplication.getAppContext(), 30), 0);
            shareView.setLayoutParams(shareParams);
        }

        String action = intent.getAction();
        Logger.i("jiguang notification action = " + action);
        // Launches from a notification carry the post id inside JSON instead of the cardId extra.
        // The data URI string is tried first, and the JMessageExtra string extra is used when the
        // URI is absent or empty.
        if ("postsCollectPosts".equals(action)) {
            String data = intent.getData() != null ? intent.getData().toString() : "";
            if (TextUtils.isEmpty(data)) {
                if (intent.getExtras() != null) {
                    String message = intent.getExtras().getString("JMessageExtra");
                    data = message;
                }
            }
            Logger.i("jiguang notification data : " + data);
            if (!TextUtils.isEmpty(data)) {
                try {
                    // The payload must be a JSON object with an "n_extras" string, which Gson
                    // parses into NotificationExtrasBean. A JSONException is printed, and cardId
                    // then keeps its earlier value, which is 0 on a fresh activity.
                    JSONObject json = new JSONObject(data);
                    String extrasJson = json.getString("n_extras");
                    Gson gson = new Gson();
                    NotificationExtrasBean extrasBean = gson.fromJson(extrasJson, NotificationExtrasBean.class);
                    Logger.i("jigaung main notificationJson : " + extrasBean);
                    // The card id is only taken when skipType is non-empty. NumberParser turns the
                    // card id string into the int that the requests below use.
                    if (extrasBean != null && !TextUtils.isEmpty(extrasBean.getSkipType())) {
                        cardId = NumberParser.parseInt(extrasBean.getCardId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else { //非通知栏进入
            // Normal launches read the int cardId extra. It defaults to 0 when the extra is
            // missing.
            cardId = getIntent().getIntExtra("cardId", 0);
        }
        Logger.d("帖子详情页 id 2= " + cardId);


        // Scoped to this activity, so the LiveData values live as long as the activity's ViewModel
        // store and outlast configuration changes.
        viewModel = new ViewModelProvider(this).get(PostsDetailViewModel.class);


        // Main observer. Each time a detail is posted, by a load or by a share, like or collect
        // reply, it redraws the whole post and passes its parts on to the smaller LiveData below,
        // whose observers build the lists.
        viewModel.topicDetail().observe(this, new Observer<TopicDetailBean>() {
            @Override
            public void onChanged(TopicDetailBean topicDetailBean) {
                shareUrl = topicDetailBean.getShareUrl();
                TopicDetailBean.ArticleInfoDTO articleInfo = topicDetailBean.getArticleInfo();
                String title = articleInfo.getContent();
                // The share title is the first 50 characters of the post text, or "Aya-Share" when
                // the text is empty. For example, a 120-character post gives its first 50
                // characters, and a 20-character post is used whole.
                shareTitle = TextUtils.isEmpty(title) ? "Aya-Share" : title.substring(0, Math.min(title.length(), 50));
                View likeIcon = findViewById(R.id.like_icon);
                likeIcon.setBackgroundResource(topicDetailBean.getArticleInfo().isLikeState() ? R.mipmap.shared_button_liked : R.mipmap.shared_button_like);
                contentText.setEmojiText(articleInfo.getContent(), (int) contentText.getTextSize());

                List<TopicDetailBean.ArticleInfoDTO.ImageInfo> imageInfos = articleInfo.getImageInfoList();
                // The layout depends on the image count. Zero images only reveal the header bar.
                // One image uses the single ImageView, sized below. Two or more use the grid and
                // hide the single image.
                if (imageInfos == null || imageInfos.size() == 0) {
                    showHeaderBar();
                } else if (imageInfos.size() == 1) {

                    TopicDetailBean.ArticleInfoDTO.ImageInfo imageInfo = imageInfos.get(0);
                    singleImage.setVisibility(View.VISIBLE);
                    String imageUrl = imageInfo.getImage();
                    int maxWidth = ScreenUtil.getScreenWidth(BaseApplication.getAppContext());
                    // Sizing uses the image's width, height and size fields. When size is under
                    // 15000, the width is the image width capped at the screen width: 800 x 600 on
                    // a 1080 px screen stays 800 x 600. Otherwise the width is the screen minus 32
                    // dp, and the height keeps the aspect ratio: at 3x density, 1080 - 96 = 984,
                    // so 2000 x 1000 becomes 984 x 492.
                    if (NumberParser.parseInt(imageInfo.getSize()) < 15000) {
                        ViewGroup.LayoutParams imageLayoutParams = singleImage.getLayoutParams();
                        imageLayoutParams.width = Math.min(NumberParser.parseInt(imageInfo.getWidth()), maxWidth);
                        imageLayoutParams.height = (int) ((float) NumberParser.parseInt(imageInfo.getHeight()) / NumberParser.parseInt(imageInfo.getWidth()) * imageLayoutParams.width);
                        singleImage.setLayoutParams(imageLayoutParams);
                    } else {
                        ViewGroup.LayoutParams imageLayoutParams = singleImage.getLayoutParams();
                        imageLayoutParams.width = maxWidth - DensityUtil.dp2px(BaseApplication.getAppContext(), 32);
                        imageLayoutParams.height = (int) ((float) NumberParser.parseInt(imageInfo.getHeight()) / NumberParser.parseInt(imageInfo.getWidth()) * imageLayoutParams.width);
                        singleImage.setLayoutParams(imageLayoutParams);
                    }


                    // The header bar is revealed from the load callback, after the single image
                    // has arrived. While loading, the view shows gallery_logo as its placeholder.
                    ImageLoader.loadImageWithCallback(BaseApplication.getAppContext(), imageUrl, singleImage, R.drawable.gallery_logo, new ImageLoader.OnLoadListener() {
                        @Override
                        public void onLoaded() {
                            showHeaderBar();
                        }
                    });
                    // The viewer gets the URLs of all images in imageInfos, as captured by this
                    // observer call, and opens at index 0.
                    singleImage.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            ArrayList<String> images = new ArrayList<>();
                            for (TopicDetailBean.ArticleInfoDTO.ImageInfo info : imageInfos) {
                                images.add(info.getImage());
                            }
                            LookGameScreenShotsActivity.launch(PostsDetailActivity.this, 0, images, false);
                        }
                    });
                } else {
                    imageGrid.setVisibility(View.VISIBLE);
                    imageGrid.setVisibility(View.VISIBLE);
                    singleImage.setVisibility(View.GONE);
                    // Two or four images use two columns, which gives one or two even rows. Any
                    // other count uses three: three images fill one row, and five fill one row and
                    // part of a second.
                    int spanCount = 3;
                    if (imageInfos.size() == 2 || imageInfos.size() == 4) {
                        spanCount = 2;
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PostsDetailActivity.this, spanCount);
                    imageGrid.setLayoutManager(gridLayoutManager);
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (TopicDetailBean.ArticleInfoDTO.ImageInfo info : imageInfos) {
                        imageUrls.add(info.getImage());
                    }
                    // A new adapter and layout manager are made on every detail update, unlike the
                    // topic, game and mention adapters, which are kept. The adapter's listener is
                    // used here to fade in the header bar.
                    ImageGridAdapter adapter = new ImageGridAdapter(imageUrls, PostsDetailActivity.this);
                    adapter.setOnImageClickListener(new ImageGridAdapter.OnImageClickListener() {
                        @Override
                        public void run() {
                            showHeaderBar();
                        }
                    });
                    imageGrid.setAdapter(adapter);
                }

                String device = articleInfo.getDevice();
                // The time line is the release time. A middle dot and the device name follow only
                // when a device is present and AccountUtils.isShowDevice allows it. For example,
                // release time R and device D give "R·D", while an empty device gives just "R".
                timeText.setText(articleInfo.getReleaseTime() + (TextUtils.isEmpty(device) || !AccountUtils.isShowDevice() ? "" : "·" + device));
                // Concatenating with "" turns the count into text. setText with a bare int would
                // treat it as a string resource id.
                likeCountText.setText(articleInfo.getLikeNum() + "");

                shareCountText.setText(articleInfo.getShareNum() + "");

                // Picks the selected or normal collect icon from the post's collection state.
                collectIcon.setBackgroundResource(articleInfo.isCollectionState() ? R.mipmap.collect_icon_selected : R.mipmap.collect_icon);

                // Each part is passed on only when it is non-null. A missing user, topic list,
                // game list or mention list leaves the earlier value and its views as they were.
                TopicDetailBean.UserInfoDTO userInfo = topicDetailBean.getUserInfo();
                if (userInfo != null) {
                    viewModel.userInfo().setValue(userInfo);
                }


                if (articleInfo.getTopic() != null) {
                    viewModel.topics().setValue(articleInfo.getTopic());
                }
                if (articleInfo.getLastPlayGame() != null) {
                    viewModel.lastPlayGames().setValue(articleInfo.getLastPlayGame());
                }

                if (articleInfo.getMention() != null) {
                    ArrayList<TopicDetailBean.ArticleInfoDTO.Mention> mention = articleInfo.getMention();
                    viewModel.mentions().setValue(mention);
                }


            }
        });


        // Tab labels show the hot, latest and popular counts from the response. A non-null list
        // goes to comments, and the total always goes to commentCount, so the header count updates
        // even when the list is null.
        viewModel.commentList().observe(this, new Observer<CommentListBean>() {
            @Override
            public void onChanged(CommentListBean commentListBean) {
                hotTab.setText(getResources().getString(R.string.hot) + " " + commentListBean.getHotNum());
                anewTab.setText(getResources().getString(R.string.latest) + " " + commentListBean.getAnewNum());
                likeTab.setText(getResources().getString(R.string.popular) + " " + commentListBean.getCommentLikeNum());

                ArrayList<CommentListBean.ListDTO> list = commentListBean.getList();
                if (list != null) {
                    viewModel.comments().setValue(list);
                }

                viewModel.commentCount().setValue(commentListBean.getCount());


            }
        });


        // Shows the author's name and a round avatar. The avatar URL joins the file host string
        // resource, the fixed "exampleco/" segment and the user's image path, with default_avatar
        // as the fallback and 18 dp passed to the loader.
        viewModel.userInfo().observe(this, new Observer<TopicDetailBean.UserInfoDTO>() {
            @Override
            public void onChanged(TopicDetailBean.UserInfoDTO userInfoDTO) {
                userInfoDTO.isCollectionState();
                TextView nameView = findViewById(R.id.name);
                nameView.setText(userInfoDTO.getUserName());

                String avatar = getResources().getString(R.string.file_host_test) + "exampleco/" + userInfoDTO.getImages();
                ImageLoader.loadCircleImage(PostsDetailActivity.this, avatar, R.mipmap.default_avatar, DensityUtil.dp2px(PostsDetailActivity.this, 18), avatarImage);
            }
        });

        // The topic adapter is made on the first value and reused after that through setItems. The
        // click listener is set again on every value, so clicks index into the latest topics list
        // that this observer received.
        viewModel.topics().observe(this, new Observer<ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO>>() {
            @Override
            public void onChanged(ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO> topics) {

                if (topicAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCurrentActivity());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    topicList.setLayoutManager(linearLayoutManager);
                    topicList.addItemDecoration(new SpaceItemDecoration2(PostsDetailActivity.this, 0, 0, 6, 0));

                    topicAdapter = new TopicAdapter(topics);
                    topicList.setAdapter(topicAdapter);
                } else {
                    topicAdapter.setItems(topics);
                }
                topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        TopicDetailBean.ArticleInfoDTO.TopicDTO topic = topics.get(position);
                        // The topic id is passed as a string, together with the topic name and
                        // type, to open that topic's card screen.
                        CardDetailActivity.start(getCurrentActivity(), topic.getTopicId() + "", topic.getTopicName(), topic.getType());

                    }
                });

            }
        });


        viewModel.lastPlayGames().observe(this, new Observer<ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO>>() {
            @Override
            public void onChanged(ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO> games) {

                // The game row and its title are hidden when the list is null or empty. The
                // adapter code below still runs with that list.
                if (games == null || games.size() == 0) {
                    gameList.setVisibility(View.GONE);
                    gamesTitle.setVisibility(View.GONE);
                } else {
                    gamesTitle.setVisibility(View.VISIBLE);
                    gameList.setVisibility(View.VISIBLE);
                }

                if (gameAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCurrentActivity());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    gameList.setLayoutManager(linearLayoutManager);
                    gameList.addItemDecoration(new SpaceItemDecoration2(PostsDetailActivity.this, 0, 0, 10, 0));
                    gameAdapter = new LastPlayGameAdapter(games);
                    gameList.setAdapter(gameAdapter);
                } else {
                    gameAdapter.setItems(games);
                }
                gameAdapter.setOnItemClickListener(new LastPlayGameAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        GameDetailActivity.start(getCurrentActivity(), games.get(position).getGameId());
                    }
                });

            }
        });


        // Mention adapter is made on the first value and then reused through setItems. Both the
        // row and its title are hidden when the list is empty.
        viewModel.mentions().observe(this, new Observer<ArrayList<TopicDetailBean.ArticleInfoDTO.Mention>>() {
            @Override
            public void onChanged(ArrayList<TopicDetailBean.ArticleInfoDTO.Mention> mentions) {

                if (mentionAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCurrentActivity());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    mentionList.setLayoutManager(linearLayoutManager);

                    mentionAdapter = new MentionAdapter(mentions);
                    mentionList.setAdapter(mentionAdapter);

                } else {
                    mentionAdapter.setItems(mentions);
                }
                mentionList.setVisibility(mentions.size() == 0 ? View.GONE : View.VISIBLE);
                mentionTitle.setVisibility(mentions.size() == 0 ? View.GONE : View.VISIBLE);
                mentionAdapter.setOnItemClickListener(new MentionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The jump type picks where to go. "posts" opens another post detail
                        // sorted by "hot". "product" opens the product page. "game" opens the game
                        // page with a gameId extra. Any other type does nothing.
                        String type = mentions.get(position).getJumpType();
                        if ("posts".equals(type)) {
                            PostsDetailActivity.start(NumberParser.parseInt(mentions.get(position).getJumpId()), getCurrentActivity(), "hot");
                        } else if ("product".equals(type)) {
                            //要跳商品详情页
                            ProductDetailActivity.start(getCurrentActivity(), mentions.get(position).getJumpId());
                        } else if ("game".equals(type)) {
                            //要跳游戏详情页
                            ActivityLauncher.startActivityWithExtras(getCurrentActivity(), GameDetailActivity.class, "gameId", mentions.get(position).getJumpId());
                        }
                    }
                });
            }
        });

        // Feeds comments into a diffing adapter through submitList, so only rows whose id or
        // contents changed get rebound, and like-state changes can arrive as partial payloads.
        viewModel.comments().observe(this, new Observer<ArrayList<CommentListBean.ListDTO>>() {
            @Override
            public void onChanged(ArrayList<CommentListBean.ListDTO> comments) {
                Logger.d("iv_like_state onChanged submitList");
                if (commentAdapter == null) {
                    LinearLayoutManager commentLinearLayoutManager = new LinearLayoutManager(getCurrentActivity());
                    commentLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                    commentListView.setLayoutManager(commentLinearLayoutManager);

                    commentAdapter = new CommentAdapter(PostsDetailActivity.this, new DiffUtil.ItemCallback<CommentListBean.ListDTO>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull CommentListBean.ListDTO oldItem, @NonNull CommentListBean.ListDTO newItem) {
                            Logger.d("iv_like_state areItemsTheSame oId --> " + oldItem.getCommentId() + " , likeNum = " + oldItem.getCommentInfo().getLikeNum() + " | nId --> " + newItem.getCommentId() + " , likeNum = " + newItem.getCommentInfo().getLikeNum());
                            // Rows are the same item when their comment ids match. The ids are
                            // ints, so == compares their values.
                            return oldItem.getCommentId() == newItem.getCommentId();
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull CommentListBean.ListDTO oldItem, @NonNull CommentListBean.ListDTO newItem) {
                            // ListDTO.equals decides whether a matched row has changed. When it
                            // returns false, getChangePayload below is asked what changed.
                            Logger.d("iv_like_state areContentsTheSame oId --> " + oldItem.getCommentId() + " , likeNum = " + oldItem.getCommentInfo().getLikeNum() + " | nId --> " + newItem.getCommentId() + " , likeNum = " + newItem.getCommentInfo().getLikeNum());
                            //相同代表未改变 不同代表改变了
                            return oldItem.equals(newItem);
                        }

                        @Nullable
                        @Override
                        public Object getChangePayload(@NonNull CommentListBean.ListDTO oldItem, @NonNull CommentListBean.ListDTO newItem) {
                            // The payload holds only the fields that differ: KEY_LIKE_STATE,
                            // KEY_LIKE_NUM, or both. For example, 3 likes going to 4 while the
                            // state also flips gives both keys. Returning null when neither
                            // changed makes RecyclerView rebind the row in full.
                            Bundle diffBundle = new Bundle();

                            if (oldItem.getCommentInfo().isLikeState() != newItem.getCommentInfo().isLikeState()) {
                                Logger.d("change getChangePayload 1");
                                //喜欢状态不一样
                                diffBundle.putBoolean("KEY_LIKE_STATE", newItem.getCommentInfo().isLikeState());
                            }
                            if (oldItem.getCommentInfo().getLikeNum() != newItem.getCommentInfo().getLikeNum()) {
                                Logger.d("change getChangePayload 2");
                                //喜欢数不一样
                                diffBundle.putInt("KEY_LIKE_NUM", newItem.getCommentInfo().getLikeNum());
                            }

                            if (diffBundle.size() == 0)
                                return null;
                            return diffBundle;

                        }
                    });

                    commentListView.setAdapter(commentAdapter);
                }

                // submitList diffs against the list the adapter held before, using the callback
                // above.
                commentAdapter.submitList(comments);

                // Child clicks arrive with the adapter position and the clicked view. item comes
                // from the comments list captured by this observer call. Every action except the
                // reply list and likeState needs login, and sends the user to the login screen
                // otherwise.
                commentAdapter.setOnItemChildClickListener(new CommentAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(int position, View clickedView) {
                        CommentListBean.ListDTO item = comments.get(position);

                        int commentId = item.getCommentId();

                        switch (clickedView.getId()) {
                            case R.id.more_view:
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                // The more button replies to the comment's floor. It passes the
                                // post id, the comment id, the floor's comment id, and the floor
                                // author's id and name, then 4 and type. The window dims to 0.6
                                // over 300 ms.
                                CommentListBean.ListDTO listDTO = viewModel.comments().getValue().get(position);
                                CommentListBean.ListDTO.CommentFloorDTO commentFloor = listDTO.getCommentFloor();
                                CommentListBean.ListDTO.CommentInfoDTO info = commentFloor.getCommentInfo();
                                int userId = commentFloor.getUserInfo().getUserId();
                                ReplyActivity.startReplyToUserWithType(PostsDetailActivity.this, cardId + "", listDTO.getCommentId() + "", commentFloor.getCommentId() + "", userId + "", listDTO.getCommentFloor().getUserInfo().getUserName(), 4, type);
                                WindowAlphaHelper.animateWindowAlpha(PostsDetailActivity.this, 1f, 0.6f, 300);
                                break;
                            // Opens the reply list for this comment, passing the comment id and
                            // the post id. It is reachable without logging in.
                            case R.id.more_comments_view:
                                //转到回复详情
                                ReplyListActivity.launch(PostsDetailActivity.this, comments.get(position).getCommentId() + "", cardId + "");
                                break;
                            case R.id.reportComment:
                            case R.id.commentReport:
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                ComplainActivity.launch(commentId + "", "comment", PostsDetailActivity.this);
                                break;
                            case R.id.iv_like_state:
                                //点赞
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                // Saves the position for onActionResult, which changes this row
                                // when the likeComment reply arrives. A later tap replaces it, so
                                // a reply changes whichever row was tapped last.
                                commentPosition = position;
                                requestAction(commentId + "", "likeComment");
                                break;
                            case R.id.replyComment:
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                // Replies to the comment itself and addresses the comment's
                                // author, using 4 and type like the floor reply above.
                                CommentListBean.ListDTO listDTO1 = viewModel.comments().getValue().get(position);
                                ReplyActivity.startReplyToCommentWithType(PostsDetailActivity.this, cardId + "", listDTO1.getCommentId() + "", listDTO1.getUserInfo().getUserName(), 4, type);
                                WindowAlphaHelper.animateWindowAlpha(PostsDetailActivity.this, 1f, 0.6f, 300);
                                break;
                            case R.id.deleteComment:
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                // deleteComment targets the floor's comment id, or an empty string
                                // when there is no floor. deleteCommentSelf below targets the
                                // row's own id. Both only set the id and open the shared dialog.
                                String floorId = item.getCommentFloor() != null ? item.getCommentFloor().getCommentId() + "" : "";
                                targetCommentId = floorId;
                                showDeleteDialog();
                                break;
                            case R.id.deleteCommentSelf:
                                if (!LoginChecker.isLoggedIn()) {
                                    LoginChecker.goToLogin(getCurrentActivity());
                                    return;
                                }
                                targetCommentId = commentId + "";
                                showDeleteDialog();
                                break;
                            case R.id.likeState:
                                // Calls the presenter directly, with no login check and without
                                // the first-use dialog in requestAction.
                                presenter.performCommentAction("comment", commentId + "");
                                break;
                        }
                    }
                });

                // The comment list's visibility follows emptiness only while the likes list is
                // hidden, so a comment update does not show comments under the likes tab.
                if (likeListView.getVisibility() != View.VISIBLE) {
                    commentListView.setVisibility(comments == null || comments.size() == 0 ? View.GONE : View.VISIBLE);
                }

                // The empty view follows the comment list only while a comment tab is active. In
                // the likes tab, the likes observer controls it.
                if (showingComments) {
                    emptyView.setVisibility(comments == null || comments.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });


        // The likes observer sets the empty view only in the likes tab, makes the adapter once,
        // and shows the likes list on every value. Tab clicks in onClick hide it again.
        viewModel.commentLikes().observe(this, new Observer<CommentLikeListBean>() {
            @Override
            public void onChanged(CommentLikeListBean commentLikeListBean) {
                ArrayList<CommentLikeListBean.ListDTO> list = commentLikeListBean.getList();

                if (!showingComments) {
                    emptyView.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
                }


                if (commentLikeAdapter == null) {
                    LinearLayoutManager commentLinearLayoutManager = new LinearLayoutManager(getCurrentActivity());
                    commentLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                    likeListView.setLayoutManager(commentLinearLayoutManager);
                    commentLikeAdapter = new CommentLikeAdapter(list, PostsDetailActivity.this);
                    likeListView.setAdapter(commentLikeAdapter);
                } else {
                    commentLikeAdapter.setItems(list);
                }
                likeListView.setVisibility(View.VISIBLE);
                commentLikeAdapter.setOnItemClickListener(new CommentLikeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // An item tap only shows the tapped position as a toast.
                        showShortToast(position + "");
                    }
                });
            }
        });


        viewModel.commentCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // The label is the comments string, a space, and the total, for example
                // "<comments> 12".
                commentCountText.setText(getString(R.string.comments) + " " + count);
            }
        });

    }


    /**
     * Each reply changes the cached detail or comment list in place and posts it again. The
     * observers then redraw the counts and icons without another network load.
     */
    @Override
    public void onActionResult(BaseResponse<String> data, String action) {
        switch (action) {
            case "share":
                TopicDetailBean detailBean = viewModel.topicDetail().getValue();
                if (detailBean == null || detailBean.getArticleInfo() == null) {
                    return;
                }
                // Share count goes up by one locally, for example 7 to 8. The method returns early
                // when no detail has loaded yet.
                int count = detailBean.getArticleInfo().getShareNum() + 1;
                detailBean.getArticleInfo().setShareNum(count);
                viewModel.topicDetail().setValue(detailBean);
                break;
            case "like":
                showShortToast(data.getMsg());
                // Sets the post's like flag to false, adds one to its like count, and posts
                // EventBus event 43 with FALSE for any subscribed screens. The server message is
                // shown as a toast.
                detailBean = viewModel.topicDetail().getValue();
                detailBean.getArticleInfo().setLikeState(false);
                detailBean.getArticleInfo().setLikeNum(detailBean.getArticleInfo().getLikeNum() + 1);
                viewModel.topicDetail().setValue(detailBean);
                EventBus.getDefault().post(new MessageEvent(43, Boolean.FALSE));
                showShortToast(data.getMsg());
                break;
            case "likeComment":
                //点赞成功后更改adapter列表状态
                ArrayList<CommentListBean.ListDTO> commentArray = viewModel.comments().getValue();
                if (commentArray != null && commentArray.size() > commentPosition) {
                    CommentListBean.ListDTO commentItem = commentArray.get(commentPosition);
                    CommentListBean.ListDTO.CommentInfoDTO commentInfo = commentItem.getCommentInfo();
                    commentInfo.setLikeNum(commentInfo.getLikeNum() + 1);
                    commentInfo.setLikeState(false);
                    viewModel.comments().setValue(commentArray);
                    showShortToast(data.getMsg());
                }
                break;
            case "collection":
                // collection and removeCollection set the collection flag to false and true
                // respectively, and each posts event 42 with the matching Boolean before showing
                // the server message.
                detailBean = viewModel.topicDetail().getValue();
                detailBean.getArticleInfo().setCollectionState(false);
                viewModel.topicDetail().setValue(detailBean);
                EventBus.getDefault().post(new MessageEvent(42, Boolean.FALSE));
                showShortToast(data.getMsg());
                break;
            case "removeCollection":

                detailBean = viewModel.topicDetail().getValue();
                detailBean.getArticleInfo().setCollectionState(true);
                viewModel.topicDetail().setValue(detailBean);
                EventBus.getDefault().post(new MessageEvent(42, Boolean.TRUE));
                showShortToast(data.getMsg());
                break;
        }
    }

    /**
     * Swipe gestures, onResume and the event bus all come through here. refreshData handles the
     * throttling.
     */
    @Override
    public void onRefresh() {
        refreshData(false);
    }

    public void refreshData(boolean lookMoreComments) {

        // Allows at most one refresh per 2000 ms. A refresh at 10000 ms is accepted, one at 11500
        // is dropped with the spinner cleared, and one at 12100 is accepted. lastRefreshTime
        // starts at 0, so the first call is accepted.
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastRefreshTime > 2000) {
            lastRefreshTime = nowTime;
        } else {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Detail and comments load in parallel. Either success callback can stop the spinner, so
        // it may stop before the other request finishes.
        presenter.loadDetail("" + cardId);
        presenter.loadComments("" + cardId, commentType, "" + cursor, "" + page);

    }


    /**
     * Stops the spinner and posts the detail, which sets off the detail observer and the chain
     * that follows it.
     */
    @Override
    public void onDetailLoaded(TopicDetailBean data) {
        refreshLayout.setRefreshing(false);
        viewModel.topicDetail().setValue(data);
    }


    /**
     * Stops the spinner and shows the failure message.
     */
    @Override
    public void onRequestFailed(int code, String msg) {
        refreshLayout.setRefreshing(false);
        showShortToast(msg);
    }

    @Override
    public void onErrorCode(int code, String msg) {
        // Only code 100 shows a toast. Every other code is ignored here.
        if (code == 100) {
            showShortToast(msg);
        }
    }

    /**
     * Shows the message but leaves the spinner as it is.
     */
    @Override
    public void onLoadCommentsFailed(int code, String msg) {
        showShortToast(msg);
    }

    /**
     * Reloads each time the screen comes to the front. Within 2000 ms of the last accepted
     * refresh, the throttle drops the call.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }


    /**
     * setIntent must come first so that initData reads the new intent's extras and action, not the
     * old ones.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    // 显示标题栏
    public final void showHeaderBar() {
        // Fades from the current alpha to 1 over 500 ms. Once the bar is fully shown, later calls
        // make no visible change.
        AnimationHelper.animateAlpha(headerBar, headerBar.getAlpha(), 1f, 500);
    }

    /**
     * Time in milliseconds of the last accepted refresh. Starting at 0 lets the first refresh
     * through.
     */
    public long lastRefreshTime = 0;

    /**
     * Handles every view registered in bindListeners, choosing the branch by view id. Report,
     * reply, like and collect send the user to login when not logged in.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.report) {
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.goToLogin(getCurrentActivity());
                return;
            }
            // Reports the whole post under the "posts" category.
            ComplainActivity.launch(cardId + "", "posts", this);
        } else if (id == R.id.reply) {
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.goToLogin(getCurrentActivity());
                return;
            }
            // The author name comes from the loaded detail, or is empty before it loads. The reply
            // screen gets 5 and type, and the window dims to 0.6.
            TopicDetailBean bean = viewModel.topicDetail().getValue();
            String name = bean != null && bean.getUserInfo() != null ? bean.getUserInfo().getUserName() : "";
            ReplyActivity.startReplyWithType(this, cardId + "", name, 5, type);
            WindowAlphaHelper.animateWindowAlpha(this, 1f, 0.6f, 300);
        } else if (id == R.id.like) {
            //点赞
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.goToLogin(getCurrentActivity());
                return;
            }
            requestAction(cardId + "", "like");
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.hotView) {
            // Hot and latest set commentType to "hot" and "time". Each shows the comment list,
            // hides likes, highlights its own tab and greys the other two, then reloads comments
            // with no throttle.
            showingComments = true;
            commentListView.setVisibility(View.VISIBLE);
            likeListView.setVisibility(View.GONE);
            hotTab.setBackgroundColor(getResources().getColor(R.color.white));
            hotTab.setTextColor(getResources().getColor(R.color.first_text_color));
            likeTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            likeTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            anewTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            anewTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            commentType = "hot";
            presenter.loadComments("" + cardId, commentType, "" + cursor, "" + page);
        } else if (id == R.id.anewView) {
            showingComments = true;
            commentListView.setVisibility(View.VISIBLE);
            likeListView.setVisibility(View.GONE);
            anewTab.setBackgroundColor(getResources().getColor(R.color.white));
            anewTab.setTextColor(getResources().getColor(R.color.first_text_color));
            likeTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            likeTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            hotTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            hotTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            commentType = "time";
            presenter.loadComments("" + cardId, commentType, "" + cursor, "" + page);
        } else if (id == R.id.likeView) {
            // The likes tab hides comments and loads likes. The likes observer shows the list when
            // the data arrives. loadLikes takes page before cursor, the reverse of loadComments.
            showingComments = false;
            commentListView.setVisibility(View.GONE);
            likeTab.setBackgroundColor(getResources().getColor(R.color.white));
            likeTab.setTextColor(getResources().getColor(R.color.first_text_color));
            hotTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            hotTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            anewTab.setBackgroundColor(getResources().getColor(R.color.uninterested_background_color));
            anewTab.setTextColor(getResources().getColor(R.color.fifth_text_color));
            presenter.loadLikes("" + cardId, "" + page, "" + cursor);
        } else if (id == R.id.toggle) {
            //切换
            if (menuPanel.getVisibility() == View.VISIBLE) {
                // INVISIBLE keeps the panel's space in the layout, so toggling it does not move
                // the views around it.
                menuPanel.setVisibility(View.INVISIBLE);
            } else {
                menuPanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.share) {
            //分享
            showShareWindow();
        } else if (id == R.id.collect) {
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.goToLogin(getCurrentActivity());
                return;
            }
            // The action name comes from the current collection flag: true sends "collection",
            // false sends "removeCollection". onActionResult then sets the flag again for that
            // reply.
            TopicDetailBean data = viewModel.topicDetail().getValue();
            boolean isCollected = data.getArticleInfo().isCollectionState();
            presenter.performAction("" + cardId, isCollected ? "collection" : "removeCollection");
        }
    }

    /**
     * JavaScript bridge. It expects JSON that parses into WebImageBean, then opens the image
     * viewer on its list at its index.
     */
    @JavascriptInterface
    public void appimg(String img) {
        WebImageBean webImageBean = new Gson().fromJson(img, WebImageBean.class);
        LookGameScreenShotsActivity.launch(this, webImageBean.getIndex(), webImageBean.getImageList(), false);
    }


    /**
     * Runs on the main thread. Event codes 5, 4, 7 and 8 all call onRefresh, and any other code is
     * ignored. The refresh throttle still applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        int what = messageEvent.what;
        if (what == 5) {
            onRefresh();
        } else if (what == 4) {
            onRefresh();
        } else if (what == 7 || what == 8) {
            onRefresh();
        }
    }


    /**
     * Shows only the share channels whose apps are installed. hasAllAppNotInstalled stays true
     * until one channel is found.
     */
    public void showShareWindow() {
        ViewGroup contentView = (ViewGroup) shareWindow.getContentView();
        boolean hasAllAppNotInstalled = true;

        // The "google" channel hides QQ and QZone no matter what is installed. Other channels show
        // both when the QQ package is installed.
        if (!"google".equals(AppInfoUtils.getChannelName())) {

            if (AppInstallChecker.isAppInstalled(BaseApplication.getAppContext(), "com.tencent.mobileqq")) {
                hasAllAppNotInstalled = false;
                contentView.findViewById(R.id.qq).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.qzone).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.qq).setVisibility(View.GONE);
                contentView.findViewById(R.id.qzone).setVisibility(View.GONE);

            }

        } else {
            contentView.findViewById(R.id.qq).setVisibility(View.GONE);
            contentView.findViewById(R.id.qzone).setVisibility(View.GONE);
        }


        // WeChat and Moments follow whether the WeChat package is installed, and Weibo follows its
        // own package.
        if (!AppInstallChecker.isAppInstalled(BaseApplication.getAppContext(), "com.tencent.mm")) {
            contentView.findViewById(R.id.wechat).setVisibility(View.GONE);
            contentView.findViewById(R.id.moments).setVisibility(View.GONE);

        } else {
            hasAllAppNotInstalled = false;
            contentView.findViewById(R.id.wechat).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.moments).setVisibility(View.VISIBLE);

        }

        if (!AppInstallChecker.isAppInstalled(BaseApplication.getAppContext(), "com.sina.weibo")) {
            contentView.findViewById(R.id.weibo).setVisibility(View.GONE);

        } else {
            hasAllAppNotInstalled = false;
            contentView.findViewById(R.id.weibo).setVisibility(View.VISIBLE);

        }
        // With no channel available, a toast appears instead of the popup.
        if (hasAllAppNotInstalled) {
            showShortToast(getString(R.string.app_not_installed));
        } else {
            // Dims the window to 0.6 and shows the popup at the bottom, lifted by the navigation
            // bar height. Nothing happens if the popup is already showing.
            if (shareWindow != null && !shareWindow.isShowing()) {
                WindowAlphaHelper.setWindowAlpha(this, 0.6f);
                shareWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
            }

        }


    }

    /**
     * Position of the comment whose like is in progress. Written on each like tap and read by the
     * likeComment reply.
     */
    public int commentPosition = 0;

    /**
     * 点赞入口,首次使用时先弹出提示框
     *
     * @param actionType likeComment 评论点赞
     */
    public final void requestAction(String id, String actionType) {
        // The first call shows the write-permission dialog and marks it shown straight away. If
        // the user picks dont_use, that action is not sent, and the dialog does not appear again.
        // Later calls send the action directly.
        if (DevicePrefs.getInstance(BaseApplication.getAppContext()).isNeedShowDialog()) {
            permissionDialog = DialogBuilder.create(getCurrentActivity(), R.style.ConfirmDialogStyle).setLayout(R.layout.write_permission_dialog)
                    .setCancelId(R.id.dont_use)
                    .setConfirmButton(R.id.OK, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.performAction(id, actionType);
                            permissionDialog.dismiss();
                        }
                    })
                    .show();
            DevicePrefs.getInstance(BaseApplication.getAppContext()).markDialogShown();
        } else {
            presenter.performAction(id, actionType);
        }
    }

    public final void showDeleteDialog() {
        // The dialog is inflated and wired only once. Later calls just show the saved instance.
        if (optionsDialog == null) {
            View view = LayoutInflater.from(getCurrentActivity()).inflate(R.layout.edit_dialog, null);

            TextView deleteText = view.findViewById(R.id.delete);
            deleteText.setTextColor(getResources().getColor(R.color.bg_red));
            TextView cancelText = view.findViewById(R.id.cancel);
            cancelText.setTextColor(getResources().getColor(R.color.third_text_color));
            // The title view id comes from the androidx.media R class, so the inflated layout must
            // use that id.
            TextView titleView = view.findViewById(androidx.media.R.id.title);
            titleView.setText(getString(R.string.sure_to_del_comment));


            cancelText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismissOptionsDialog();
                }
            });
            // Dismisses first, then deletes the comment whose id is in targetCommentId at tap
            // time.
            deleteText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismissOptionsDialog();
                    //带着id 才能删除评论
                    presenter.deleteComment(targetCommentId);
                }
            });
            //将view添加到Dialog
            optionsDialog = new AlertDialog.Builder(getCurrentActivity(), R.style.EditDialogStyle)
                    .setView(view)
                    .create();
        }
        optionsDialog.show();
    }

    /**
     * Does nothing when the dialog has not been built or is not showing.
     */
    public void dismissOptionsDialog() {
        if (optionsDialog != null && optionsDialog.isShowing())
            optionsDialog.cancel();
    }


    /**
     * Restores full brightness and dismisses the popup. The dismiss listener also restores
     * brightness, so every way of closing it is covered.
     */
    public void dismissShareWindow() {
        WindowAlphaHelper.setWindowAlpha(PostsDetailActivity.this, 1f);
        if (shareWindow != null && shareWindow.isShowing()) {
            shareWindow.dismiss();
        }

    }


    /**
     * Arguments for Analytics.share. shareImage holds the channel name that shareTo sets.
     * shareTitle and shareUrl come from the detail observer.
     */
    public String shareImage;
    public String shareContent;
    public String shareTitle;
    public String shareUrl;

    public final void initShareWindow() {
        View sharedView = LayoutInflater.from(this).inflate(R.layout.share_selector_popupwindow, null);

        // content is copied when initShareWindow runs from initViews. Each channel button calls
        // shareTo with its platform name and this copy.
        String content = shareContent;
        sharedView.findViewById(R.id.wechat).setOnClickListener((v) -> shareTo(Wechat.Name, content));
        sharedView.findViewById(R.id.moments).setOnClickListener((v) -> shareTo(WechatMoments.Name, content));
        sharedView.findViewById(R.id.qq).setOnClickListener((v) -> shareTo(QQ.Name, content));
        sharedView.findViewById(R.id.qzone).setOnClickListener((v) -> shareTo(QZone.Name, content));
        sharedView.findViewById(R.id.weibo).setOnClickListener((v) -> shareTo(SinaWeibo.Name, content));


        // A full-screen, focusable popup. Its background drawable, together with
        // outside-touchable, lets touches outside the content dismiss it, and turning clipping off
        // lets it extend under the system bars.
        shareWindow = new PopupWindow(sharedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        shareWindow.setBackgroundDrawable(new BitmapDrawable());
        shareWindow.setFocusable(true);
        shareWindow.setAnimationStyle(R.style.PopSharedWindowTheme);
        shareWindow.setOutsideTouchable(true);
        shareWindow.setClippingEnabled(false);

        // 关闭时恢复背景亮度
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setWindowAlpha(PostsDetailActivity.this, 1f);
            }
        });

        //set listeners
        sharedView.findViewById(R.id.spreadArea).setOnClickListener((v) -> dismissShareWindow());
        sharedView.findViewById(R.id.cancel).setOnClickListener((v) -> dismissShareWindow());

    }

    /**
     * On API 23 and above, missing storage read or write permission triggers a request with code
     * 31 and an early return, so that call does not share.
     */
    public final void shareTo(String shareChannel, String shareLink) {
        shareImage = shareChannel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 31);
                return;
            }
        }

        // Makes a new titled progress dialog for each share. The result comes through
        // shareListener and messageHandler, which dismisses the dialog.
        progressDialog = new ProgressDialog(PostsDetailActivity.this);
        progressDialog.setTitle(getString(R.string.share_title));
        Analytics.share(shareImage, shareTitle, "", shareUrl, shareContent, shareListener);
        progressDialog.show();
    }

    /**
     * Each outcome becomes a message with its text for messageHandler. The error text is the
     * failure string, the throwable's message if there is one, "---", and the error code.
     */
    public PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Logger.d("PlatActionListener onComplete");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                message.obj = getString(R.string.share_success);
                messageHandler.sendMessage(message);
                Logger.d("PlatActionListener onComplete action" + i);
            }
        }

        @Override
        public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
            Logger.d("PlatActionListener onError ");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                message.obj = getString(R.string.share_failed) + (throwable != null ? throwable.getMessage() : "") + "---" + errorCode;
                messageHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onError errorCode " + errorCode);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Logger.d("PlatActionListener onCancel");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                message.obj = getString(R.string.share_cancel);
                messageHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onCancel 分享取消 action" + i);
        }
    };

    /**
     * Created with the activity, so it handles messages on the looper of the thread that built the
     * activity. It shows the text, closes the progress dialog, and sends a "share" action only
     * when the text equals the success string.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String message = (String) msg.obj;
            Toast.makeText(PostsDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (getString(R.string.share_success).equals(message)) {
                presenter.performAction("" + cardId, "share");
            }
        }
    };



    /**
     * Full reload of the detail and the comments, still subject to the 2000 ms throttle.
     */
    @Override
    public void onRetry(String msg) {
        refreshData(false);
    }

    /**
     * Reloads comments only, with the current sort and no throttle.
     */
    @Override
    public void onRetryRefresh(String msg) {
        presenter.loadComments("" + cardId, commentType, "" + cursor, "" + page);
    }

    /**
     * Posts the likes result, which the likes observer shows.
     */
    @Override
    public void onRefreshRequested(CommentLikeListBean data) {
        viewModel.commentLikes().setValue(data);
    }

    /**
     * Stops the spinner and posts the comments, which sets off the comment-list observer.
     */
    @Override
    public void onCommentListLoaded(CommentListBean data) {
        refreshLayout.setRefreshing(false);
        viewModel.commentList().setValue(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 0, 1 and 2 animate the window from 0.6 back to 1 over 300 ms, undoing the
        // dimming applied before the reply screens open.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {

            WindowAlphaHelper.animateWindowAlpha(this, 0.6f, 1f, 300);
        }
    }
}
