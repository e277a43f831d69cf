/*
 * Shows the detail screen for one product card, keyed by the cardId intent extra. The presenter
 * loads the detail and the comment list, and the results are pushed into ProductDetailViewModel
 * LiveData. Observers registered in bindListeners then redraw prices, tags, the media grid, user
 * labels and comments. Click handlers send actions such as like, collect and share through the
 * presenter, and onActionSuccess reloads both the detail and the comments. Adding a user label
 * runs as a chain: loadImages fills the images LiveData, that observer asks for labels, and the
 * labels observer builds or resets the bottom input dialog and shows it. Sharing goes through a
 * popup of installed apps, then the share SDK, then a Handler that reports the result and records
 * a share action when it succeeds.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.api.bean.ProductLableBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.expandabletextview.ExpandableTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationHelper;
import unnamed.AccountUtils;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.SpaceItemDecoration2;
import unnamed.ImmersionBar;
import unnamed.ProductDetailView;
import unnamed.AppInfoUtils;
import unnamed.ProductDetailPresenter;
import unnamed.DevicePrefs;
import unnamed.ProductDetailViewModel;
import unnamed.CommentAdapter;
import unnamed.WindowAlphaHelper;
import unnamed.ImageSelectAdapter;
import unnamed.LoginChecker;
import unnamed.DialogBuilder;
import unnamed.LabelAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Analytics;
import unnamed.SimpleTextWatcher;
import unnamed.DensityUtil;
import unnamed.MediaGridAdapter;
import unnamed.UserLabelAdapter;
import unnamed.KeyboardHeightObserver;
import unnamed.NumberParser;
import unnamed.ScreenUtil;
import unnamed.AppInstallChecker;
import unnamed.SingleClickListener;

/**
 * Acts as its own pull-to-refresh listener, click listener and presenter view, so the presenter
 * reports every load and action result back through the callback methods below.
 */
public class ProductDetailActivity extends BaseMvpActivity<ProductDetailPresenter> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ProductDetailView {
    /**
     * Read once from the launching intent in findViews; every presenter request for the detail,
     * comments, actions and label submission is keyed on it.
     */
    public String cardId;
    /**
     * Replaced on each detail update; the image and label loads for the add-label dialog, and the
     * QR file path, use the latest value.
     */
    public String productId;
    public String productName;
    public String sharePlatform;
    /**
     * Rebuilt on each detail update as the qr_code_path string, a platform separator, then
     * productId; for example a path resource "p" and product "42" give "p/42" on Android. Passed
     * to Analytics.share as the image file.
     */
    public String imageFilePath;
    /**
     * Refreshed by the detail observer. Analytics.share in doShare reads this field, not doShare's
     * parameter of the same name, so each share sends the cover from the most recent detail.
     */
    public String coverUrl;
    public RelativeLayout titleBar, containerLayout, floatingBar;
    public ImageView ivCover, ivCollection, ivThumb, ivBackground;
    public View menuPanel, emptyCommentView, statusBarSpace, toolbarView, shareButton;
    public NestedScrollView scrollView;
    public RecyclerView rvComments, rvMedia, rvUserLabels;
    public TextView tvLikeCount, tvShareCount, tvTitle, tvProductName, tvPrice, tvShopPrice, tvMarketPrice, tvPublish, tvAddLabel;
    public ArrayList<ProductDetailBean.MediaListDTO> mediaList = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> labelNames = new ArrayList<>();
    public MediaGridAdapter mediaAdapter;
    public CommentAdapter commentAdapter;
    public KeyboardHeightObserver keyboardListener;

    public AutoSwipeRefreshLayout refreshLayout;
    /**
     * None of these three query values is changed in this class, so every comment request asks for
     * page 1, size 199, sorted by "hot", all sent as strings.
     */
    public String sortOrder = "hot";
    public int pageSize = 199;
    public int pageNum = 1;
    public ExpandableTextView expandableContent;
    public LinearLayout labelContainer, labelContainerForTag;
    /**
     * Id of the comment that the delete dialog will remove. Each delete action in the comment
     * adapter sets it before showDeleteCommentDialog, and the confirm handler reads it only when
     * tapped. A floor delete with no floor stores "".
     */
    public String replyCommentId;
    public PopupWindow sharePopup;
    public AlertDialog deleteDialog;
    public UserLabelAdapter userLabelAdapter;
    public RecyclerView rvLabels, rvImageSelect;
    public LabelAdapter labelAdapter;
    public ImageSelectAdapter imageSelectAdapter;
    public EditText etTag;
    public String tagContent;
    /**
     * Created fresh on each share attempt in doShare and dismissed by shareHandler when any share
     * callback reports back.
     */
    public ProgressDialog progressDialog;
    public ProductDetailViewModel viewModel;
    /**
     * Bottom dialog for adding a user label. Built the first time labels arrive and reused
     * afterwards; the labels observer resets its selections on every later load.
     */
    public DialogBuilder inputDialog;

    /**
     * Turns share results into a toast and dismisses the progress dialog. It uses the no-argument
     * Handler constructor while the activity object is being created, so it runs messages on that
     * thread's looper whatever thread the share SDK calls back on.
     */
    public Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message comes from shareListener, which always puts a String in obj.
            String obj = (String) msg.obj;
            Toast.makeText(ProductDetailActivity.this, obj, Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Success is detected by comparing the whole text with the success string, so only a
            // success message records the "share" action. onActionSuccess then adds one to the
            // displayed share count.
            if (getString(R.string.txt_share_success).equals(obj)) {
                presenter.doAction(cardId + "", "share");
            }

        }
    };
    /**
     * Share SDK callback. Each of its three outcomes posts one text message to shareHandler and
     * does nothing else with the UI.
     */
    public PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            Logger.d("PlatActionListener onComplete");
            if (shareHandler != null) {
                Message message = shareHandler.obtainMessage();
                message.obj = ProductDetailActivity.this.getString(R.string.txt_share_success);
                shareHandler.sendMessage(message);
                Logger.d("PlatActionListener onComplete action" + action);

            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.d("PlatActionListener onError ");
            if (shareHandler != null) {
                Message message = shareHandler.obtainMessage();
                // Failure text is the failed string, then the error message or nothing, then "---"
                // and the code; for example a null error with code 5 gives the failed string
                // followed by "---5".
                message.obj = ProductDetailActivity.this.getString(R.string.txt_share_failed) + (error != null ? error.getMessage() : "") + "---" + errorCode;
                shareHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onError errorCode " + errorCode);
            if (error != null) {
                error.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Logger.d("PlatActionListener onCancel");
            if (shareHandler != null) {
                Message message = shareHandler.obtainMessage();
                message.obj = ProductDetailActivity.this.getString(R.string.share_canceled);
                shareHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onCancel 分享取消 action" + action);
        }
    };
    /**
     * Holds the one-time tip dialog from performAction so that its confirm handler can dismiss it
     * after sending the action.
     */
    public DialogBuilder shareDialog;
    /**
     * Adapter position of the user label last tapped; onUserLabelLiked uses it to find the entry
     * to update when the like result arrives.
     */
    public int selectedUserLabelIndex;

    /**
     * The extra key "cardId" must match the one findViews reads back.
     */
    public static void start(Activity context, String cardId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("cardId", cardId);
        context.startActivity(intent);
    }

    /**
     * Uses the window token of the given view, so the view passed must be attached to the window
     * that currently has the keyboard, such as a view inside the label dialog.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onUserLabelLiked(String num) {
        ProductDetailBean productDetailBean = viewModel.getProductDetail().getValue();
        ProductDetailBean.UserLableDTO userLableDTO = productDetailBean.getUserLable().get(selectedUserLabelIndex);
        userLableDTO.setLikeState(false);
        userLableDTO.setNum(num);
        viewModel.getProductDetail().setValue(productDetailBean);
    }

    @Override
    public void onRefreshRequested(String type) {
        onRefresh();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.rl_feedback).setOnClickListener(this);
        findViewById(R.id.et_comments).setOnClickListener(this);
        findViewById(R.id.rl_collection).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.back_arrow).setOnClickListener(this);
        findViewById(R.id.ll_like).setOnClickListener(this);
        findViewById(R.id.tv_add_tag).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
        findViewById(R.id.tv_purchase).setOnClickListener(this);
        findViewById(R.id.tv_details).setOnClickListener(this);
        ivCover.setOnClickListener(this);

        viewModel = new ViewModelProvider(this).get(ProductDetailViewModel.class);
        // Runs on every setValue, including the re-set of the same bean from onUserLabelLiked and
        // onActionSuccess. Each run rebuilds all detail views from the bean, so changes to the
        // displayed state must go through the bean rather than straight to the views.
        viewModel.getProductDetail().observe(this, productDetailBean -> {
            productId = productDetailBean.getProductId();
            coverUrl = productDetailBean.getProductCover();
            imageFilePath = getString(R.string.qr_code_path) + File.separator + productId;
            productName = productDetailBean.getProductName();
            ivCollection.setBackgroundResource(productDetailBean.isCollectionState() ? R.drawable.filladycollection_icon : R.drawable.unfilladycollection_icon);
            findViewById(R.id.iv_like).setBackgroundResource(productDetailBean.isLikeState() ? R.drawable.likeclicked_icon : R.drawable.like_icon);
            tvLikeCount.setText(productDetailBean.getLikeNum() + "");
            tvShareCount.setText(productDetailBean.getShareNum() + "");
            tvTitle.setText(productDetailBean.getProductName());
            String shopPrice = productDetailBean.getShopPrice();
            String marketPrice = productDetailBean.getMarketPrice();
            // The header price has a space after the currency sign; the shop and market prices do
            // not. All three prices are formatted from strings by NumberParser.format.
            tvPrice.setText(getResources().getString(R.string.txt_pound) + " " + NumberParser.format(shopPrice));
            tvShopPrice.setText(getResources().getString(R.string.txt_pound) + NumberParser.format(shopPrice));
            tvMarketPrice.setText(getResources().getString(R.string.txt_pound) + NumberParser.format(marketPrice));
            // The first call replaces the paint flags directly. The second sets strike-through
            // together with anti-aliasing through the TextView, which also redraws it, so the
            // market price always appears struck through.
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvStoreName = findViewById(R.id.tv_store_name);
            tvStoreName.setText(productDetailBean.getProductName());
            tvProductName.setText(productDetailBean.getProductName());
            expandableContent.setContent(productDetailBean.getProductContent());
            // When the cover has loaded, the loading indicator is hidden and ivBackground fades
            // from its current alpha to 0 over 500 ms, revealing the cover.
            ImageLoader.loadImage(BaseApplication.getAppContext(), productDetailBean.getProductCover(), ivCover, R.drawable.shape_loading_animation_list, new ImageLoader.LoadListener() {
                @Override
                public void onLoaded() {
                    hideLoading();
                    AnimationHelper.animateAlpha(ivBackground, ivBackground.getAlpha(), 0, 500);
                }
            });
            ImageLoader.displayImage(BaseApplication.getAppContext(), productDetailBean.getProductCover(), ivThumb, R.drawable.shape_loading_animation_list);
            String productLable = productDetailBean.getProductLable();
            // Cleared first so that repeated detail updates replace the tag chips instead of
            // adding more.
            labelContainer.removeAllViews();
            // A comma-separated tag string such as "a,b" gives two clickable chips that only log
            // an analytics event. An empty or null string gives one hint chip with no click
            // handler. "a,,b" gives an empty middle chip, because split keeps inner empty strings.
            if (!TextUtils.isEmpty(productLable)) {
                String[] strings = productLable.split(",");
                for (int i = 0; i < strings.length; i++) {
                    View inflate = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.tag_item, null);
                    TextView textView = inflate.findViewById(R.id.tv_tag);
                    textView.setText(strings[i]);
                    labelContainer.addView(inflate);
                    textView.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            Analytics.onEvent("che_post_relevance_topic_click");
                        }
                    });
                }
            } else {
                View inflate = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.tag_item, null);
                TextView textView = inflate.findViewById(R.id.tv_tag);
                textView.setText(getResources().getString(R.string.tag_hint));
                labelContainer.addView(inflate);
            }

            // The grid list puts the single media entry first, only when it has a non-empty media
            // URL, followed by one entry per image URL with only imgUrl set. Items are later told
            // apart by whether mediaUrl is empty.
            ProductDetailBean.MediaListDTO mediaList = productDetailBean.getMediaList();
            List<String> mediaListString = productDetailBean.getImageList();
            ArrayList<ProductDetailBean.MediaListDTO> mediaListDTOS = new ArrayList<>();
            if (mediaList != null && !TextUtils.isEmpty(mediaList.getMediaUrl())) {
                mediaListDTOS.add(mediaList);
            }
            for (String s : mediaListString) {
                ProductDetailBean.MediaListDTO mediaListDTO = new ProductDetailBean.MediaListDTO();
                mediaListDTO.setImgUrl(s);
                mediaListDTOS.add(mediaListDTO);
            }
            // The layout manager, decoration and adapter are set up only once; later updates just
            // hand the new list to setData, so the decoration is not stacked again.
            if (mediaAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(BaseActivity.getTopActivity(), 2);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // 每11个为一组，第1、4、7个占满2行
                        int span = 1;
                        // The grid is horizontal with 2 spans, so a span of 2 fills a whole
                        // column. Position 0 gives (0+1)%11 = 1 and takes the full column.
                        // Positions 1 and 2 share the next column. Position 3 (mod 4) and position
                        // 6 (mod 7) take full columns again, and position 11 (mod 1) starts the
                        // pattern over.
                        int mod = (position + 1) % 11;
                        if (mod == 1 || mod == 4 || mod == 7) {
                            span = 2; // 占据两行
                        }
                        return span;  // 其他卡片占据一行
                    }
                });
                rvMedia.setLayoutManager(layoutManager);
                rvMedia.addItemDecoration(new SpaceItemDecoration2(ProductDetailActivity.this, 5, 5, 5, 5));

                mediaAdapter = new MediaGridAdapter(mediaListDTOS);
                rvMedia.setAdapter(mediaAdapter);
            } else {
                mediaAdapter.setData(mediaListDTOS);
            }
            // Registered again on every update so that the click handler captures the current
            // mediaListDTOS instead of the list from the first load.
            mediaAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String mediaUrl = mediaListDTOS.get(position).getMediaUrl();
                    if (!TextUtils.isEmpty(mediaUrl)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(mediaUrl);
                        intent.setDataAndType(uri, "video/*"); // 设置类型为视频
                        startActivity(intent);
                    } else {
                        // Builds a list of image URLs only and turns the adapter position into an
                        // index within it. For example, with [video, img1, img2], a tap at
                        // position 2 gives the URLs [img1, img2] and index 1, so the viewer opens
                        // on the image that was tapped.
                        ArrayList<String> urlList = new ArrayList<>();
                        int index = 0;
                        for (int i = 0; i < mediaListDTOS.size(); i++) {
                            String mediaUrl1 = mediaListDTOS.get(i).getMediaUrl();
                            if (TextUtils.isEmpty(mediaUrl1)) {
                                urlList.add(mediaListDTOS.get(i).getImgUrl());
                                if (i == position) {
                                    index = urlList.size() - 1;
                                }
                            }
                        }
                        LookGameScreenShotsActivity.launch(ProductDetailActivity.this, index, urlList, false);
                    }
                }
            });
            ArrayList<ProductDetailBean.UserLableDTO> userLables = productDetailBean.getUserLable();
            if (userLabelAdapter == null) {
                // The row count is chosen only when the adapter is first created: 4 or fewer
                // labels use 1 row, more use 2. Later setData calls keep that first choice.
                GridLayoutManager layoutManager = new GridLayoutManager(BaseActivity.getTopActivity(), userLables.size() <= 4 ? 1 : 2);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvUserLabels.setLayoutManager(layoutManager);
                userLabelAdapter = new UserLabelAdapter(userLables);
                rvUserLabels.setAdapter(userLabelAdapter);
            } else {
                userLabelAdapter.setData(userLables);
            }
            // A tap records the position and asks the presenter to like that label; the result
            // comes back through onUserLabelLiked.
            userLabelAdapter.setOnItemClickListener(new UserLabelAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ProductDetailBean.UserLableDTO userLableDTO = userLables.get(position);
                    selectedUserLabelIndex = position;
                    presenter.likeUserLabel(userLableDTO.getId());

                }
            });
        });
        // Unwraps the response into the comments LiveData. A null list is skipped, so the previous
        // comments stay on screen.
        viewModel.getCommentList().observe(this, new Observer<CommentListBean>() {
            @Override
            public void onChanged(CommentListBean commentListBean) {
                ArrayList<CommentListBean.ListDTO> list = commentListBean.getList();
                if (null == list) return;
                viewModel.getComments().setValue(list);

            }
        });
        // Creates the comment list and adapter once. Afterwards it only swaps data, and it sets
        // the action listener again so that each position maps into the current comments list.
        viewModel.getComments().observe(this, comments -> {
            if (commentAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rvComments.setLayoutManager(layoutManager);
                commentAdapter = new CommentAdapter(comments, this);
                rvComments.setAdapter(commentAdapter);
            } else {
                commentAdapter.setData(comments);
            }
            commentAdapter.setOnItemClickListener(new CommentAdapter.OnItemActionListener() {
                @Override
                public void onItemAction(int position, View view) {
                    CommentListBean.ListDTO listDTO = comments.get(position);
                    int commentId = listDTO.getCommentId();
                    switch (view.getId()) {
                        // Liking a comment succeeds through onActionSuccess, which reloads the
                        // detail and the comments.
                        case R.id.rl_comment://点赞对他人评论
                            presenter.doAction(commentId + "", "likeComment");
                            break;
                        case R.id.tv_delete: //删除评论
                            // The id must be stored before the dialog opens, because the confirm
                            // handler reads replyCommentId only when it is tapped.
                            replyCommentId = commentId + "";
                            showDeleteCommentDialog();
                            break;
                        case R.id.iv_replay://点击回复评论
                            // Reads the comment from the LiveData's current value rather than the
                            // captured list, then opens the reply screen with that comment's id
                            // and author name.
                            CommentListBean.ListDTO listDTO1 = viewModel.getComments().getValue().get(position);
                            ReplyActivity.startReplyToComment(ProductDetailActivity.this, cardId + "", listDTO1.getCommentId() + "", listDTO1.getUserInfo().getUserName(), 3);
                            // Dims the window to 0.6 over 300 ms while the reply screen is open;
                            // onActivityResult runs the reverse fade for request codes 0, 1 and 2.
                            WindowAlphaHelper.animateAlpha(ProductDetailActivity.this, 1f, 0.6f, 300);
                            break;
                        case R.id.tv_total_comments:
                            ReplyListActivity.launch(ProductDetailActivity.this, commentId + "", cardId + "");
                            break;
                        case R.id.tv_delete_reply://删除楼层评论
                            // Deletes the floor reply shown under the comment rather than the
                            // comment itself; a comment with no floor stores an empty id.
                            replyCommentId = listDTO.getCommentFloor() == null ? "" : listDTO.getCommentFloor().getCommentId() + "";
                            showDeleteCommentDialog();
                            break;
                        // Both the complain link and the status view fall through to the same
                        // complaint screen for this comment id.
                        case R.id.tv_complain: //举报
                        case R.id.tv_status:
                            ComplainActivity.launch(commentId + "", "comment", ProductDetailActivity.this);
                            break;
                        case R.id.iv_replay_reply: //点击评论回复
                            CommentListBean.ListDTO listDTO2 = viewModel.getComments().getValue().get(position);
                            CommentListBean.ListDTO.CommentFloorDTO commentFloor = listDTO2.getCommentFloor();
                            CommentListBean.ListDTO.CommentInfoDTO commentInfo = commentFloor.getCommentInfo();
                            int userId = commentFloor.getUserInfo().getUserId();
                            // commentInfo is passed in its string form, produced by concatenating
                            // it with "", together with the floor author's id and name, so the
                            // reply is addressed to that user.
                            ReplyActivity.startReplyToUser(ProductDetailActivity.this, cardId + "", listDTO2.getCommentId() + "", commentInfo + "", userId + "", listDTO2.getCommentFloor().getUserInfo().getUserName(), 3);
                            WindowAlphaHelper.animateAlpha(ProductDetailActivity.this, 1f, 0.6f, 300);
                            break;

                    }
                }
            });

            // The list and the empty placeholder are exclusive: an empty or null comment list
            // hides the list and shows the placeholder.
            rvComments.setVisibility(comments == null || comments.size() == 0 ? View.GONE : View.VISIBLE);
            emptyCommentView.setVisibility(comments == null || comments.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // The middle link of the add-label chain: each new image list from onImagesLoaded makes
        // the presenter load labels for the current productId.
        viewModel.getImages().observe(this, new Observer<ArrayList<ProductImageBean>>() {
            @Override
            public void onChanged(ArrayList<ProductImageBean> productImageBeans) {
                presenter.loadLabels(productId);
            }
        });
        // The last link of the chain. The first run builds and wires the dialog; later runs clear
        // the previous choices. Every run then sets up the window, shows the dialog and feeds the
        // new labels to the adapter.
        viewModel.getLabels().observe(this, new Observer<ArrayList<ProductLableBean>>() {

            @Override
            public void onChanged(ArrayList<ProductLableBean> productLableBeans) {
                if (null == inputDialog) {
                    inputDialog = DialogBuilder.create(ProductDetailActivity.this, R.style.BaseDialog).setContentView(R.layout.product_lable_layout).setOnClickListener(R.id.iv_return, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            hideKeyboard(view);
                        }
                    }).setOnClickListener(R.id.btn_submit, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // hideKeyboard needs a view inside the dialog window, because the
                            // keyboard belongs to the dialog's EditText and not to the activity
                            // window.
                            hideKeyboard(labelContainerForTag);
                            inputDialog.dismiss();

                        }
                    }).setOnClickListener(R.id.iv_close, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            hideKeyboard(labelContainerForTag);
                            inputDialog.dismiss();

                        }
                    });
                    rvImageSelect = (RecyclerView) inputDialog.findViewById(R.id.rv_image_select);
                    etTag = (EditText) inputDialog.findViewById(R.id.et_tag);
                    // The custom tag is capped at 12 characters when AccountUtils.isShortInputMode
                    // is true, and at 25 otherwise.
                    InputFilter[] filters = {new InputFilter.LengthFilter(AccountUtils.isShortInputMode() ? 12 : 25)};
                    etTag.setFilters(filters);
                    etTag.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            // tagContent mirrors the field after every edit, and the publish
                            // button is re-checked on each keystroke.
                            tagContent = s.toString();
                            Logger.d("et content = " + tagContent);
                            checkSubmitEnabled();
                        }
                    });
                    tvAddLabel = (TextView) inputDialog.findViewById(R.id.tv_add_label);
                    labelContainerForTag = (LinearLayout) inputDialog.findViewById(R.id.label_container);
                    tvPublish = (TextView) inputDialog.findViewById(R.id.tv_publish);
                    tvPublish.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Re-checked on tap so that a stale enabled state cannot submit
                            // without an image and a label.
                            if (!checkSubmitEnabled()) {
                                return;
                            }
                            // The first selected image's getImg value, as text, becomes imgType;
                            // with no image selected it stays "".
                            String imgType = "";
                            for (ProductImageBean imageBean : viewModel.getImages().getValue()) {
                                if (imageBean.isSelected()) {
                                    imgType = imageBean.getImg() + "";
                                    break;
                                }
                            }

                            // The first selected label gives the content. A label with id "0"
                            // sends the typed tagContent instead. checkSubmitEnabled treats the
                            // last label as the custom one, so the two rules agree only while the
                            // custom label is last and has id "0".
                            String content = "";
                            for (ProductLableBean lableBean : labelAdapter.getData()) {
                                if (lableBean.isSelected()) {
                                    content = lableBean.getContent();
                                    if (lableBean.getId().equals("0")) {
                                        content = tagContent;
                                    }
                                    break;
                                }
                            }
                            Logger.d("imgType = " + imgType);
                            Logger.d("content = " + content);
                            // The dialog stays open after submitting; onDetailLoaded closes it
                            // when the next detail load returns.
                            presenter.submitUserLabel(cardId, imgType, content);
                        }
                    });
                    tvAddLabel.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Restarts the chain from the image load, which brings this observer
                            // back through the reset branch with fresh lists.
                            presenter.loadImages(productId);
                        }
                    });
                } else {
                    // Clearing the text fires the watcher, which runs checkSubmitEnabled before
                    // the selections below are cleared. onLabelsLoaded calls checkSubmitEnabled
                    // again after this observer returns, so the button ends up matching the
                    // cleared state.
                    etTag.setVisibility(View.GONE);
                    etTag.setText("");
                    ArrayList<ProductImageBean> imageBeans = viewModel.getImages().getValue();
                    if (imageBeans != null && imageBeans.size() > 0) {
                        for (ProductImageBean imageBean : imageBeans) {
                            imageBean.setSelected(false);
                        }
                    }
                    // The adapter used here exists because the first pass creates it right after
                    // showing the dialog, and this branch only runs after that pass.
                    imageSelectAdapter.setData(imageBeans);
                    ArrayList<ProductLableBean> labels = viewModel.getLabels().getValue();
                    if (labels != null && labels.size() > 0) {
                        for (ProductLableBean label : labels) {
                            label.setSelected(false);
                        }
                    }
                    labelAdapter.setData(labels);
                }


                // Pins the dialog to the bottom edge with full width, content height and no decor
                // padding, so it sits flush against the screen bottom.
                Dialog dialog = inputDialog.getDialog();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM); // 设置对话框在底部
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度
                window.setAttributes(attributes);
                // On Lollipop and later the dialog draws behind transparent status and navigation
                // bars. From Android P it also extends into display cutouts on the short edges.
                // Older versions fall back to translucent bar flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    WindowManager.LayoutParams attributes1 = dialog.getWindow().getAttributes();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        attributes1.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    dialog.getWindow().setAttributes(attributes1);
                    dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    dialog.getWindow().setStatusBarColor(Color.TRANSPARENT); // 设置 StatusbarColor 为透明色
                    dialog.getWindow().setNavigationBarColor(Color.TRANSPARENT); // 设置 NavigationbarColor 为透明色
                } else {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
                inputDialog.show();
                // The image picker is built only once. Its tap handler keeps a single selection by
                // clearing every other image, then re-checks the publish button and redraws.
                if (imageSelectAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    rvImageSelect.setLayoutManager(layoutManager);
                    imageSelectAdapter = new ImageSelectAdapter(viewModel.getImages().getValue());
                    rvImageSelect.setAdapter(imageSelectAdapter);
                    imageSelectAdapter.setOnItemClickListener(new ImageSelectAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(int position) {
                            for (int i = 0; i < viewModel.getImages().getValue().size(); i++) {
                                viewModel.getImages().getValue().get(i).setSelected(position == i ? true : false);
                            }
                            checkSubmitEnabled();
                            imageSelectAdapter.setData(viewModel.getImages().getValue());
                        }
                    });
                    imageSelectAdapter.setData(viewModel.getImages().getValue());
                }
                // The label list uses a row-wise flexbox so that the chips wrap. The adapter is
                // created once, while the tap listener is set again on every run.
                if (labelAdapter == null) {
                    rvLabels = (RecyclerView) inputDialog.findViewById(R.id.rv_labels);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ProductDetailActivity.this);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    rvLabels.setLayoutManager(flexboxLayoutManager);
                    labelAdapter = new LabelAdapter(productLableBeans);
                    rvLabels.setAdapter(labelAdapter);
                }
                labelAdapter.setOnItemClickListener(new LabelAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Single selection over the current labels. After the redraw, the custom
                        // input is shown only when the last label is the selected one. For
                        // example, with 5 labels a tap at position 4 shows the field and any other
                        // tap hides it; hiding it keeps its text.
                        for (int i = 0; i < viewModel.getLabels().getValue().size(); i++) {
                            viewModel.getLabels().getValue().get(i).setSelected(i == position ? true : false);
                        }
                        checkSubmitEnabled();
                        labelAdapter.notifyDataSetChanged();
                        boolean isSelected = viewModel.getLabels().getValue().get(viewModel.getLabels().getValue().size() - 1).isSelected();
                        // 选中最后一个标签时显示自定义输入框
                        etTag.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    }
                });
                labelAdapter.setData(productLableBeans);
            }
        });
    }

    @Override
    public int getLayoutId() {
        setStatusBarEnabled(false);
        setupStatusBar();
        return R.layout.activity_product_detail;
    }

    @Override
    public void findViews() {
        super.findViews();
        cardId = getIntent().getStringExtra("cardId");
        shareButton = findViewById(R.id.btn_share);
        floatingBar = findViewById(R.id.block_floating_bar);
        containerLayout = findViewById(R.id.swipe_layout);
        toolbarView = findViewById(R.id.toolbar_layout);
        emptyCommentView = findViewById(R.id.empty_comment_view);
        titleBar = findViewById(R.id.title_layout);
        scrollView = findViewById(R.id.scrollView);
        statusBarSpace = findViewById(R.id.status_bar_space);
        menuPanel = findViewById(R.id.menu_panel);
        ivCollection = findViewById(R.id.iv_collection);
        expandableContent = findViewById(R.id.expandable_content);
        labelContainer = findViewById(R.id.tag_container);
        rvMedia = findViewById(R.id.rv_media);
        rvComments = findViewById(R.id.rv_comments);
        rvUserLabels = findViewById(R.id.rv_user_labels);


        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_primary));
        refreshLayout.setProgressViewEndTarget(false, DensityUtil.dp2px(this, 150f));
        tvShareCount = findViewById(R.id.tv_share_count);
        tvLikeCount = findViewById(R.id.tv_like_count);
        tvPrice = findViewById(R.id.tv_price);
        tvShopPrice = findViewById(R.id.tv_shop_price);
        tvMarketPrice = findViewById(R.id.tv_market_price);
        tvTitle = findViewById(R.id.tv_title);
        tvProductName = findViewById(R.id.tv_product_name);
        ivCover = findViewById(R.id.iv_cover);
        ivThumb = findViewById(R.id.iv_thumb);
        ivBackground = findViewById(R.id.background_image);


    }

    @Override
    public void initViews() {
        super.initViews();
        keyboardListener = new KeyboardHeightObserver(this);
        keyboardListener.setOnHeightChangedListener(new KeyboardHeightObserver.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(int height) {
                Logger.d("软键盘：keyboard height：" + height);
                // Until the label dialog has been built there is no container to move, so keyboard
                // changes are ignored.
                if (labelContainerForTag == null) {
                    return;
                }
                // While the keyboard is up, the label container gets a 180 dp bottom margin so
                // that it stays above the keyboard.
                if (height > 0) {
                    // 键盘弹出时
                    // 获取当前 view 的 LayoutParams
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelContainerForTag.getLayoutParams();
                    Logger.d("软键盘：tv_comite_add_tag height1：" + layoutParams.bottomMargin);
                    // 设置底部边距为180dp
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, DensityUtil.dp2px(BaseApplication.getAppContext(), 180f));
                    // 将新的 LayoutParams 设置给 view
                    labelContainerForTag.setLayoutParams(layoutParams);
                } else {
                    // 键盘收起时
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelContainerForTag.getLayoutParams();
                    Logger.d("软键盘：tv_comite_add_tag height2：" + layoutParams.bottomMargin);
                    // When the keyboard closes, the margin is reset only if it is still exactly
                    // the 180 dp value set above, so a different margin is left alone.
                    if (layoutParams.bottomMargin == DensityUtil.dp2px(BaseApplication.getAppContext(), 180f)) {
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
                        labelContainerForTag.setLayoutParams(layoutParams);
                    }

                }

            }
        });
        keyboardListener.start();
        // Posted so that it runs after the view has layout params. It pushes the spacer down by
        // the status bar height because the window draws under the status bar.
        statusBarSpace.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusBarSpace.getLayoutParams();
                layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(ProductDetailActivity.this), 0, 0);
                statusBarSpace.setLayoutParams(layoutParams);
            }
        });
        toolbarView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarView.getLayoutParams();
                // The top margin is the status bar height plus 44 dp. For example, a 48 px status
                // bar at density 2 gives 48 + 88 = 136 px.
                layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(ProductDetailActivity.this) + DensityUtil.dp2px(BaseApplication.getAppContext(), 44f), 0, 0);
                toolbarView.setLayoutParams(layoutParams);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only when the scroll view is at the very top, so
                // scrolling up inside the content does not start a refresh.
                refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                int[] scrollViewPosition = new int[2];
                titleBar.getLocationOnScreen(scrollViewPosition);
                // The floating bar shows once the title bar's bottom, its screen y plus its
                // height, is above the container height. For example, with a container of 2000 px,
                // a 100 px title bar at y 1800 gives 1900 and the bar is visible; at y 1950 it is
                // hidden. It also stays hidden until both views have been measured.
                if (containerLayout.getHeight() != 0 && titleBar.getHeight() != 0 && scrollViewPosition[1] + titleBar.getHeight() < containerLayout.getHeight()) {
                    floatingBar.setVisibility(View.VISIBLE);

                } else {
                    floatingBar.setVisibility(View.GONE);
                }

            }
        });
        initSharePopup();
        // Starts the spinner and the first load of the detail and comments through the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCodeError(int code, String msg) {
        if (code == 100) {
            showShortToast(msg);
        }
    }

    @Override
    public void onActionSuccess(BaseResponse<String> response, String action) {
        presenter.loadDetail(cardId + "");
        presenter.loadComments(cardId + "", sortOrder, pageSize + "", pageNum + "");
        switch (action) {
            case "likeComment": //点赞评论
                showShortToast(response.getMsg());
                break;
            case "collection":
            case "removeCollection":
                // Collecting sends one more detail request on top of the reload above.
                presenter.loadDetail(cardId + "");
                showShortToast(response.getMsg());
                break;
            case "share":
                ProductDetailBean productDetailBean = viewModel.getProductDetail().getValue();
                if (productDetailBean == null) return;
                // Adds one to the share count locally so the new value appears before the reload
                // returns; with no detail loaded yet, nothing is changed.
                productDetailBean.setShareNum(productDetailBean.getShareNum() + 1);
                viewModel.getProductDetail().setValue(productDetailBean);
                break;
            case "like":
                showShortToast(response.getMsg());
                ProductDetailBean productDetailBean1 = viewModel.getProductDetail().getValue();
                // Marks the like as applied locally and adds one to the count, then sets the bean
                // again so that the observer redraws the like icon and the number.
                productDetailBean1.setLikeState(false);
                productDetailBean1.setLikeNum(productDetailBean1.getLikeNum() + 1);
                viewModel.getProductDetail().setValue(productDetailBean1);
                break;
        }
    }

    @Override
    public void onSuccess(String s) {
        refreshData(false);
    }

    @Override
    public void onRequestFailed(int code, String message) {
        showShortToast(message);
    }

    @Override
    public void onCodeFailed(int code, String message) {
        if (code == 100) {
            showShortToast(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
            case 1:
            case 2:
            WindowAlphaHelper.animateAlpha(ProductDetailActivity.this, 0.6f, 1f, 300);
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share://点击分享
                Analytics.onEvent("che_post_share_click");
                showSharePopup();
                break;
            case R.id.et_comments://点击评论
                Analytics.onEvent("che_post_comment_et_click");
                // Comment, like, collect and feedback all share this gate: a guest is sent to
                // login and the tap does nothing else.
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                ReplyActivity.startReply(this, cardId + "", viewModel.getProductDetail().getValue().getProductName(), 2);
                WindowAlphaHelper.animateAlpha(this, 1f, 0.6f, 300);
                break;
            case R.id.ll_like: //点赞
                Analytics.onEvent("che_post_appreciate_click");
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                // The like goes through performAction, so the first like may show a confirmation
                // tip before the request is sent.
                performAction(cardId, "like");
                break;
            case R.id.rl_collection://点击收藏帖子
                Analytics.onEvent("che_post_menu_collection_click");
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                ProductDetailBean productDetailBean = viewModel.getProductDetail().getValue();
                presenter.doAction(cardId + "", productDetailBean.isCollectionState() ? "collection" : "removeCollection");
                break;
            case R.id.btn_more://点击更多
                Analytics.onEvent("che_post_menu_click");
                // Toggles between VISIBLE and INVISIBLE, so the menu keeps its layout space while
                // hidden.
                if (menuPanel.getVisibility() == View.VISIBLE) {
                    menuPanel.setVisibility(View.INVISIBLE);
                } else {
                    menuPanel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_feedback://点击反馈
                Analytics.onEvent("che_post_menu_feedback_click");
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                ComplainActivity.launch(cardId + "", "posts", this);
                break;
            case R.id.back_arrow:
                finish();
                break;
            case R.id.tv_purchase:
            case R.id.tv_buy:
                ProductDetailBean productDetailBean1 = viewModel.getProductDetail().getValue();
                if (productDetailBean1 == null) return;
                // The purchase page URL is the buy_address string followed by the product id,
                // opened with the product name as the page title; taps before the detail has
                // loaded are ignored.
                String url = getString(R.string.buy_address) + productDetailBean1.getProductId();
                Logger.d("商品地址:" + url);
                ShowWebSiteAddress.start(this, url, productDetailBean1.getProductName());
                break;
            case R.id.iv_cover:
                ArrayList<String> productUrls = new ArrayList<>();
                // Opens the image viewer on the single cover image at index 0.
                productUrls.add(viewModel.getProductDetail().getValue().getProductCover());
                LookGameScreenShotsActivity.launch(this, 0, productUrls, false);
                Analytics.onEvent("che_post_img_click");
                break;
            case R.id.tv_add_tag:
                // Starts the add-label chain that ends with the labels observer showing the
                // dialog.
                presenter.loadImages(productId);
                break;
            case R.id.tv_details:
                // A pcid that NumberParser.toInt turns into 0 shows a not-found toast instead of
                // opening the product info screen.
                if (NumberParser.toInt(viewModel.getProductDetail().getValue().getPcid()) == 0) {
                    showShortToast(getResources().getString(R.string.product_not_found));
                    return;
                }
                ProductInfoActivity.start(this, viewModel.getProductDetail().getValue().getPcid());
                break;
        }
    }

    /**
     * Delivered on the main thread. Events with what equal to 2 or 3 reload the comment list with
     * the fixed query values; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.what == 3) {
            presenter.loadComments(cardId + "", sortOrder, pageSize + "", pageNum + "");
        } else if (event.what == 2) {
            presenter.loadComments(cardId + "", sortOrder, pageSize + "", pageNum + "");
        }
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        refreshData(false);
    }

    /**
     * 当前页面可见时调用 刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onImagesLoaded(ArrayList<ProductImageBean> images) {

        // Setting the value wakes the images observer, which moves the add-label chain on to the
        // label load.
        viewModel.getImages().setValue(images);
    }

    public final void performAction(String productId, String action) {
        // Shows a confirmation tip the first time and marks it shown at once, so cancelling still
        // counts as seen. In that case the action is sent only on confirm. After that, actions are
        // sent straight away. onClick passes the card id as the productId argument.
        if (DevicePrefs.getInstance(BaseApplication.getAppContext()).shouldShowActionTip()) {
            shareDialog = DialogBuilder.create(BaseActivity.getTopActivity(), R.style.TipDialog).setContentView(R.layout.dialog_share)
                    .setDismissView(R.id.tv_dialog_cancel).setOnClickListener(R.id.tv_dialog_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.doAction(productId, action);
                            shareDialog.dismiss();
                        }
                    }).show();
            DevicePrefs.getInstance(BaseApplication.getAppContext()).markActionTipShown();
        } else {
            presenter.doAction(productId, action);
        }
    }

    public void dismissDeleteDialog() {
        // cancel also fires any cancel listener, unlike dismiss; nothing else happens when the
        // dialog is missing or already hidden.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.cancel();
        }
    }

    @Override
    public void onDetailLoaded(ProductDetailBean detail) {
        viewModel.getProductDetail().setValue(detail);
        if (inputDialog != null) {
            hideKeyboard(labelContainerForTag);
            inputDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void dismissSharePopup() {
        // The window alpha is restored before the dismiss, and the popup's dismiss listener
        // restores it again, so every way of closing the popup leaves the screen undimmed.
        WindowAlphaHelper.setAlpha(this, 1.0f);
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public void onCommentsLoaded(CommentListBean result) {
        // 处理评论列表数据
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        viewModel.getCommentList().setValue(result);


    }

    public void refreshData(boolean isCollect) {
        // Sends the two loads independently; each result stops the spinner on its own when it
        // arrives.
        presenter.loadDetail(cardId + "");
        presenter.loadComments(cardId + "", sortOrder, pageSize + "", pageNum + "");

    }

    /**
     * 设置状态栏
     */
    public final void setupStatusBar() {
        // Initialises ImmersionBar twice. The second chain adds keyboard handling, dark status bar
        // text and the navigation bar color, and requestApplyInsets makes the window apply the new
        // insets.
        ImmersionBar.with(this).fitsSystemWindows(false).init();
        ImmersionBar.with(this).fitsSystemWindows(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.Textcolorhint)
                .init();
        getWindow().getDecorView().requestApplyInsets();
    }

    public final boolean checkSubmitEnabled() {
        // Publishing needs exactly this: some image selected, and either a selected label that is
        // not last, or the last custom label selected with non-empty text. For example, with image
        // a selected and the custom label selected, an empty field disables the button and typing
        // "z" enables it. It reads tvPublish and etTag, which exist only after the labels observer
        // has built the dialog.
        boolean isEnabled = false;
        boolean isImageSelected = false;
        boolean isTagSelected = false;
        ArrayList<ProductImageBean> imageBeans = viewModel.getImages().getValue();
        for (ProductImageBean imageBean : imageBeans) {
            if (imageBean.isSelected()) {
                isImageSelected = true;
                break;
            }
        }
        ArrayList<ProductLableBean> labels = viewModel.getLabels().getValue();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isSelected()) {
                if (i == labels.size() - 1) {
                    if (!TextUtils.isEmpty(etTag.getText().toString())) {
                        isTagSelected = true;
                        break;
                    }
                } else {
                    isTagSelected = true;
                    break;
                }
            }
        }
        isEnabled = isImageSelected && isTagSelected;
        tvPublish.setEnabled(isEnabled);
        tvPublish.setBackgroundResource(isEnabled ? R.drawable.shape_btn_yellow : R.drawable.shape_btn_grey);
        return isEnabled;
    }

    @Override
    public void onLabelsLoaded(ArrayList<ProductLableBean> labels) {
        viewModel.getLabels().setValue(labels);
        checkSubmitEnabled();
    }

    /**
     * 初始化分享弹出框
     */
    public final void initSharePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share, null);
        // Captures coverUrl at build time, which is before any detail has arrived. doShare
        // receives this value but shares the coverUrl field instead.
        String cover = coverUrl;
        contentView.findViewById(R.id.ll_share_wechat_session_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(Wechat.Name, cover);
            }
        });
        contentView.findViewById(R.id.ll_share_wechat_timeline_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(WechatMoments.Name, cover);
            }
        });
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(QQ.Name, cover);
            }
        });
        contentView.findViewById(R.id.ll_share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(QZone.Name, cover);
            }
        });
        contentView.findViewById(R.id.ll_share_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(SinaWeibo.Name, cover);
            }
        });
        sharePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setFocusable(true);
        sharePopup.setAnimationStyle(R.style.sharecommonpopwin_popup_anim);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setClippingEnabled(false);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setAlpha(ProductDetailActivity.this, 1.0f);
            }
        });
        contentView.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });

    }

    public void showSharePopup() {
        // Shows only the share entries whose apps are installed. The pair ll_share_qq and
        // ll_share_qzone is always hidden when the channel name equals the literal checked here.
        // If no entry is left, it shows a toast instead of the popup. Otherwise it dims the window
        // to 0.6 and shows the popup at the bottom, raised by the navigation bar height.
        boolean noAppInstalled = true;
        ViewGroup contentView = (ViewGroup) sharePopup.getContentView();
        if (!"google".equals(AppInfoUtils.getChannelName())) {
            if (AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.tencent.mobileqq")) {
                contentView.findViewById(R.id.ll_share_qq).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.ll_share_qzone).setVisibility(View.VISIBLE);
                noAppInstalled = false;
            } else {
                contentView.findViewById(R.id.ll_share_qq).setVisibility(View.GONE);
                contentView.findViewById(R.id.ll_share_qzone).setVisibility(View.GONE);
            }
        } else {
            contentView.findViewById(R.id.ll_share_qq).setVisibility(View.GONE);
            contentView.findViewById(R.id.ll_share_qzone).setVisibility(View.GONE);
        }

        if (!AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.tencent.mm")) {
            contentView.findViewById(R.id.ll_share_wechat_session_layout).setVisibility(View.GONE);
            contentView.findViewById(R.id.ll_share_wechat_timeline_layout).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.ll_share_wechat_session_layout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.ll_share_wechat_timeline_layout).setVisibility(View.VISIBLE);
            noAppInstalled = false;
        }
        if (!AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.sina.weibo")) {
            contentView.findViewById(R.id.ll_share_weibo).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.ll_share_weibo).setVisibility(View.VISIBLE);
            noAppInstalled = false;
        }
        if (noAppInstalled) {
            showShortToast(getString(R.string.no_app_installed));
        } else {
            if (sharePopup != null && !sharePopup.isShowing()) {
                WindowAlphaHelper.setAlpha(this, 0.6f);
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
            }
        }
    }

    public final void showDeleteCommentDialog() {
        // The dialog is built only once and reused. Both buttons close it, and confirm then
        // deletes whatever id replyCommentId holds at the moment of the tap.
        if (deleteDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.AlertDialogStyle);
            View view = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_delete_reply, null);
            ((TextView) view.findViewById(R.id.tv_confirm)).setTextColor(getResources().getColor(R.color.colorBarRed));
            ((TextView) view.findViewById(R.id.tv_cancel)).setTextColor(getResources().getColor(R.color.colorPrimary));
            ((TextView) view.findViewById(androidx.media.R.id.title)).setText(getString(R.string.txt_comment_removed));
            view.findViewById(R.id.tv_cancel).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismissDeleteDialog();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismissDeleteDialog();
                    presenter.deleteComment(replyCommentId);
                }
            });
            deleteDialog = dialogBuilder.setView(view).create();
        }
        deleteDialog.show();
    }

    public final void doShare(String sharePlatform, String coverUrl) {
        // On Android M and later, if either storage permission is missing, it requests both with
        // code 31 and returns, so nothing is shared on this call.
        this.sharePlatform = sharePlatform;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 31);
            return;
        }

        // The progress dialog is shown after the share has been started; shareHandler dismisses it
        // on success, error or cancel.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.share_progess_text));
        Analytics.share(this.sharePlatform, productName, "", imageFilePath, this.coverUrl, shareListener);
        progressDialog.show();
    }
}
