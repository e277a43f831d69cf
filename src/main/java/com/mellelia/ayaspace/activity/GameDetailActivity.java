/*
 * Shows one game's detail screen: a cover with a blurred strip, the title and introduction,
 * labels, contributors with like counts, a horizontal list of shared configs and a paged
 * horizontal art-wall strip. Presenter results arrive through the GameDetailView callbacks and are
 * pushed into DetailViewModel LiveData. Observers registered in bindViewModel then write the
 * views, so most updates run presenter → LiveData → observer. Popups and dialogs are built once
 * during setup and later only shown or dismissed. Replacing the cover runs through the crop popup,
 * a source picker started with request code 21, the CropImageView save callback and a background
 * multipart upload. Pushing a config runs from a config tap to the device list, then the push
 * sheet, then presenter.pushConfig.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.ContributeData;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.GameDataBean;
import com.mellelia.ayaspace.api.bean.GameDetail;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;
import com.mellelia.ayaspace.view.HeadPhotoFlowLayout;
import com.mellelia.ayaspace.view.ReboundScrollView;
import com.mellelia.ayaspace.view.expandabletextview.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationHelper;
import unnamed.ImagePickerBuilder;
import unnamed.AccountUtils;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import unnamed.SpaceItemDecoration3;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.DeviceAdapter;
import unnamed.BasePopupWindow;
import unnamed.ConfigListAdapter;
import unnamed.GameDetailView;
import okhttp3.RequestBody;
import unnamed.ActivityLauncher;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GameDetailPresenter;
import unnamed.Analytics;
import okhttp3.MediaType;
import unnamed.NetCallback;
import unnamed.FileDownloader;
import unnamed.DetailViewModel;
import unnamed.DensityUtil;
import unnamed.FileCompressor;
import unnamed.ScreenShotAdapter;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;

/**
 * Implements GameDetailView so presenter results arrive through the callback methods below, and
 * the crop save listener so that a finished crop starts the cover upload.
 */
public class GameDetailActivity extends BaseMvpActivity<GameDetailPresenter> implements GameDetailView, CropImageView.OnBitmapSaveCompleteListener {

    /**
     * Game whose detail is shown. It is read from the "gameId" extra in bindViewModel, replaced in
     * onNewIntent, and passed to the presenter's detail, art-wall, contribute and push calls.
     */
    public String gameId;
    /**
     * Filled from a request-21 result and sent with the uploaded cover URL in
     * onContributeSubmitted. It stays null until such a result arrives.
     */
    public String likeGameId;
    public ImageView likeIcon;
    public ImageView coverImageLeft;
    public ImageView coverImageRight;
    public TextView screenShotCountText;
    /**
     * Flat list of art-wall cover URLs in load order. It is handed whole to
     * LookGameScreenShotsActivity together with the clicked position, so it has to grow in the
     * same order as artWallPages.
     */
    public ArrayList<String> artWallCovers = new ArrayList<>();
    /**
     * One entry per non-empty loaded page. Each array has 11 slots, matching pageSize, and a short
     * page leaves its trailing slots null.
     */
    public ArrayList<ArtWallBean[]> artWallPages = new ArrayList<>();
    /**
     * Configs of the last detail response. Both click handlers index into it by adapter position,
     * so it has to match what contributorAdapter shows.
     */
    public ArrayList<GameDetail.AyaDbConfig.AyaDbConfigListDTO> gameConfigList = new ArrayList<>();
    public ConfigListAdapter contributorAdapter;
    public ScreenShotAdapter artWallAdapter;
    public View overlayView;
    public DetailViewModel viewModel;
    /**
     * Next art-wall page to request. It starts at 1, advances only when a page comes back
     * non-empty, and is reset to 1 by reloadConfigs and onNewIntent.
     */
    public int pageNum = 1;
    /**
     * Page size sent with each art-wall request; it also equals the slot count fixed into each
     * artWallPages array.
     */
    public int pageSize = 11;
    /**
     * Holds the contribute checklist dialog built in initContributeDialog, not the dialog that
     * showShareDialog opens.
     */
    public AlertDialog shareDialog;
    public View createConfigButton;
    public View createConfigButtonSecond;
    public RecyclerView contributorRecycler;
    public LinearLayout bindGameLinearLayout;
    public View loadingView;
    /**
     * Set when a scroll to the end requests another page, so repeated idle events do not send
     * duplicate requests. It is cleared when that request returns an empty page, and by
     * reloadConfigs.
     */
    public boolean loadingMore;
    public TextView moreConfigsText;

    /**
     * Entry point for other screens. A user who is not logged in is sent to the login flow and
     * this screen does not open; otherwise the id travels as the "gameId" extra that bindViewModel
     * reads.
     */
    public static void start(Activity activity, String gameId) {
        if (!LoginChecker.isLoggedIn()) {
            LoginChecker.login(getTopActivity());
            return;
        }
        ActivityLauncher.startActivityWithExtras(activity, GameDetailActivity.class, "gameId", gameId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail2;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        bindGameLinearLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // gameInfo is read from the current detail value, which only showGameDetail sets.
                // The bind-game row itself is shown only when the game id has fewer than 10
                // characters.
                BindGameActivity.start2(GameDetailActivity.this, viewModel.getGameDetail().getValue().gameInfo.gameId, viewModel.getGameDetail().getValue().gameInfo.gameRoute, 0);
            }
        });
        likeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The top like button always acts on the first contributor. A false likeStatus
                // turns the tap into a no-op, so likeUser is sent only while the status is true.
                if (!viewModel.getContributors().getValue().get(0).likeStatus) {
                    return;
                }
                presenter.likeUser(viewModel.getContributors().getValue().get(0).userId);
            }
        });
        findViewById(R.id.bt_bind_game).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The bt_bind_game button opens AddArtWallActivity with request 19. Whatever that
                // screen returns, the result handler resets sorting to "0" and reloads both the
                // detail and the art walls.
                Intent intent = new Intent(GameDetailActivity.this, AddArtWallActivity.class);
                intent.putExtra("gameId", gameId);
                intent.putExtra("cover", viewModel.getCoverUrl().getValue());
                intent.putExtra("title", viewModel.getTitle().getValue());
                intent.putExtra("gameIntroduce", viewModel.getSubtitle().getValue());
                startActivityForResult(intent, 19);
            }
        });

        configNameText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showShareDialog();
            }
        });

        editGameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkContribute(gameId);
            }
        });

        introTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens ContributeStepActivity with the same four extras as the share dialog's
                // contribute button, taken from the current LiveData values. These can still be
                // null before the detail arrives.
                Intent intent = new Intent(GameDetailActivity.this, ContributeStepActivity.class);
                intent.putExtra("gameId", gameId);
                intent.putExtra("cover", viewModel.getCoverUrl().getValue());
                intent.putExtra("title", viewModel.getTitle().getValue());
                intent.putExtra("gameIntroduce", viewModel.getSubtitle().getValue());
                startActivity(intent);
                Analytics.onEvent("gamebox_complete");
            }
        });

        artWallEntry.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showContributorDialog();
            }
        });

        coverContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is handled, and true is returned for every event, so the
                // container consumes the whole gesture. A release within the bottom 70dp is
                // ignored: with a 900px container at 3x density (70dp = 210px), a release at y=750
                // leaves 150 < 210 and does nothing, while y=400 leaves 500 and opens the crop
                // popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getHeight() - event.getY() < DensityUtil.dp2px(getTopActivity(), 70f)) {
                        return true;
                    }
                    // Hides the status bar before the full-screen crop popup appears; the crop
                    // confirm and cancel buttons show it again.
                    ImmersionBar.with(GameDetailActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).apply();
                    getTopActivity().getWindow().getDecorView().requestApplyInsets();
                    showGameCoverPopWindow(coverContainer);
                    // Without a cover URL the popup still opens, and the preview keeps its current
                    // content.
                    if (TextUtils.isEmpty(viewModel.getCoverUrl().getValue())) {
                        return true;
                    }
                    ImageLoader.loadImage(GameDetailActivity.this, viewModel.getCoverUrl().getValue(), cropPreviewImage, R.drawable.bg_placeholder_game_v);
                }
                return true;
            }
        });

        findViewById(R.id.ll_game_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 18. The result handler reloads the detail whenever a data intent
                // comes back, whatever the result code.
                Intent sIntent = new Intent(GameDetailActivity.this, ChangeGameInfoActivity.class);
                sIntent.putExtra("gameId", gameId);
                sIntent.putExtra("gameName", viewModel.getTitle().getValue());
                sIntent.putExtra("gameIntroduction", viewModel.getSubtitle().getValue());
                startActivityForResult(sIntent, 18);
            }
        });

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Other screens broadcast "action.updata_gameinfo" to push edits here. Title and
        // introduction are always overwritten from the extras, which are null when absent, so the
        // title observer falls back to its hint. The cover changes only when "intentCover" is
        // present. "intentArtWalls" also resets sorting and schedules an art-wall reload before
        // the detail reload.
        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                viewModel.getTitle().setValue(intent.getStringExtra("gameName"));
                viewModel.getSubtitle().setValue(intent.getStringExtra("gameIntroduction"));
                if (intent.hasExtra("intentCover"))
                    viewModel.getCoverUrl().setValue(intent.getStringExtra("intentCover"));
                if (intent.hasExtra("intentArtWalls")) {
                    sortType = "0";
                    viewModel.getLoading().setValue(true);
                }
                presenter.loadGameDetail(gameId);
            }
        };
        // Registered here and unregistered in onDestroy. The receiver holds a reference to this
        // activity, so the two calls must stay paired.
        localBroadcastManager.registerReceiver(updateReceiver, new IntentFilter("action.updata_gameinfo"));

        shareButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the art-wall sort sheet, not a share dialog.
                showSortPopup();
            }
        });

        moreConfigsText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Analytics.onEvent("cfg_g_detail_list_more");
                // Reads gameInfo.title from the detail value directly, so it expects the detail to
                // be loaded. The cover comes from the separate cover LiveData.
                SingleConfigActivity.start(GameDetailActivity.this, gameId, viewModel.getCoverUrl().getValue(), viewModel.getGameDetail().getValue().gameInfo.title);
            }
        });

        // Both create buttons share one handler. setEmptyViewVisible hides createConfigButton
        // while the empty-config area is shown.
        createConfigButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateConfig();
            }
        });

        createConfigButtonSecond.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateConfig();
            }
        });
    }

    /**
     * Sort sheet view, inflated in findViews. initSortPopup wraps it in sortPopup and attaches the
     * option listeners.
     */
    public View sortPopupView;
    public TextView sortAllText;
    public TextView sortFirstText;
    public TextView sortSecondText;
    public TextView sortThirdText;
    public TextView sortLabelText;
    public TextView playTimeText;
    public LinearLayout labelLayout;
    public View dividerView;
    public TextView introTextView;
    public ExpandableTextView introExpandableText;
    public TextView editGameText;
    public TextView configNameText;
    public LinearLayout shareButton;
    public TextView uploadHintText;
    public Button uploadSaveButton;
    public HeadPhotoFlowLayout contributorHeads;
    public TextView contributorCountText;
    public BasePopupWindow sortPopup;
    public BasePopupWindow coverPopup;
    public BasePopupWindow devicePopup;
    public AlertDialog shareOptionsDialog;
    public AlertDialog contributorDialog;
    public LinearLayout contributorListLayout;
    public ImageView likerAvatar;
    public TextView likerName;
    public TextView likeCountText;
    public FrameLayout contributeLayout;
    public TextView titleEdit;
    public TextView titleEditSecond;
    public BasePopupWindow cropPopup;
    public RelativeLayout uploadCoverLayout;
    public LinearLayout uploadCoverButtons;
    public ImageView uploadCoverImage;
    public ImageView cropPreviewImage;
    public LinearLayout artWallEntry;
    public View cropView;
    public CropImageView cropImageView;
    public LocalBroadcastManager localBroadcastManager;
    public BroadcastReceiver updateReceiver;
    public FrameLayout coverContainer;
    public ImageView coverImage;
    public Bitmap cropBitmap;
    public String cropFilePath;
    public RelativeLayout likeLayout;
    public RecyclerView deviceRecycler;
    public DeviceAdapter deviceAdapter;
    /**
     * Config chosen in the config list. It is set before loadDevices, and the push sheet's
     * complete button sends it with the checked device ids.
     */
    public String selectedConfigId;
    /**
     * Set in onDestroy and checked by the Glide callback before it cuts the bitmap into views.
     */
    public boolean destroyed = false;
    /**
     * Art-wall sort key, "0" to "3". selectSortTab sets it, the sort sheet's OK button maps it to
     * a label, and every art-wall request sends it.
     */
    public String sortType = "0";
    public RecyclerView artWallRecycler;
    public View contributeDialogView;
    public View deviceDialogView;

    @Override
    public void findViews() {
        super.findViews();

        coverImageLeft = findViewById(R.id.iv1);
        coverImageRight = findViewById(R.id.iv);
        createConfigButton = findViewById(R.id.tv_to_add);
        createConfigButtonSecond = findViewById(R.id.tv_add_config);
        overlayView = findViewById(R.id.overlayView);
        bindGameLinearLayout = findViewById(R.id.ll_bind_game);
        loadingView = findViewById(R.id.progressbar);
        moreConfigsText = findViewById(R.id.tv_btn_more);
        contributorRecycler = findViewById(R.id.rv);
        screenShotCountText = findViewById(R.id.tv_game_count);
        dividerView = findViewById(R.id.view_dd);

        likerAvatar = findViewById(R.id.iv_2);

        likerName = findViewById(R.id.tv_like);

        likeIcon = findViewById(R.id.iv_like_top);

        likeCountText = findViewById(R.id.tv_likes);

        contributorCountText = findViewById(R.id.tv_people_count);

        contributeLayout = findViewById(R.id.fl_contr);

        titleEditSecond = findViewById(R.id.tv_title_edit);

        playTimeText = findViewById(R.id.game_statement);

        likeLayout = findViewById(R.id.ll_like);

        titleEdit = findViewById(R.id.title);
        // Long titles end in an ellipsis instead of wrapping.
        titleEdit.setEllipsize(TextUtils.TruncateAt.END);

        introTextView = findViewById(R.id.game_introduction);

        introExpandableText = findViewById(R.id.bt_more);

        coverImage = findViewById(R.id.top_view);

        artWallEntry = findViewById(R.id.news_root);

        contributorHeads = findViewById(R.id.hpfl);

        labelLayout = findViewById(R.id.ll_sign);

        coverContainer = findViewById(R.id.fl_father);

        configNameText = findViewById(R.id.tv_config_name);

        editGameText = findViewById(R.id.tv_edit);

        shareButton = findViewById(R.id.ll_share);

        sortLabelText = findViewById(R.id.tv_shaixuan);

        sortPopupView = LayoutInflater.from(this).inflate(R.layout.layout_pop_article, null);
        sortAllText = sortPopupView.findViewById(R.id.tv_article);
        sortFirstText = sortPopupView.findViewById(R.id.tv_yinliao);
        sortSecondText = sortPopupView.findViewById(R.id.tv_favorite);
        sortThirdText = sortPopupView.findViewById(R.id.tv_praises);

        ReboundScrollView rsv = findViewById(R.id.rsv);
        rsv.setFlingScale(1);
    }

    @Override
    public void initData() {
        super.initData();
        loadingView.setVisibility(View.VISIBLE);
        initConfigList();
        initSortPopup();
        initCropPopup();
        initCoverPopup();
        initShareDialog();
        initContributeDialog();
        applyMyselfLayout("1");
    }

    /**
     * Switches between the empty-config area and the combination of the "more" link and the first
     * create button. The detail observer passes true when the server total or the returned list is
     * zero.
     */
    public final void setEmptyViewVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.ll_).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_btn_more).setVisibility(View.GONE);
            createConfigButton.setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_).setVisibility(View.GONE);
            findViewById(R.id.tv_btn_more).setVisibility(View.VISIBLE);
            createConfigButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLikeFailed(String id) {
        ArrayList<GameDetail.ContributionUser> value = viewModel.getContributors().getValue();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).userId.equals(id)) {
                viewModel.getContributors().getValue().get(i).likeStatus = false;
                int likeAmount = Integer.valueOf(viewModel.getContributors().getValue().get(i).likeAmount);
                viewModel.getContributors().getValue().get(i).likeAmount = String.valueOf(likeAmount + 1);
                value.get(i).likeStatus = false;
                value.get(i).likeAmount = String.valueOf(likeAmount + 1);
                viewModel.getContributors().setValue(value);
            }
        }
    }

    /**
     * Builds the bottom sort sheet. It is focusable and outside-touchable with a non-null
     * background, so taps elsewhere close it, and each dismissal restores full window alpha.
     */
    public final void initSortPopup() {
        sortPopup = BasePopupWindow.create(sortPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setFocusable(true);
        sortPopup.setAnimationStyle(R.style.AnimBottom);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setClippingEnabled(false);
        sortPopup.getView(R.id.tv_dismiss).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissSortPopup();
            }
        });
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setBackgroundAlpha(GameDetailActivity.this, 1f);
            }
        });

        // The first option starts highlighted, matching the initial sortType "0".
        sortAllText.setTextColor(getResources().getColor(R.color.c_4b6fff));
        sortAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(R.id.tv_article);
            }
        });

        sortFirstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(R.id.tv_yinliao);
            }
        });

        sortSecondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(R.id.tv_favorite);
            }
        });

        sortThirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(R.id.tv_praises);
            }
        });

        sortPopupView.findViewById(R.id.tv_ok).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only OK applies the choice. It sets the label from sortType ("0" all_comments,
                // "1" yinliao, "2" fabulous, anything else collection) and raises the loading
                // flag, whose observer reloads the art walls a second later. Closing the sheet any
                // other way keeps the new sortType without reloading.
                dismissSortPopup();
                sortLabelText.setText(getString(sortType.equals("0") ? R.string.all_comments :
                        sortType.equals("1") ? R.string.yinliao :
                                sortType.equals("2") ? R.string.fabulous : R.string.collection));
                viewModel.getLoading().setValue(true);
            }
        });
    }

    /**
     * Builds the full-screen source sheet opened from the crop popup's done button. Each source
     * option closes the sheet and starts a screen with request code 21, so every source returns
     * through the same result branch.
     */
    public final void initCoverPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_pop_img, null);
        coverPopup = BasePopupWindow.create(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                .setBackgroundDrawable(new BitmapDrawable())
                .setTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.tv_dismiss, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                    }
                })
                .setOnClickListener(R.id.bt_gallery2, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                        openPickScreenShot();
                    }
                })
                .setOnClickListener(R.id.bt_gallery3, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                        openPickArtWall();
                    }
                })
                .setOnClickListener(R.id.bt_pickGarden, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                        openImagePicker();
                    }
                })
                .setOnClickListener(R.id.bt_bindGame, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissCoverPopup();
                        openBindGame();
                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Hides the crop popup's picked-image view on every close, including after
                        // a pick; showCropPreview makes it visible again when the request-21
                        // result arrives.
                        uploadCoverImage.setVisibility(View.GONE);
                    }
                });
        // The bind-game option is made visible in code, whatever its layout default.
        popupView.findViewById(R.id.bt_bindGame).setVisibility(View.VISIBLE);

    }

    @Override
    public void onCommentSubmitted(String content) {
        presenter.loadGameDetail(gameId);
    }

    /**
     * Builds the dialog that configNameText opens. Its contribute button closes it and opens
     * ContributeStepActivity with the current title, introduction and cover.
     */
    public final void initShareDialog() {
        View shareView = LayoutInflater.from(getTopActivity()).inflate(R.layout.dialog_share, null);

        shareView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShareDialog();
            }
        });
        shareView.findViewById(R.id.bt_contribute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShareDialog();
                Intent intent = new Intent(GameDetailActivity.this, ContributeStepActivity.class);
                intent.putExtra("gameId", gameId);
                intent.putExtra("cover", viewModel.getCoverUrl().getValue());
                intent.putExtra("title", viewModel.getTitle().getValue());
                intent.putExtra("gameIntroduce", viewModel.getSubtitle().getValue());
                startActivity(intent);
            }
        });
        // Created once; showShareDialog sizes its window each time it is shown.
        shareOptionsDialog = new AlertDialog.Builder(getTopActivity(), R.style.Dialog).setView(shareView).create();
    }

    public final void initContributorDialog() {
        // The detail observer calls this on every detail, but the contributorListLayout check
        // builds the dialog only once. Rows are made for at most the first three contributors of
        // that first list: five contributors give three rows, two give two, and a null list gives
        // none. Later details never add rows.
        if (contributorListLayout != null) return;
        View contributorView = LayoutInflater.from(getTopActivity()).inflate(R.layout.dialog_contributors, null);
        contributorListLayout = contributorView.findViewById(R.id.contributors);
        contributorView.findViewById(R.id.tv_looked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissContributorDialog();
                Intent intent = new Intent(GameDetailActivity.this, ContributionRankingActivity.class);
                intent.putExtra("gamedetail", (Serializable) viewModel.getGameDetail().getValue());
                startActivity(intent);
                Analytics.onEvent("gamebox_contribution_list");
            }
        });
        for (int i = 0; viewModel.getContributors().getValue() != null && i < (viewModel.getContributors().getValue().size() > 3 ? 3 : viewModel.getContributors().getValue().size()); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_contributor, null);
            contributorListLayout.addView(layout);
            // Copied to a local so each row's listener keeps its own index. A tap sends likeUser
            // for that contributor only while its likeStatus is true.
            int position = i;
            layout.findViewById(R.id.iv_like).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!viewModel.getContributors().getValue().get(position).likeStatus) {
                        return;
                    }
                    presenter.likeUser(viewModel.getContributors().getValue().get(position).userId);
                }
            });
        }

        contributorDialog = new AlertDialog.Builder(getTopActivity(), R.style.Dialog).setView(contributorView).create();
    }


    /**
     * Builds the full-screen crop and preview popup and keeps references to its inner views for
     * the upload flow. The preview is sized to the screen width at a 3:4 portrait ratio: on a
     * 1080px screen, 1080 / 3 * 4 = 1440px tall.
     */
    public void initCropPopup() {
        cropView = LayoutInflater.from(this).inflate(R.layout.layout_crop, null);
        cropPopup = BasePopupWindow.create(cropView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        uploadCoverLayout = cropPopup.findView(R.id.rl_7);
        uploadCoverButtons = cropPopup.findView(R.id.ll_button);
        uploadCoverImage = cropPopup.findView(R.id.iv_img);
        cropPreviewImage = cropPopup.findView(R.id.imageView);
        uploadHintText = cropPopup.findView(R.id.tv_3);
        uploadSaveButton = cropPopup.findView(R.id.bt_done);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cropPreviewImage.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenSize(this)[0];
        layoutParams.height = (DensityUtil.getScreenSize(this)[0] / 3) * 4;
        cropPreviewImage.setLayoutParams(layoutParams);
        cropPopup.setBackgroundDrawable(new BitmapDrawable())
                .setTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.bt_done, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Done resets the preview area and then opens the source sheet.
                        resetUploadLayout();
                        showUploadPopup();
                    }
                })
                .setOnClickListener(R.id.bt_crop_confirm, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ImmersionBar.with(GameDetailActivity.this).hideBar(BarHide.FLAG_SHOW_BAR).apply();
                        getTopActivity().getWindow().getDecorView().requestApplyInsets();
                        CropImageView cropImageView = cropView.findViewById(R.id.cropImageView);
                        // The output size matches what initCropView gave the view: on a 1080px
                        // screen at 3x density, 1080 - 132 = 948 wide and 948 / 3 * 4 = 1264 tall.
                        // The outcome arrives through onBitmapSaveSuccess or onBitmapSaveError.
                        int width = DensityUtil.getScreenSize(GameDetailActivity.this)[0] - DensityUtil.dp2px(GameDetailActivity.this, 44f);
                        int height = (width / 3) * 4;
                        File file = FileCompressor.createCropFile(GameDetailActivity.this);
                        cropImageView.saveBitmapToFile(file, width, height, true);
                    }
                })
                .setOnClickListener(R.id.bt_crop_cancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ImmersionBar.with(GameDetailActivity.this).hideBar(BarHide.FLAG_SHOW_BAR).apply();
                        getTopActivity().getWindow().getDecorView().requestApplyInsets();
                        dismissCropPopup();
                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the crop popup hides the picked-image area and brings back the
                        // save button that showCropPreview hid.
                        uploadCoverLayout.setVisibility(View.GONE);
                        uploadSaveButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the contribute checklist dialog and stores it in shareDialog. Its button sends
     * presenter.contribute with "0" and logs an event.
     */
    public void initContributeDialog() {
        contributeDialogView = LayoutInflater.from(getTopActivity()).inflate(R.layout.dialog_contribute, null);
        contributeDialogView.findViewById(R.id.btn_want).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissContributeDialog();
                presenter.contribute(gameId, "0");
                Analytics.onEvent("gamebox_contribute");
            }
        });
        shareDialog = new AlertDialog.Builder(getTopActivity(), R.style.Dialog).setView(contributeDialogView).create();
    }


    /**
     * Picks an integer down-sampling factor from a bounds-only decode. If either side exceeds its
     * target, the longer side is divided by its own target using integer division. For example,
     * 4000x3000 against 1080x2340 gives 4000 / 1080 = 3, 1200x2600 against the same target gives
     * 2600 / 2340 = 1, and an image inside both limits stays at 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }
        }
        return inSampleSize;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // The view model is scoped to this activity, so its LiveData outlive configuration
        // changes. All observers below are registered before any load starts.
        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        viewModel.getGameDetail().observe(this, new Observer<GameDetail>() {
            @Override
            public void onChanged(GameDetail gameDetail) {
                // Fans one detail response out into the smaller LiveData (title, introduction,
                // cover, gameInfo.mc, contributors) and fills the views that have no LiveData of
                // their own. The bind-game row appears only when gameInfo.gameId has fewer than 10
                // characters.
                if (gameDetail.gameInfo.gameId.length() < 10) {
                    bindGameLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    bindGameLinearLayout.setVisibility(View.GONE);
                }
                viewModel.getTitle().setValue(gameDetail.gameInfo.title);
                viewModel.getSubtitle().setValue(gameDetail.gameInfo.gameIntroduce);
                viewModel.getCoverUrl().setValue(gameDetail.gameInfo.Cover);
                viewModel.getToastText().setValue(gameDetail.gameInfo.mc);
                viewModel.getContributors().setValue(gameDetail.contributionUsers);
                contributeLayout.setVisibility(View.VISIBLE);
                showLabels();

                // Has to run after the contributors value is set, because the dialog rows are
                // built from it.
                initContributorDialog();


                // The top like row is also filled here directly. The contributors observer returns
                // early while no dialog rows exist, which can be the case when the value is set a
                // few lines above on the first response.
                if (gameDetail.contributionUsers != null && gameDetail.contributionUsers.size() > 0) {
                    likeIcon.setImageResource(gameDetail.contributionUsers.get(0).likeStatus ? R.drawable.yeslike : R.drawable.nolike);
                    likeLayout.setVisibility(View.VISIBLE);
                    // An avatar URL is a string resource, then the "mellelia/" segment, then the
                    // user's image name. The head list and the contributor dialog build it the
                    // same way.
                    ImageLoader.loadAvatar(GameDetailActivity.this, getResources().getString(R.string.bydlike) + "mellelia/" + gameDetail.contributionUsers.get(0).userImages, R.drawable.default_user, likerAvatar, true);
                    likerName.setText(gameDetail.contributionUsers.get(0).userName);
                    viewModel.getRefreshing().setValue(gameDetail.contributionUsers.get(0).likeStatus);

                    // Counts above 99 are capped in the label: "150" shows "99+", while "99" shows
                    // "99".
                    if (Integer.parseInt(gameDetail.contributionUsers.get(0).likeAmount) > 99) {
                        likeCountText.setText("99+");
                    } else {
                        likeCountText.setText("" + gameDetail.contributionUsers.get(0).likeAmount);
                    }

                    ArrayList<String> list1 = new ArrayList<>();
                    for (GameDetail.ContributionUser contributionUser : gameDetail.contributionUsers) {
                        list1.add(getResources().getString(R.string.bydlike) + "mellelia/" + contributionUser.userImages);
                    }

                    // The head row is limited to 5 avatars, while the count label reports the full
                    // number of contributors.
                    contributorHeads.setHeadPhotoMax(5);
                    contributorHeads.setOverflowMode(false);
                    contributorHeads.setUrls(list1);

                    contributorCountText.setText(String.format(getString(R.string.count_contributors, list1.size())));
                } else {
                    likeLayout.setVisibility(View.GONE);
                }

                playTimeText.setText(gameDetail.gameInfo.gameAllTime);

                // The server's myself flag sets the introduction width and swaps the share link
                // for the edit link. Values other than "0" and "1" leave the previous layout.
                applyMyselfLayout(gameDetail.gameInfo.myself);

                gameConfigList = gameDetail.ayaDbConfig.getAyaDbConfigList();

                int counts = gameDetail.ayaDbConfig.getAllCount();

                // The empty state shows when either the server total or the returned list is zero,
                // so a nonzero total with an empty list still counts as empty.
                setEmptyViewVisible(counts == 0 || gameConfigList.size() == 0);

                contributorAdapter.setData(gameConfigList);
                ((TextView) findViewById(R.id.tv_btn_more)).setText(getString(R.string.share_config) + " " + counts);

            }
        });

        viewModel.getContributors().observe(this, new Observer<ArrayList<GameDetail.ContributionUser>>() {
            @Override
            public void onChanged(ArrayList<GameDetail.ContributionUser> contributionUsers) {
                // Redraws like icons and capped counts for the dialog rows and the top like
                // button. It returns early until the dialog rows exist, and when the list is null
                // or empty, so get(0) below is only reached with at least one contributor.
                if (contributorListLayout == null || contributorListLayout.getChildCount() == 0 || contributionUsers == null || contributionUsers.isEmpty()) return;
                for (int i = 0; i < contributorListLayout.getChildCount() && i < contributionUsers.size(); i++) {
                    GameDetail.ContributionUser contributionUser = viewModel.getContributors().getValue().get(i);
                    ((ImageView) contributorListLayout.getChildAt(i).findViewById(R.id.iv_like)).setImageResource(contributionUser.likeStatus ? R.drawable.yeslike : R.drawable.nolike);
                    ((TextView) contributorListLayout.getChildAt(i).findViewById(R.id.tv_likes)).setText(Integer.parseInt(contributionUser.likeAmount) > 99 ? "99+" : contributionUser.likeAmount);
                }
                GameDetail.ContributionUser first = viewModel.getContributors().getValue().get(0);
                likeIcon.setImageResource(first.likeStatus ? R.drawable.yeslike : R.drawable.nolike);
                // Copies the first contributor's like status into the refreshing LiveData, whose
                // observer repaints the top like icon once more.
                viewModel.getRefreshing().setValue(first.likeStatus);

                if (Integer.parseInt(first.likeAmount) > 99) {
                    likeCountText.setText("99+");
                } else {
                    likeCountText.setText("" + viewModel.getContributors().getValue().get(0).likeAmount);
                }
            }
        });

        viewModel.getRefreshing().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean likeStatus) {
                // Receives the first contributor's like status from the two observers above and
                // repaints only the top like icon.
                likeIcon.setImageResource(likeStatus ? R.drawable.yeslike : R.drawable.nolike);
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Works as a one-shot trigger. True schedules reloadConfigs a second later and
                // resets the flag to false at once, so an observer attached later gets no stale
                // true and starts no extra reload. Each true creates its own Timer, so two quick
                // triggers give two reloads.
                if (aBoolean) {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Stops the timer thread after this single run. The reload is posted
                            // back to the UI thread because the Timer runs on its own thread and
                            // reloadConfigs changes adapter state.
                            timer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    reloadConfigs(sortType);
                                }
                            });
                        }
                    }, 1000);
                    viewModel.getLoading().setValue(false);
                }
            }
        });

        viewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null title shows a hint in both title views; a non-empty one is
                // written to both.
                if (TextUtils.isEmpty(s)) {
                    titleEdit.setHint(getString(R.string.please_input_title));
                    titleEdit.setHintTextColor(getResources().getColor(R.color.c_d9bfbfbf));
                    titleEditSecond.setHint(getString(R.string.please_input_title));
                } else {
                    titleEdit.setText(s);
                    titleEditSecond.setText(s);
                }
            }
        });

        viewModel.getSubtitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    introExpandableText.setHint(getString(R.string.please_input_introduction));
                } else {
                    introExpandableText.setContent(s);
                }
            }
        });

        viewModel.getCoverUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Loads the cover with the application context, so the request is not bound to
                // this activity's lifecycle; the destroyed flag guards the callback instead.
                if (!TextUtils.isEmpty(s)) {
                    Glide.with(BaseApplication.getAppContext())
                            .asBitmap()
                            .load(s)
                            .apply(new RequestOptions().placeholder(R.drawable.bg_placeholder_cover))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // On failure the overlay image fades from its current alpha to
                                    // 0 over 500 ms. Returning false leaves target handling to
                                    // Glide.
                                    AnimationHelper.animateAlpha(coverImageRight, coverImageRight.getAlpha(), 0f, 500);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // The same fade runs on success. Returning false lets Glide
                                    // still set the bitmap into coverImage.
                                    AnimationHelper.animateAlpha(coverImageRight, coverImageRight.getAlpha(), 0f, 500);
                                    if (destroyed) return false;
                                    // Cuts a strip from the loaded bitmap and blurs it with radius
                                    // 20 into coverImageLeft. The strip starts at coverImage's
                                    // left edge and at the height where coverImageLeft's band
                                    // begins, is as wide as coverImage, and is no taller than the
                                    // bitmap or coverImageLeft. For coverImage 1080x1200 at left 0
                                    // and coverImageLeft 300 tall, the region is x=0, y=900,
                                    // 1080x300. createBitmap needs that region to lie inside the
                                    // bitmap.
                                    Bitmap blurred = Bitmap.createBitmap(resource, coverImage.getLeft(), coverImage.getMeasuredHeight() - coverImageLeft.getMeasuredHeight(), coverImage.getMeasuredWidth(), Math.min(resource.getHeight(), coverImageLeft.getMeasuredHeight()));
                                    ImageLoader.blur(blurred, coverImageLeft, 20);
                                    return false;
                                }
                            })
                            .into(coverImage);
                }
            }
        });

        viewModel.getToastText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // The gameInfo.mc text goes into screenShotCountText; an empty value leaves
                    // the previous text.
                    screenShotCountText.setText(s);
                }
            }
        });

        viewModel.getDevices().observe(this, new Observer<ArrayList<DevicesDataBean>>() {
            @Override
            public void onChanged(ArrayList<DevicesDataBean> devicesDataBeans) {
                // A null list is ignored; any other list replaces the adapter data and redraws the
                // grid.
                if (devicesDataBeans == null) return;
                deviceAdapter.setData(devicesDataBeans);
                deviceAdapter.notifyDataSetChanged();
            }
        });

        // Seeded with an empty list before initDeviceList, so the adapter is built with a non-null
        // list.
        viewModel.getDevices().setValue(new ArrayList<>());

        initDeviceList();

        // gameId has to be read before the two loads. The art-wall request starts at page 1 with
        // size 11 and the current sort.
        gameId = getIntent().getStringExtra("gameId");
        presenter.loadGameDetail(gameId);
        presenter.loadArtWalls(gameId, "" + pageNum, "" + pageSize, sortType);

        // Logs the scroll event for roughly one in five detail screens, chosen at random.
        if (Math.random() < 0.2) {
            Analytics.onEvent("cfg_g_detail_list_scroll");
        }
    }

    /**
     * Unchecks every device and publishes the list again so the grid redraws. A null or empty list
     * is left as it is.
     */
    public final void clearDeviceChecks() {
        ArrayList<DevicesDataBean> value = viewModel.getDevices().getValue();
        if (value == null || value.size() == 0) return;
        for (DevicesDataBean dataBean : value) {
            dataBean.setChecked(false);
        }
        viewModel.getDevices().setValue(value);
    }

    /**
     * Greys all four options, highlights the tapped one and stores its sort key. Nothing reloads
     * until OK.
     */
    public final void selectSortTab(int id) {
        sortAllText.setTextColor(getResources().getColor(R.color.c_999999));
        sortFirstText.setTextColor(getResources().getColor(R.color.c_999999));
        sortSecondText.setTextColor(getResources().getColor(R.color.c_999999));
        sortThirdText.setTextColor(getResources().getColor(R.color.c_999999));
        switch (id) {
            case R.id.tv_article:
                sortAllText.setTextColor(getResources().getColor(R.color.c_4b6fff));
                sortType = "0";
                break;
            case R.id.tv_yinliao:
                sortFirstText.setTextColor(getResources().getColor(R.color.c_4b6fff));
                sortType = "1";
                break;
            case R.id.tv_favorite:
                sortSecondText.setTextColor(getResources().getColor(R.color.c_4b6fff));
                sortType = "2";
                break;
            case R.id.tv_praises:
                sortThirdText.setTextColor(getResources().getColor(R.color.c_4b6fff));
                sortType = "3";
                break;
            default:
                break;
        }
    }

    /**
     * Restores full window alpha before dismissing. The popup's dismiss listener does the same, so
     * either path leaves the window undimmed.
     */
    public void dismissSortPopup() {
        WindowAlphaHelper.setBackgroundAlpha(getTopActivity(), 1f);
        sortPopup.dismiss();
    }

    public void dismissCoverPopup() {
        coverPopup.dismiss();
    }

    /**
     * Cancels only when the dialog exists and is showing, so it can be called before the dialog is
     * built.
     */
    public void dismissContributorDialog() {
        if (contributorDialog != null && contributorDialog.isShowing()) {
            contributorDialog.cancel();
        }
    }

    public void dismissCropPopup() {
        cropPopup.dismiss();
    }

    public void dismissDeviceDialog() {
        WindowAlphaHelper.setBackgroundAlpha(GameDetailActivity.this, 1f);
        devicePopup.dismiss();
    }

    /**
     * shareDialog is the contribute dialog, and it is null only before initContributeDialog has
     * run.
     */
    public void dismissContributeDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    public void dismissShareDialog() {
        if (shareOptionsDialog != null)
            shareOptionsDialog.dismiss();
    }

    /**
     * Builds the two-column device grid and the bottom push sheet around it. Tapping a device
     * flips its checked state, and the complete button joins the checked ids and pushes the
     * selected config.
     */
    public final void initDeviceList() {
        deviceDialogView = LayoutInflater.from(this).inflate(R.layout.layout_push_device, null);

        deviceRecycler = deviceDialogView.findViewById(R.id.lv_checkDevice);
        deviceRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        deviceRecycler.addItemDecoration(new SpaceItemDecoration3(this));
        deviceAdapter = new DeviceAdapter(viewModel.getDevices().getValue(), this);

        deviceRecycler.setAdapter(deviceAdapter);

        deviceAdapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<DevicesDataBean> devices = viewModel.getDevices().getValue();
                if (devices == null) return;
                DevicesDataBean data = devices.get(position);
                if (data == null) return;
                // Toggles in place and sets the same list back, so the observer refreshes the
                // adapter.
                data.setChecked(!data.isChecked());
                viewModel.getDevices().setValue(devices);
            }
        });

        devicePopup = BasePopupWindow.create(deviceDialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        devicePopup.setBackgroundDrawable(new BitmapDrawable())
                .setFocusable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.tv_dismiss, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissDeviceDialog();
                    }
                }).setOnClickListener(R.id.tv_complete, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ArrayList<DevicesDataBean> devices = viewModel.getDevices().getValue();
                if (devices == null || devices.size() == 0) return;
                // Builds a comma-separated id string in list order. With devices 7, 8 and 9 where
                // 7 and 9 are checked, ids becomes "7" and then "7,9". A null list, an empty list
                // or no checked device sends nothing; only the last case shows a toast.
                String ids = "";
                for (DevicesDataBean data : devices) {
                    if (data.isChecked()) {
                        ids = ids + (TextUtils.isEmpty(ids) ? data.getId() : "," + data.getId());
                    }
                }
                if (TextUtils.isEmpty(ids)) {
                    showShortToast(getString(R.string.for_get_devices));
                    return;
                }
                Logger.d("ids = " + ids);
                // Uses selectedConfigId from the last config tap. The sheet stays open here, and
                // onConfigFailed closes it with a toast.
                presenter.pushConfig(selectedConfigId, gameId, ids);
            }
        });
    }

    /**
     * contributorRecycler holds the horizontal config list. Two listeners are attached: an item
     * click loads devices for pushing, and a view click tagged with a position opens that config's
     * detail page.
     */
    public final void initConfigList() {
        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(this);
        mLayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        contributorRecycler.setLayoutManager(mLayoutmanager);
        contributorRecycler.addItemDecoration(new SpaceItemDecoration3(this));
        contributorAdapter = new ConfigListAdapter(new ArrayList<>(), this);
        contributorRecycler.setAdapter(contributorAdapter);
        contributorAdapter.setOnItemClickListener(new ConfigListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexes gameConfigList by adapter position. The devices come back through
                // showDevices, which opens the push sheet when any exist.
                selectedConfigId = gameConfigList.get(position).getId();
                presenter.loadDevices(selectedConfigId);
            }
        });

        contributorAdapter.setmItemClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag must be an Integer position. A missing tag, or a position past the
                // current list, is ignored; this also covers a tap that arrives after the list
                // shrank.
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if (gameConfigList.size() > position) {
                        Analytics.onEvent("cfg_g_detail_list_item_click");
                        GameDetail.AyaDbConfig.AyaDbConfigListDTO item = gameConfigList.get(position);
                        ConfigDetailActivity.start(GameDetailActivity.this, item.getId(), viewModel.getCoverUrl().getValue(), gameId);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the label row from gameCheck.laBel of the current detail. A null or empty list
     * shows the single selfie_tag label instead. Old labels are removed first, so repeated details
     * do not stack.
     */
    public final void showLabels() {
        labelLayout.removeAllViews();
        ArrayList<String> labels = viewModel.getGameDetail().getValue().gameCheck.laBel;
        if (labels == null || labels.size() == 0) {
            labels = new ArrayList<>();
            labels.add(getString(R.string.selfie_tag));
        }
        for (int i = 0; i < labels.size(); i++) {
            View labelView = LayoutInflater.from(this).inflate(R.layout.layout_label, null);
            ((TextView) labelView.findViewById(R.id.tv_selfies)).setText(labels.get(i));
            labelLayout.addView(labelView);
        }
    }

    /**
     * Starts the art-wall strip over. It clears pages and cover URLs, zeroes the adapter's
     * totalWidth used by the end-of-scroll check, returns to page 1, allows paging again and
     * requests page 1 with the given sort. The adapter only refreshes when that response arrives.
     */
    public final void reloadConfigs(String sortType) {
        artWallPages.clear();
        artWallAdapter.totalWidth = 0;
        artWallCovers.clear();
        pageNum = 1;
        loadingMore = false;
        presenter.loadArtWalls(gameId, pageNum + "", pageSize + "", sortType);
    }

    /**
     * Fetches up to 30 art walls (page 1) with the current sort and hands them to
     * PickScreenShotActivity under "fromArtWall". That activity is started with request 21 from
     * whichever activity is on top.
     */
    public final void openPickArtWall() {
        showLoading();
        requestData(apiService.fetchArtWall(gameId, "1", "30", sortType), new NetCallback<ArrayList<ArtWallBean>>() {

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                onRequestError(e, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(ArrayList<ArtWallBean> result) {
                dismissLoading();
                Bundle fromArtWall = new Bundle();
                fromArtWall.putSerializable("fromArtWall", result);
                Intent intent = new Intent(getTopActivity(), PickScreenShotActivity.class).putExtras(fromArtWall);
                getTopActivity().startActivityForResult(intent, 21);
            }
        });
    }

    /**
     * Receives one art-wall page and appends it. An empty page while paging only ends paging; an
     * empty page otherwise falls through so the empty view can show. Trace: a first response of 11
     * items moves pageNum from 1 to 2 and stores one 11-slot array and 11 cover URLs. A later
     * 4-item page moves pageNum to 3 and stores an array with 7 trailing nulls.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onArtWallsLoaded(ArrayList<ArtWallBean> gardenList1) {
        if (gardenList1.size() == 0 && loadingMore) {
            loadingMore = false;
            return;
        }
        if (gardenList1.size() != 0) {
            pageNum++;
        }

        // The empty view shows only when nothing was stored before and this response is empty too.
        findViewById(R.id.empty_view).setVisibility(artWallPages.size() == 0 && gardenList1.size() == 0 ? View.VISIBLE : View.GONE);

        // The array has 11 slots, so a response must hold at most 11 items.
        ArtWallBean[] arr = new ArtWallBean[11];
        for (int i = 0; i < gardenList1.size(); i++) {
            arr[i] = gardenList1.get(i);
            artWallCovers.add(gardenList1.get(i).artWallCover);
        }
        if (gardenList1.size() != 0) {
            artWallPages.add(arr);
        }

        // The adapter and scroll listener are created on the first response only. Later responses
        // pass the current page list to setData, which also picks up the new list objects created
        // by onNewIntent.
        if (artWallRecycler == null) {
            artWallRecycler = findViewById(R.id.rv_1);

            LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getTopActivity());
            mLayoutmanager.setOrientation(RecyclerView.HORIZONTAL);
            artWallRecycler.setLayoutManager(mLayoutmanager);

            artWallAdapter = new ScreenShotAdapter(GameDetailActivity.this, artWallPages);

            artWallAdapter.setOnItemClickListener(new ScreenShotAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The viewer gets the clicked position and the whole flat cover list.
                    LookGameScreenShotsActivity.launch(GameDetailActivity.this, position, artWallCovers, false);
                    Analytics.onEvent("gamebox_artWall_view");
                }
            });
            artWallRecycler.setAdapter(artWallAdapter);

            // The screen width is read once, when the listener is created.
            int screenWidth = ScreenUtil.getScreenWidth(GameDetailActivity.this);

            artWallRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int totalScrolledX = recyclerView.computeHorizontalScrollOffset();
                    int totalRange = artWallAdapter.totalWidth;
                    int columnMargin = recyclerView.getPaddingRight() + recyclerView.getPaddingLeft();
                    // load the next page once the list has been scrolled to its end
                    if (newState == 0 && totalRange == screenWidth + totalScrolledX - columnMargin) {
                        if (!loadingMore) {
                            loadingMore = true;
                            presenter.loadArtWalls(gameId, pageNum + "", pageSize + "", sortType);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            artWallAdapter.setData(artWallPages);
        }
    }

    /**
     * Opens the image picker in single-selection mode with a 1:1 aspect and nothing preselected.
     * The result comes back through request 21.
     */
    public final void openImagePicker() {
        ImagePickerBuilder.create()
                .includeImages(false)
                .showThumbnail(true)
                .showIndicator(false)
                .thumbnailScale(1f)
                .multiMode(false)
                .aspectX(1)
                .previewEnabled(false)
                .aspectY(1)
                .selected(new ArrayList<>())
                .start(this, 21);
    }

    /**
     * Fetches screenshots and passes them to PickScreenShotActivity under "fromScreenShot" with
     * request 21. onFinish is empty here, so the error and success paths each dismiss the loading
     * view themselves.
     */
    public final void openPickScreenShot() {
        showLoading();
        requestData(apiService.fetchScreenShots(true), new NetCallback<ScreenShot>() {

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                dismissLoading();
                onRequestError(e, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(ScreenShot result) {
                dismissLoading();
                Bundle fromScreenShot = new Bundle();
                fromScreenShot.putSerializable("fromScreenShot", result);
                Intent intent = new Intent(getTopActivity(), PickScreenShotActivity.class).putExtras(fromScreenShot);
                getTopActivity().startActivityForResult(intent, 21);
            }
        });
    }

    @Override
    public void showGameDetail(GameDetail data) {
        // A null response is dropped and the previous detail and views stay. Any other response
        // goes to the LiveData observed in bindViewModel.
        if (data != null) {
            viewModel.getGameDetail().setValue(data);
        }
    }

    /**
     * Prepares CropImageView for the file picked through request 21, so cropFilePath must be set
     * first. The view is sized to the screen width minus 44dp at 3:4, and the focus frame gets
     * that same size. The file is decoded in two passes, bounds first and then down-sampled
     * against the display size, and is rotated by the degree FileCompressor reads from it.
     */
    public final void initCropView() {
        cropView.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetUploadLayout();
            }
        });

        cropImageView = cropView.findViewById(R.id.cropImageView);
        // Set on every call and cleared in onDestroy.
        cropImageView.setOnBitmapSaveCompleteListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropImageView.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenSize(this)[0] - DensityUtil.dp2px(this, 44f);
        layoutParams.height = (layoutParams.width / 3) * 4;
        cropImageView.setLayoutParams(layoutParams);
        int width = layoutParams.width;
        int height = layoutParams.height;
        // 设置焦点框宽高比
        cropImageView.setFocusStyle(CropImageView.FocusStyle.RECTANGLE);
        cropImageView.setFocusWidth(width);
        cropImageView.setFocusHeight(height);

        // 根据imagePath专成的bitmap 可能会很大，很容易出现OOM，这里进行了一定的压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropFilePath, options);

        DisplayMetrics ds = getResources().getDisplayMetrics();
        int REQ_WIDTH = ds.widthPixels;
        int REQ_HEIGHT = ds.heightPixels;

        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);

        options.inJustDecodeBounds = false;
        // Replaces cropBitmap, which onDestroy recycles.
        cropBitmap = BitmapFactory.decodeFile(cropFilePath, options);
        cropImageView.setImageBitmap(cropImageView.rotate(cropBitmap, FileCompressor.getRotateDegree(cropFilePath)));
    }

    public void applyMyselfLayout(String myself) {
        // The divider is always shown. "0" narrows the introduction to the screen width minus
        // 102dp with no padding and shows configNameText. "1" uses the screen width minus 200dp
        // with 64dp of left padding and shows editGameText. On a 1080px screen at 3x density these
        // come to 774px and 480px.
        dividerView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) introTextView.getLayoutParams();
        if ("0".equals(myself)) {
            params.width = DensityUtil.getScreenSize(this)[0] - DensityUtil.dp2px(this, 102f);
            introTextView.setPadding(0, 0, 0, 0);
            introTextView.setLayoutParams(params);
            setEditVisible(false);
        } else if ("1".equals(myself)) {
            params.width = DensityUtil.getScreenSize(this)[0] - DensityUtil.dp2px(this, 200f);
            introTextView.setPadding(DensityUtil.dp2px(this, 64f), 0, 0, 0);
            introTextView.setLayoutParams(params);
            setEditVisible(true);
        }
    }

    public void showSortPopup() {
        // Dims the window to 60% and opens the sort sheet at the bottom of the decor view.
        WindowAlphaHelper.setBackgroundAlpha(GameDetailActivity.this, 0.6f);
        sortPopup.showAtLocation(GameDetailActivity.this, getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is RESULT_OK. Request 21 (every cover source) takes the first
        // selected path and the optional likeGameId, shows the preview and loads the cropper.
        // Request 998 reloads the detail on success, plus the art walls when "intentArtWalls" is
        // set. Request 18 reloads whenever data comes back, and 19 always resets sorting and
        // reloads both.
        switch (requestCode) {
            case 21:
                if (resultCode != -1 || data == null) return;
                cropFilePath = data.getStringArrayListExtra("select_result").get(0);
                likeGameId = data.getStringExtra("likeGameId");
                // cropFilePath is set here, before onResume runs, which keeps onResume from
                // resetting the new preview.
                showCropPreview(cropFilePath);
                initCropView();
                break;
            case 998:
                if (resultCode != -1)
                    return;
                presenter.loadGameDetail(gameId);
                if (data.hasExtra("intentArtWalls")) {
                    sortType = "0";
                    viewModel.getLoading().setValue(true);
                }
                break;
            case 18:
                if (data == null) return;
                presenter.loadGameDetail(gameId);
                break;
            case 19:
                sortType = "0";
                viewModel.getLoading().setValue(true);
                presenter.loadGameDetail(gameId);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then cancels the contributor dialog and finishes.
        super.onBackPressed();
        dismissContributorDialog();
        finish();
    }

    @Override
    public void onDestroy() {
        // Sets destroyed so a late Glide bitmap is not cut into views. Then it removes the
        // receiver registered in bindListeners, clears the crop listener and recycles the decoded
        // crop bitmap.
        super.onDestroy();
        destroyed = true;
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(updateReceiver);
        }

        if (cropImageView != null)
            cropImageView.setOnBitmapSaveCompleteListener(null);
        if (cropBitmap != null && !cropBitmap.isRecycled()) {
            cropBitmap.recycle();
            cropBitmap = null;
        }
    }

    /**
     * Runs on the main thread. Event 25 carries a user id and applies the same like update as
     * onLikeFailed, but stops at the first matching contributor. Event 0x23 carries game JSON
     * whose cover is downloaded and returned to the caller as this screen's result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.what == 25) {
            String userId = event.datas;
            ArrayList<GameDetail.ContributionUser> value = viewModel.getContributors().getValue();
            // A null or empty list gives zero iterations.
            int counts = value == null || value.size() == 0 ? 0 : value.size();
            for (int i = 0; i < counts; i++) {
                if (value.get(i).userId.equals(userId)) {
                    Integer likeCount = Integer.valueOf(value.get(i).likeAmount);
                    value.get(i).likeAmount = String.valueOf(likeCount + 1);
                    value.get(i).likeStatus = false;
                    viewModel.getContributors().getValue().get(i).likeStatus = false;
                    viewModel.getContributors().getValue().get(i).likeAmount = String.valueOf(likeCount + 1);
                    viewModel.getContributors().setValue(value);
                    return;
                }
            }
            return;
        }
        if (event.what == 0x23) {
            if (TextUtils.isEmpty(event.datas)) return;
            String data = event.datas;
            Gson gson = new Gson();
            GameDataBean gameDataBean = gson.fromJson(data, GameDataBean.class);
            String url = gameDataBean.getCover();
            // The download runs on a plain thread. The outcome is posted back to the UI thread to
            // set the result and finish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String path = "";
                    try {
                        // If the download fails, path stays empty and the empty string is still
                        // returned as the selected image.
                        path = FileDownloader.downloadFile(url, "/data/data/com.mellelia.ayaspace/cache/");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String finalPath = path;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d("onSingleImageSelected path = " + finalPath);
                            Intent intent = new Intent();
                            ArrayList<String> imageList = new ArrayList<>();
                            imageList.add(finalPath);
                            intent.putStringArrayListExtra("select_result", imageList);
                            // Matches the picker's result shape, a "select_result" list holding
                            // one path with RESULT_OK, and then closes this screen.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a reused instance opened for another game. Paging and sort return to their
        // initial values, and fresh lists replace the old ones. The adapter keeps the old lists
        // until the next art-wall response calls setData.
        artWallPages = new ArrayList<>();
        artWallCovers = new ArrayList<>();
        sortType = "0";
        pageNum = 1;
        pageSize = 11;

        gameId = intent.getStringExtra("gameId");
        presenter.loadGameDetail(gameId);
        presenter.loadArtWalls(gameId, pageNum + "", pageSize + "", sortType);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The overlay covers the screen while paused; onResume hides it again.
        overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty cropFilePath means no picked image is waiting, so the upload area is reset.
        // After a pick, the request-21 result sets the path first and the preview stays. After a
        // saved crop the path is cleared again.
        if (TextUtils.isEmpty(cropFilePath)) resetUploadLayout();
        overlayView.setVisibility(View.INVISIBLE);
    }

    public void resetUploadLayout() {
        // Returns the crop popup to its initial state: picked-image area hidden, hint and save
        // button shown.
        uploadCoverLayout.setVisibility(View.GONE);
        uploadCoverImage.setVisibility(View.GONE);
        uploadHintText.setVisibility(View.VISIBLE);
        uploadSaveButton.setVisibility(View.VISIBLE);
    }

    public void showUploadPopup() {
        // Opens the source sheet and shows the picked-image view; the sheet's dismiss listener
        // hides it again.
        coverPopup.showAtLocation(GameDetailActivity.this, getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        uploadCoverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadFailed(String token) {
        // Closes the crop popup, reports the failure and reloads the detail.
        cropPopup.dismiss();
        showShortToast(getString(R.string.n_fail));
        presenter.loadGameDetail(gameId);
    }

    public void showContributeDialog(ContributeData data) {
        // Opens the contribute checklist when it is not already showing. A check appears for a set
        // cover, for images, and for a title or introduction. The window is then sized to the
        // screen width minus 72dp by 303dp and centered, which is 1080 - 216 = 864px wide at 3x
        // density.
        if (shareDialog == null || shareDialog.isShowing()) return;
        shareDialog.show();
        contributeDialogView.findViewById(R.id.iv_suss).setVisibility(data.isCover() ? View.VISIBLE : View.INVISIBLE);
        contributeDialogView.findViewById(R.id.iv_suss2).setVisibility(data.isImages() ? View.VISIBLE : View.INVISIBLE);
        contributeDialogView.findViewById(R.id.iv_suss3).setVisibility(data.isTitle() || data.isGameIntroduce() ? View.VISIBLE : View.INVISIBLE);
        Window window = shareDialog.getWindow();

        if (window == null) return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.getScreenSize(getTopActivity())[0] - DensityUtil.dp2px(this, 72f);
        layoutParams.height = DensityUtil.dp2px(this, 303f);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }


    public void showContributorDialog() {
        // Each time it opens, it fills the rows (at most three) with a rank from "No.1" onward,
        // the name, the like state, the capped count and the avatar. It is sized to the screen
        // width minus 32dp by 357dp. Row i reads contributor i of the current list, so the list
        // must hold at least as many entries as there are rows.
        if (contributorDialog == null || contributorDialog.isShowing()) return;
        contributorDialog.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = contributorDialog.getWindow().getAttributes();
        layoutParams.width = DensityUtil.getScreenSize(getTopActivity())[0] - DensityUtil.dp2px(getTopActivity(), 32f);
        layoutParams.height = DensityUtil.dp2px(this, 357f);
        layoutParams.gravity = Gravity.CENTER;
        contributorDialog.getWindow().setAttributes(layoutParams);

        for (int i = 0; i < contributorListLayout.getChildCount(); i++) {
            View contributorView = contributorListLayout.getChildAt(i);
            ((TextView) contributorView.findViewById(R.id.tv_3)).setText(("No." + (i + 1)));
            ((TextView) contributorView.findViewById(R.id.tv_nick_name)).setText(viewModel.getContributors().getValue().get(i).userName);
            ((ImageView) contributorView.findViewById(R.id.iv_like)).setImageResource(viewModel.getContributors().getValue().get(i).likeStatus ? R.drawable.yeslike : R.drawable.nolike);
            int likeCount = Integer.parseInt(viewModel.getContributors().getValue().get(i).likeAmount);
            ((TextView) contributorView.findViewById(R.id.tv_likes)).setText(likeCount > 99 ? "99+" : "" + likeCount);
            ImageLoader.loadAvatar(this, getResources().getString(R.string.bydlike) + "mellelia/" + viewModel.getContributors().getValue().get(i).userImages, R.drawable.default_user, (ImageView) contributorView.findViewById(R.id.head), true);
        }
    }

    public void setEditVisible(boolean visible) {
        // Exactly one of configNameText and editGameText is visible after each call.
        if (visible) {
            configNameText.setVisibility(View.GONE);
            editGameText.setVisibility(View.VISIBLE);
        } else {
            configNameText.setVisibility(View.VISIBLE);
            editGameText.setVisibility(View.GONE);
        }
    }

    public void showGameCoverPopWindow(View coverContainer) {
        // Shows the crop popup at the bottom of the touched container.
        cropPopup.show(coverContainer, Gravity.BOTTOM, 0, 0);
    }

    public void showPushPop(View v) {
        // Clears earlier checks, dims the window to 60% and shows the push sheet;
        // dismissDeviceDialog restores the alpha.
        clearDeviceChecks();

        WindowAlphaHelper.setBackgroundAlpha(GameDetailActivity.this, 0.6f);

        devicePopup.showAtLocation(GameDetailActivity.this, v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public GameDetailPresenter createPresenter() {
        return new GameDetailPresenter();
    }

    @Override
    public void onShowContribute(ContributeData data) {
        // The contribute check result opens the checklist dialog.
        showContributeDialog(data);
    }

    @Override
    public void onContributeSubmitted(String coverUrl) {
        // Sends the uploaded cover URL with the likeGameId from the last pick and "0".
        presenter.updateCover(gameId, coverUrl, likeGameId, "0");
    }

    public void showCropPreview(String cropFilePath) {
        // Shows the picked file in the preview and hides the hint and save button until
        // resetUploadLayout or the crop popup's dismissal brings them back.
        uploadHintText.setVisibility(View.GONE);
        uploadSaveButton.setVisibility(View.GONE);
        uploadCoverImage.setVisibility(View.VISIBLE);
        uploadCoverLayout.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, cropFilePath, cropPreviewImage, R.drawable.bg_placeholder_game_v);
    }

    public File saveCropImage(File file, Context context) {
        // Delegates to FileCompressor.compress; onBitmapSaveSuccess calls it on a background
        // thread before the upload.
        return FileCompressor.compress(file, context);
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        // Shows the saved crop and clears cropFilePath so the next onResume resets the upload
        // area. Off the main thread it then compresses the file and builds the multipart body. The
        // file part's key closes the name quote and adds the file name, so a header built as
        // name="key" carries both. A "language" part carries AccountUtils.language, and the upload
        // is tagged "upload_for_update_cover".
        Logger.d("onAcResult onBitmapSaveSuccess " + file.getAbsolutePath());
        Glide.with(getTopActivity()).load(file.getAbsolutePath()).into(cropPreviewImage);
        cropFilePath = "";
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveCropImage(file, GameDetailActivity.this);
                Map<String, RequestBody> params = new HashMap<>();
                params.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                params.put("language", RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language));

                presenter.uploadImage(params, "upload_for_update_cover");
            }
        }).start();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    public void showDevices(ArrayList<DevicesDataBean> devices) {
        // Stores the devices first so the grid shows them, then opens the push sheet anchored on
        // the title only when at least one device exists.
        viewModel.getDevices().setValue(devices);
        if (devices == null || devices.size() == 0) return;
        showPushPop(titleEdit);
    }

    public void showShareDialog() {
        // Returns while the dialog is already showing. After show, the window is sized to the
        // screen width minus 50dp by 164dp and centered.
        if (shareOptionsDialog == null || shareOptionsDialog.isShowing()) return;
        shareOptionsDialog.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Window window = shareOptionsDialog.getWindow();
        if (shareOptionsDialog == null || window == null) return;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = shareOptionsDialog.getWindow().getAttributes();
        layoutParams.width = DensityUtil.getScreenSize(getTopActivity())[0] - DensityUtil.dp2px(this, 50f);
        layoutParams.height = DensityUtil.dp2px(this, 164f);
        layoutParams.gravity = Gravity.CENTER;
        shareOptionsDialog.getWindow().setAttributes(layoutParams);
    }

    public final void openBindGame() {
        // Opens the bind-game screen for request 21 with an empty id and route and the value 2, so
        // its result joins the cover flow.
        BindGameActivity.startForResult(this, "", "", 2, 21);
    }

    @Override
    public void onConfigFailed(String id) {
        // Reports the failure and closes the push sheet.
        showShortToast(getString(R.string.config_unbindgame));
        dismissDeviceDialog();
    }

    public final void openCreateConfig() {
        // Passes the game id, cover and title to the config creation screen through a
        // ConfigDetailModleBean. Title and cover can still be null if the detail has not loaded.
        Analytics.onEvent("cfg_g_detail_create");
        ConfigDetailModleBean configDetailModleBean = new ConfigDetailModleBean();
        configDetailModleBean.setGameId(gameId);
        configDetailModleBean.setCover(viewModel.getCoverUrl().getValue());
        configDetailModleBean.setTitle(viewModel.getTitle().getValue());
        CreateConfigActivity.start4(GameDetailActivity.this, configDetailModleBean);
    }
}
