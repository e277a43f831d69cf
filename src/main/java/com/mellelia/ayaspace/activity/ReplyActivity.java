/*
 * Shows a full-screen comment box and sends the typed reply through CreatePostPresenter. Static
 * start methods pack the card, comment and user ids into the Intent with request codes 0, 1 or 2,
 * and initData reads them back. The send button copies them into the shared commentBean together
 * with the language and spoiler flag, while the text watcher keeps the bean's content in step with
 * the input. A keyboard listener lifts the root layout by the keyboard height. On onReplySuccess a
 * MessageEvent carrying from and the result is posted on EventBus and the screen closes; the back
 * paths end in exitActivity.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CreateCommentBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ReplyBackBean;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.zxing.EventRelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AccountUtils;
import unnamed.CreatePostPresenter;
import unnamed.CreatePostView;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImmersionBar;
import unnamed.KeyboardHelper;
import unnamed.Logger;
import unnamed.SimpleTextWatcher;
import unnamed.SingleClickListener;

public class ReplyActivity extends BaseMvpActivity<CreatePostPresenter> implements CreatePostView {


    public View backView; //返回

    public EditText contentInput;

    public TextView sendButton;

    public TextView replyTitle;

    /**
     * Passed back unchanged in the MessageEvent; it is -1 when the Intent has no from extra.
     */
    public int from;

    public String cardId;

    public String pid;
    public String toId;
    public String toUserId;

    public String showName;
    public String type;

    public View feedbackLayout;

    public EventRelativeLayout rootLayout;

    public ImageView spoilerToggle;

    public ImageView emojiButton;

    public View bottomView;

    /**
     * Last height reported by KeyboardHelper, written by the listener registered in initViews.
     */
    public int keyboardHeight = 0;

    /**
     * One bean is reused for the whole screen. The text watcher writes its content on each edit
     * and the send button fills in the rest, so an id that is empty at send time keeps whatever
     * the bean already held.
     */
    public CreateCommentBean commentBean = new CreateCommentBean();

    @Override
    public int getLayoutId() {
        // Window setup happens here, before the layout id is returned; Android accepts
        // requestWindowFeature only before content is added to the window.
        setStatusBarEnabled(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ImmersionBar.with(this).init();
        return R.layout.activity_reply;
    }

    @Override
    public void initViews() {
        super.initViews();
        rootLayout = findViewById(R.id.reply_root_layout);
        // The root layout's back-key callback closes the screen the same way as the back button.
        rootLayout.setmBackKeyListener(new EventRelativeLayout.BackKeyListener() {
            @Override
            public void onBack() {
                exitActivity();
            }
        });
        feedbackLayout = findViewById(R.id.layout_feedback);
        spoilerToggle = findViewById(R.id.iv_spoiler);
        // The tag holds the spoiler state, and the send handler casts it straight to Boolean, so
        // it has to be set before any send.
        spoilerToggle.setTag(false);
        replyTitle = findViewById(R.id.tv_reply_title);
        sendButton = findViewById(R.id.button_send);
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String s = contentInput.getText().toString();
                // An empty input sends nothing and shows no message.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                commentBean.setLanguage(AccountUtils.language);
                commentBean.setSpoiler(((Boolean) spoilerToggle.getTag()) ? "true" : "false");
                // Only non-empty ids are copied, so a plain card reply sets no pid, toId or
                // toUserId on the bean.
                if (!TextUtils.isEmpty(cardId)) {
                    commentBean.setCardId(cardId);
                }
                if (!TextUtils.isEmpty(pid)) {
                    commentBean.setPid(pid);
                }
                if (!TextUtils.isEmpty(toId)) {
                    commentBean.setToId(toId);
                }
                if (!TextUtils.isEmpty(toUserId)) {
                    commentBean.setToUserId(toUserId);
                }
                // The loading indicator is shown before the request. A success reaches
                // onReplySuccess, which closes the screen; errors show a toast.
                showLoading();
                presenter.createComment(commentBean);
            }
        });

        emojiButton = findViewById(R.id.iv_emoji);
        emojiButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        backView = findViewById(R.id.back_layout);
        backView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                exitActivity();
            }
        });
        // bottomView is looked up with the same id as rootLayout, so the keyboard margin is
        // applied to the root layout itself.
        bottomView = findViewById(R.id.reply_root_layout);
        KeyboardHelper.addListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                ReplyActivity.this.keyboardHeight = height;
                Logger.d("软键盘 height = " + height);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomView.getLayoutParams();
                // For example, a keyboard height of 800 px gives a bottom margin of 800, lifting
                // the layout above the keyboard, and a height of 0 removes the margin. The cast
                // requires the view's layout params to be FrameLayout params.
                layoutParams.setMargins(0, 0, 0, height);
                bottomView.setLayoutParams(layoutParams);
            }
        });

        contentInput = findViewById(R.id.edit_content);
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();
        // The keyboard is requested 200 ms after focus, on the Timer's own thread rather than the
        // main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager manager = ( InputMethodManager ) contentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(contentInput, 0);
            }
        }, 200);
        contentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                commentBean.setContent(editable.toString());
                // An empty input uses restTomeColor text on a write_comemnt_gray background; any
                // text switches to colorAppNoClick on write_yellow.
                sendButton.setTextColor(getResources().getColor(TextUtils.isEmpty(editable.toString()) ? R.color.restTomeColor : R.color.colorAppNoClick));
                sendButton.setBackgroundColor(getResources().getColor(TextUtils.isEmpty(editable.toString()) ? R.color.write_comemnt_gray : R.color.write_yellow));
            }
        });


    }

    @Override
    public void initListeners() {
        super.initListeners();
        spoilerToggle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A missing tag counts as off. Each tap flips the tag and swaps the icon to match
                // the new state.
                Boolean isSpoilerOpen = spoilerToggle.getTag() != null && ((Boolean) spoilerToggle.getTag());
                spoilerToggle.setTag(!isSpoilerOpen);
                spoilerToggle.setBackgroundResource(!isSpoilerOpen ? R.drawable.ic_spoiler_selected : R.drawable.ic_spoiler);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        this.pid = getIntent().getStringExtra("pid");
        this.toId = getIntent().getStringExtra("toId");
        this.toUserId = getIntent().getStringExtra("toUserId");
        this.cardId = getIntent().getStringExtra("cardId");
        this.showName = getIntent().getStringExtra("showName");
        this.type = getIntent().getStringExtra("type");
        // The feedback type hides the feedback layout; any other type, or none, leaves it as the
        // layout defines it.
        if ("feedback".equals(type)) {
            feedbackLayout.setVisibility(View.GONE);
        }
        this.from = getIntent().getIntExtra("from", -1);
        // A missing showName makes the title end in "null" after the colon, because Java string
        // concatenation prints a null reference that way.
        replyTitle.setText(getResources().getString(R.string.reply_to) + ":" + showName);

    }

    @Override
    public void setTransitionAnimation() {
        // Uses the hold and disappear animations. exitActivity applies its own exit animation
        // after finish.
        overridePendingTransition(R.anim.hold, R.anim.disappear);
    }


    @Override
    public void onRequestError(Throwable throwable, int requestCode, String extroInfo) {
        // After the base handling, the error's extra info text is shown as a short toast.
        super.onRequestError(throwable, requestCode, extroInfo);
        showShortToast(extroInfo);
    }

    @Override
    public void showError(int errorCode, String msg) {
        showShortToast(msg);
    }

    @Override
    public CreatePostPresenter createPresenter() {
        return new CreatePostPresenter();
    }

    @Override
    public void onResponse(BaseResponse<String> response) {

    }

    @Override
    public void onNoData(int requestCode, String extroInfo) {
    }

    @Override
    public void onReplySuccess(String result) {
        // Listeners receive the from value and a ReplyBackBean holding the card id and the server
        // result. The keyboard is then hidden before the screen closes.
        EventBus.getDefault().post(new MessageEvent(from, new ReplyBackBean(cardId, result)));
        KeyboardHelper.hideKeyboard(this);
        finish();
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onTopicLoaded(String requestCode, TopicInfoListBean bean) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, press or release, is consumed here and closes the screen before it
        // can reach onKeyDown or onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The keyboard is hidden before finish. The transition is overridden after finish, so the
     * closing screen uses disappear1 with no enter animation.
     */
    public final void exitActivity() {
        Logger.d(" back 1");
        KeyboardHelper.hideKeyboard(this);
        finish();
        overridePendingTransition(0, R.anim.disappear1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exitActivity();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reply to a card: only cardId, showName and from are sent, with request code 0.
     */
    public static void startReply(Activity activity, String cardId, String showName, int from) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same as startReply but also passes type, where feedback hides the feedback layout.
     */
    public static void startReplyWithType(Activity activity, String cardId, String showName, int from, String type) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Reply to a comment: adds pid and uses request code 1.
     */
    public static void startReplyToComment(Activity activity, String cardId, String pid, String showName, int from) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("pid", pid);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Same as startReplyToComment with a type extra added.
     */
    public static void startReplyToCommentWithType(Activity activity, String cardId, String pid, String showName, int from, String type) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("pid", pid);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Reply to a user inside a comment: adds pid, toId and toUserId and uses request code 2.
     */
    public static void startReplyToUser(Activity activity, String cardId, String pid, String toId, String toUserId, String showName, int from) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("pid", pid);
        intent.putExtra("toId", toId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Same as startReplyToUser with a type extra added.
     */
    public static void startReplyToUserWithType(Activity activity, String cardId, String pid, String toId, String toUserId, String showName, int from, String type) {
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("pid", pid);
        intent.putExtra("toId", toId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("showName", showName);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 2);
    }
}
