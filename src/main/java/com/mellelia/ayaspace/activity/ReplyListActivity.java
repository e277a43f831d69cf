/*
 * Shows one comment with its reply floors, and lets the user like it, reply to it or a floor,
 * report it or delete a floor. Every load goes through presenter.loadReplies with cardId. It is
 * triggered by a refresh, by presenter-view callbacks, by EventBus events 7 and 8, and after a
 * comment is submitted. onCommentsLoaded pushes the response into the ReplyListViewModel LiveData,
 * and the observer set up in initViews fills the header and the list from it. overlayView's alpha
 * is animated when a reply editor opens and when a result comes back.
 */
package com.mellelia.ayaspace.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CommentReplayListBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmojiTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickListenerAdapter;
import unnamed.DensityUtil;
import unnamed.DevicePrefs;
import unnamed.DialogBuilder;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ReplyAdapter;
import unnamed.ReplyListPresenter;
import unnamed.ReplyListView;
import unnamed.ReplyListViewModel;
import unnamed.SpaceItemDecoration2;
import unnamed.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;

public class ReplyListActivity extends BaseMvpActivity<ReplyListPresenter> implements ReplyListView, SwipeRefreshLayout.OnRefreshListener {
    public String cardId;
    public String outCardId;
    public EmojiTextView contentView;
    public TextView timeView;
    public TextView likeCountView;
    public RecyclerView recyclerView;
    public TextView complainButton;
    public ImageView avatarView;
    public TextView replyButton;
    public TextView nameView;
    public ReplyAdapter adapter;
    /**
     * page is only ever set to 1 in this class and pageSize is 999, so every load asks for page
     * "1" with up to 999 floors, sorted by type "1".
     */
    public int page = 1;
    public int pageSize = 999;
    public String sortType = "1";
    public DialogBuilder loadingDialog;
    public ImageView likeIcon;
    public View overlayView;
    public AutoSwipeRefreshLayout refreshLayout;
    public boolean loading = false;
    /**
     * Built once on first use by showMoreDialog and then reused.
     */
    public AlertDialog moreDialog;
    public View replyEntryView;
    public ReplyListViewModel viewModel;
    /**
     * Floor id picked from a floor's "more" button; the delete confirmation reads it, so it always
     * targets the most recently chosen floor.
     */
    public String commentId;
    public View likeButton;

    /**
     * The extras use the keys "cardId" and "outCardId", which initViews reads back.
     */
    public static void launch(Activity activity, String cardId, String outCardId) {
        Intent intent = new Intent(activity, ReplyListActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("outCardId", outCardId);
        Logger.d("cardId = " + cardId);
        activity.startActivity(intent);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // Reports the main comment, identified by cardId, with type "comment".
        complainButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                ComplainActivity.launch(cardId, "comment", ReplyListActivity.this);
            }
        });

        replyButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                openReplyEditor();
            }
        });

        findViewById(R.id.replyEntry).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                openReplyEditor();
            }
        });

        findViewById(R.id.backIcon).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        likeButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onViewClick(View v) {
                // Concatenating with "" turns cardId into a String even when it is null, giving
                // "null".
                toggleLike(cardId + "", "likeComment");
            }
        });
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature must run before any content view is set, so the no-title,
        // fullscreen and navigation-hiding setup happens here before the layout id is returned.
        setStatusBarEnabled(false);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏底部导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ImmersionBar.with(this).init();
        return R.layout.activity_reply_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        likeIcon = findViewById(R.id.likeIcon);
        likeButton = findViewById(R.id.likeContainer);
        // Starts fully transparent; the animations below change its alpha between 0, 0.6 and 1.
        overlayView = findViewById(R.id.overlayView);
        overlayView.setAlpha(0);
        replyEntryView = findViewById(R.id.replyEntry);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The listener is attached before autoRefresh so that the automatic refresh reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(this);
        cardId = getIntent().getStringExtra("cardId");
        outCardId = getIntent().getStringExtra("outCardId");
        refreshLayout.autoRefresh();
        recyclerView = findViewById(R.id.recyclerView);
        nameView = findViewById(R.id.nameView);
        contentView = findViewById(R.id.contentView);
        timeView = findViewById(R.id.timeView);
        replyButton = findViewById(R.id.replyBtn);
        complainButton = findViewById(R.id.complainBtn);
        avatarView = findViewById(R.id.avatar);
        likeCountView = findViewById(R.id.likeCount);
        // The header reuses the row layout, so row-only controls (delete, quoted text, more
        // replies) are hidden for the main comment.
        findViewById(R.id.delete).setVisibility(View.GONE);
        findViewById(R.id.referText).setVisibility(View.GONE);
        findViewById(R.id.moreReply).setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(ReplyListViewModel.class);
        // Runs on every new response set by onCommentsLoaded, and rebuilds the header and the
        // floor list from it.
        viewModel.getReplyLiveData().observe(this, new Observer<CommentReplayListBean>() {
            @Override
            public void onChanged(CommentReplayListBean commentBeanBaseResponse) {
                CommentReplayListBean.ListDTO list = commentBeanBaseResponse.getList();
                // A response without a list returns early, which leaves the loading indicator
                // visible.
                if (list == null) {
                    return;
                }
                CommentReplayListBean.ListDTO.UserInfoDTO userInfo = list.getUserInfo();
                if (userInfo != null) {
                    nameView.setText(userInfo.getUserName());
                    // The avatar URL is the IMG_URL string plus "mellelia/" plus the image name,
                    // and 16 dp is converted to pixels for the loader.
                    ImageLoader.loadAvatar(ReplyListActivity.this,
                            BaseApplication.getAppContext().getString(R.string.IMG_URL) + "mellelia/" + userInfo.getImages(),
                            R.mipmap.default_avatar_small,
                            DensityUtil.dipToPx(BaseApplication.getAppContext(), 16.0F),
                            avatarView);
                }
                CommentReplayListBean.ListDTO.CommentInfoDTO commentInfo = list.getCommentInfo();
                if (commentInfo != null) {
                    contentView.setEmojiText(commentInfo.getContent(), (int) contentView.getTextSize());
                    timeView.setText(commentInfo.getReleaseTime());
                    // Prefixing with "" turns the number into text, e.g. a like count of 12 is
                    // shown as "12".
                    likeCountView.setText("" + commentInfo.getLikeNum());
                    // Chooses the filled icon when the comment is liked by the current user and
                    // the grey one when it is not.
                    likeIcon.setBackgroundResource(commentInfo.isLikeState() ? R.mipmap.dianzan : R.mipmap.dianzan_gary);
                }

                ArrayList<CommentReplayListBean.ListDTO.CommentFloorDTO> commentFloors = list.getCommentFloor();
                if (commentFloors != null) {
                    // The layout manager, spacing decoration and adapter are created only on the
                    // first load, so later loads swap the data through setFloors without stacking
                    // decorations.
                    if (adapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ReplyListActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.addItemDecoration(new SpaceItemDecoration2(ReplyListActivity.this, 0, 4, 0, 0));
                        adapter = new ReplyAdapter(commentFloors, ReplyListActivity.this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setFloors(commentFloors);
                    }

                    // Set again on every update so that the callback captures the latest
                    // commentFloors and list; positions then index into the data currently shown.
                    adapter.setChildClickListener(new ReplyAdapter.OnChildClickListener() {
                        @Override
                        public void onChildClick(int position, View view) {
                            // Each branch below needs this floor's comment id, so it is read once
                            // up front.
                            int commentFloorId = commentFloors.get(position).getCommentId();
                            switch (view.getId()) {
                                case R.id.complainBtn:
                                    ComplainActivity.launch(commentFloorId + "", "comment", ReplyListActivity.this);
                                    break;
                                case R.id.replyBtn:
                                    Logger.d("click 2");
                                    CommentReplayListBean.ListDTO.UserInfoDTO toUserInfo = commentFloors.get(position).getUserInfo();
                                    // A floor without user info is answered as a reply to the main
                                    // comment, addressed to the header's user name, or to "" if
                                    // that is missing.
                                    if (toUserInfo == null) {
                                        CommentReplayListBean.ListDTO.UserInfoDTO userInfo = list.getUserInfo();
                                        ReplyActivity.startReplyToComment(ReplyListActivity.this,
                                                outCardId, cardId, userInfo != null ? userInfo.getUserName() : "", 8);
                                    } else {
                                        // Otherwise the reply targets this floor's author, passing
                                        // the floor id, the author id and the author name.
                                        ReplyActivity.startReplyToUser(ReplyListActivity.this,
                                                outCardId, cardId,
                                                commentFloorId+"", toUserInfo.getUserId() + "",
                                                toUserInfo.getUserName(), 8);
                                    }
                                    //setAlpha从0-1，时间为300ms。
                                    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                                    animator.setTarget(this);
                                    animator.setDuration(300);
                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            Float alfa = (Float) animation.getAnimatedValue();
                                            Logger.d("alfa = " + alfa);
                                            overlayView.setAlpha(alfa);
                                        }
                                    });
                                    animator.start();
                                    break;

                                // Stores the floor id before showing the dialog, so the reused
                                // dialog deletes the right floor.
                                case R.id.more: {
                                    commentId = commentFloorId+"";
                                    showMoreDialog();
                                    break;
                                }
                            }
                        }
                    });
                }

                // Hidden only after a non-null list has been applied.
                findViewById(R.id.loading).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.log("jiguang cardId = " + cardId + " , outCardId = " + outCardId);
    }

    @Override
    public void onRequestError(Throwable e, int code, String message) {
        super.onRequestError(e, code, message);
        showShortToast(message);
    }

    @Override
    public void onCommentError(int code, String message) {
        // Only code 100 shows the message; any other code fails silently.
        if (code == 100) {
            showShortToast(message);
        }
    }

    @Override
    public void onMessage(String cmdWord) {
        // Any presenter message reloads the list with the same fixed page and size.
        presenter.loadReplies(cardId, sortType, page + "", pageSize + "");
    }

    @Override
    public void onLoadError(int code, String message) {
        // Clears the refresh spinner, the loading flag and the loading view so the screen does not
        // stay busy after a failure.
        refreshLayout.setRefreshing(false);
        loading = false;
        findViewById(R.id.loading).setVisibility(View.GONE);
        showShortToast(message);
    }

    @Override
    public void onLikeError(int code, String message) {
        if (code == 100) {
            showShortToast(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 0, 1 and 2 the overlay fades from 1 back to 0 over 300 ms; other codes
        // leave it as it is.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setTarget(this);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float alfa = (Float) animation.getAnimatedValue();
                    Logger.d("alfa = " + alfa);
                    overlayView.setAlpha(alfa);
                }
            });
            animator.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeWithAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Events 7 and 8 both reload the replies; EventBus delivers them on the main thread, and
        // other values are ignored.
        switch (event.what) {
            case 7:
                presenter.loadReplies(cardId, sortType, page + "", pageSize + "");
                break;

            case 8:
                presenter.loadReplies(cardId, sortType, page + "", pageSize + "");
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before reloading.
        page = 1;
        presenter.loadReplies(cardId, sortType, page + "", pageSize + "");
    }

    /**
     * When the device prefs say the tip is due, a reminder dialog is shown and the like is sent
     * only if the user presses its confirm button. The tip is marked as shown right after the
     * dialog opens, so closing it without confirming sends no like and the tip does not appear
     * again. Otherwise the like is sent immediately.
     */
    public final void toggleLike(String id, String type) {
        if (DevicePrefs.getInstance(BaseApplication.getAppContext()).shouldShowTip()) {
            loadingDialog = DialogBuilder.create(BaseActivity.getTopActivity(), R.style.reminderDialog)
                    .setContentView(R.layout.dialog_reminder)
                    .setTitleView(R.id.dialogContent)
                    .setPositiveButton(R.id.sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.likeComment(id, type);
                            loadingDialog.dismiss();
                        }
                    })
                    .show();
            DevicePrefs.getInstance(BaseApplication.getAppContext()).markTipShown();
        } else {
            presenter.likeComment(id, type);
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismissMoreDialog() {
        if (moreDialog != null) {
            if (moreDialog.isShowing()) {
                moreDialog.cancel();
            }
        }
    }

    @Override
    public void onCommentsLoaded(CommentReplayListBean commentBeanBaseResponse) {
        refreshLayout.setRefreshing(false);
        loading = false;
        viewModel.getReplyLiveData().setValue(commentBeanBaseResponse);
    }

    @Override
    public ReplyListPresenter createPresenter() {
        return new ReplyListPresenter();
    }

    public final void closeWithAnimation() {
        finish();
        // Passes 0 so the next screen has no enter animation, while this one leaves with the 500
        // ms alpha animation.
        overridePendingTransition(0, R.anim.commen_alpha_500ms);
    }

    @Override
    public void onCommentSubmitted(BaseResponse<String> commentBeanBaseResponse) {
        // Shows the server message and then reloads, so a new reply appears in the list.
        showShortToast(commentBeanBaseResponse.getMsg());
        presenter.loadReplies(cardId, sortType, page + "", pageSize + "");
    }

    public final void showMoreDialog() {
        // The view and its click handlers are inflated only once; later calls just show the same
        // dialog again.
        if (moreDialog == null) {
            View contentView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_comment_delete, null);
            ((TextView) contentView.findViewById(R.id.deleteConfirm)).setTextColor(getResources().getColor(R.color.black_66));
            ((TextView) contentView.findViewById(R.id.cancel)).setTextColor(getResources().getColor(R.color.black_99));
            ((TextView) contentView.findViewById(R.id.title)).setText(getString(R.string.delete_comment_tip));
            contentView.findViewById(R.id.cancel).setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onViewClick(View v) {
                    dismissMoreDialog();
                }
            });

            contentView.findViewById(R.id.deleteConfirm).setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onViewClick(View v) {
                    // The dialog closes before the delete request is sent, which uses the
                    // commentId stored by the floor's "more" click.
                    dismissMoreDialog();
                    presenter.deleteComment(commentId);
                }
            });

            moreDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.settingDialog)
                    .setView(contentView)
                    .create();
        }
        moreDialog.show();
    }

    public final void openReplyEditor() {
        // Returns silently until the first response has arrived, so taps before loading finishes
        // do nothing.
        CommentReplayListBean commentBeanBaseResponse = viewModel.getReplyLiveData().getValue();
        if (commentBeanBaseResponse == null) {
            return;
        }
        CommentReplayListBean.ListDTO list = commentBeanBaseResponse.getList();
        if (list == null) {
            return;
        }
        CommentReplayListBean.ListDTO.UserInfoDTO userInfo = list.getUserInfo();
        // Always replies to the main comment, addressed to its author's name, with code 7.
        ReplyActivity.startReplyToComment(ReplyListActivity.this,
                outCardId, cardId, userInfo != null ? userInfo.getUserName() : "", 7);
        // Unlike the floor reply, this animates the overlay from 1 to 0.6 over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.6f);
        animator.setTarget(this);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float alfa = (Float) animation.getAnimatedValue();
                Logger.d("alfa = " + alfa);
                overlayView.setAlpha(alfa);
            }
        });
        animator.start();
    }
}
