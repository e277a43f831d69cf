/*
 * Shows a paged two-column grid of games fetched through the presenter, with pull-to-refresh, two
 * filter popups (play type and show type) and a load-more that fires when the NestedScrollView
 * reaches its bottom. initData builds the adapter over gameList, inflates both popups and starts
 * an auto refresh. refreshGameList clears the list, resets page to 1 and asks the presenter;
 * onGameListLoaded or onError then clears the loading flag, and a successful load appends items
 * and advances page. Picking a filter only changes playTypeValue or the static showType and its
 * labels, and later requests send those values. A floating copy of the filter row and search box
 * appears once the in-content labels scroll above it, and local broadcasts and EventBus messages
 * edit or remove single items of gameList in place.
 */
package com.mellelia.ayaspace.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.GameItem;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.Analytics;
import unnamed.BasePopupWindow;
import unnamed.ConfigSpaceDecoration;
import unnamed.DevicePrefs;
import unnamed.GameStoreAdapter;
import unnamed.GameStorePresenter;
import unnamed.GameStoreView;
import unnamed.Logger;
import unnamed.OnItemClickCallback;
import unnamed.SingleClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WindowAlphaHelper;

public class MyGameStoreActivity extends BaseMvpActivity<GameStorePresenter> implements GameStoreView, SwipeRefreshLayout.OnRefreshListener {
    public ImageView configEnterImage;
    public SVGAImageView configEnterSvga;
    /**
     * Next page to request: starts at 1, is set back to 1 by refreshGameList, and is incremented
     * only when a response brings at least one item.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Blocks repeated scroll-triggered loads while a request is pending; it is set in the scroll
     * listener and cleared in onGameListLoaded and onError.
     */
    public boolean loading = false;
    /**
     * Play type filter sent with every request; selectPlayType sets it only to 1, 2 or 3.
     */
    public int playTypeValue = 1;
    public EditText floatingSearchInput;
    public ImageView backButton;
    public LinearLayout floatingPlayTypeLayout;
    public LinearLayout floatingShowTypeLayout;
    public TextView playTypeLabelFloating;
    public TextView showTypeLabelFloating;
    public EditText topSearchInput;
    public AutoSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView gameRecyclerView;
    public GameStoreAdapter gameAdapter;
    public TextView gameCountText;
    public LinearLayout playTypeLayout;
    public TextView playTypeText;
    public ImageView playTypeArrow;
    public LinearLayout showTypeLayout;
    public TextView showTypeText;
    public ImageView showTypeArrow;
    /**
     * The same list instance is handed to gameAdapter, so code here changes it directly and then
     * calls the adapter's notify methods.
     */
    public ArrayList<GameItem> gameList = new ArrayList<>();
    public View playTypeContentView;
    public BasePopupWindow playTypePopup;
    public View showTypeContentView;
    public BasePopupWindow showTypePopup;
    public NestedScrollView scrollView;

    public FrameLayout floatingHeader;

    public TextView playTypeAllText;
    public TextView playTypeOneText;
    public TextView playTypeTwoText;
    public Button playTypeResetButton;

    public TextView showTypeAllText;
    public TextView showTypeOneText;
    public TextView showTypeNegativeText;
    public TextView showTypeThirdText;
    public Button showTypeResetButton;
    /**
     * Show type filter sent with every request; selectShowType sets it to 0, 1, -1 or 2. Being
     * static, it belongs to the class rather than to one screen instance.
     */
    public static int showType;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Registered at the end of initListener and unregistered in onDestroy.
     */
    public BroadcastReceiver gameInfoReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygamestore;
    }

    @Override
    public void initView() {
        // initData and initListener dereference these fields without null checks, so they rely on
        // these lookups having already run.
        super.initView();

        configEnterImage = findViewById(R.id.config_enter);
        configEnterSvga = findViewById(R.id.config_enter_svga);
        swipeRefreshLayout = findViewById(R.id.rg_swipe);
        floatingPlayTypeLayout = findViewById(R.id.floating_play_type_layout);
        floatingShowTypeLayout = findViewById(R.id.floating_show_type_layout);

        floatingSearchInput = findViewById(R.id.floating_search_input);
        backButton = findViewById(R.id.back_button);
        playTypeLabelFloating = findViewById(R.id.floating_play_type_label);
        showTypeLabelFloating = findViewById(R.id.floating_show_type_label);
        topSearchInput = findViewById(R.id.top_search_input);
        gameRecyclerView = findViewById(R.id.game_recycler_view);
        gameCountText = findViewById(R.id.game_count_text);
        playTypeLayout = findViewById(R.id.play_type_layout);
        playTypeText = findViewById(R.id.play_type_text);
        playTypeArrow = findViewById(R.id.play_type_arrow);
        showTypeLayout = findViewById(R.id.show_type_layout);
        showTypeText = findViewById(R.id.show_type_text);
        showTypeArrow = findViewById(R.id.show_type_arrow);
        scrollView = findViewById(R.id.unNested);
        floatingHeader = findViewById(R.id.floating_header);
    }

    @Override
    public void initData() {
        super.initData();
        // Two columns; setupSpanSizeLookup reads the layout manager from the RecyclerView, so it
        // has to be set first.
        gameRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // gameAdapter is still unassigned here, but the lookup only reads it inside getSpanSize,
        // which runs during layout after the adapter below is attached.
        setupSpanSizeLookup(gameRecyclerView);
        gameAdapter = new GameStoreAdapter(MyGameStoreActivity.this, gameList);
        gameRecyclerView.setAdapter(gameAdapter);
        gameRecyclerView.addItemDecoration(new ConfigSpaceDecoration(MyGameStoreActivity.this));
        swipeRefreshLayout.setOnRefreshListener(this);

        // The popup content is inflated without a parent so it can be wrapped by the popups built
        // in initPlayTypePopup and initShowTypePopup, which therefore must run after these
        // inflations; the child views are kept so initListener can attach click handlers.
        playTypeContentView = LayoutInflater.from(this).inflate(R.layout.pop_windows_google_play_game_title, null);
        playTypeAllText = (TextView) playTypeContentView.findViewById(R.id.google_play_game_title_all);
        // pop_text_black is the highlight color that the select methods give to the chosen entry;
        // the others get pop_item_black.
        playTypeAllText.setTextColor(getResources().getColor(R.color.pop_text_black));
        playTypeOneText = (TextView) playTypeContentView.findViewById(R.id.google_play_game_title_one);
        playTypeTwoText = (TextView) playTypeContentView.findViewById(R.id.google_play_game_title_two);
        playTypeResetButton = (Button) playTypeContentView.findViewById(R.id.common_pop_reset);

        showTypeContentView = LayoutInflater.from(this).inflate(R.layout.pop_windows_google_show_game_title, null);
        showTypeAllText = (TextView) showTypeContentView.findViewById(R.id.show_game_title_all);
        showTypeAllText.setTextColor(getResources().getColor(R.color.pop_text_black));
        showTypeOneText = (TextView) showTypeContentView.findViewById(R.id.show_game_title_one);
        showTypeNegativeText = (TextView) showTypeContentView.findViewById(R.id.show_game_title_negative);
        showTypeThirdText = (TextView) showTypeContentView.findViewById(R.id.show_game_title_third);
        // Both layouts use the same reset id; each lookup is scoped to its own content view, so
        // two separate buttons are found.
        showTypeResetButton = (Button) showTypeContentView.findViewById(R.id.common_pop_reset);

        initPlayTypePopup();
        initShowTypePopup();
        swipeRefreshLayout.autoRefresh();

        // 标记为真时图标设为 INVISIBLE，保留占位
        boolean isEnterHidden = DevicePrefs.getInstance(this).isConfigEnterVisible();
        configEnterImage.setVisibility(isEnterHidden ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        configEnterImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Analytics.track("cfg_click_enter_img");
                Intent configIntent = new Intent(MyGameStoreActivity.this, PrivateConfigActivity.class);
                startActivity(configIntent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The floating header's filter rows anchor the popups to the in-content filter rows, so
        // each popup opens at the same place whichever row was tapped.
        floatingPlayTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayGameTypeWindow(playTypeLayout);
            }
        });
        floatingShowTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShowGameTypeWindow(showTypeLayout);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh works only while the scroll view is at its very top, so a
                // downward drag further down scrolls the content instead.
                swipeRefreshLayout.setEnabled(scrollY == 0);
                Logger.d("mygamestorescrollview scrollY = " + scrollY
                        + " | child 0 = " + scrollView.getChildAt(0).getMeasuredHeight()
                        + " | scrollView = " + scrollView.getMeasuredHeight());
                // Fires when scrollY reaches child height minus viewport height, the bottom of the
                // content. Example: a 3000 px child in a 1800 px viewport fires once scrollY is at
                // least 1200; loading then blocks further calls until the presenter answers.
                if (!loading && scrollY >= scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    loading = true;
                    // Sends the current page, which onGameListLoaded has already moved past the
                    // last non-empty page, with forceRefresh false.
                    requestGameList(false, page, pageSize, playTypeValue, showType);
                }
                //悬浮header头
                int[] floatLocations = new int[2];
                showTypeLabelFloating.getLocationOnScreen(floatLocations);
                int[] locations = new int[2];
                showTypeText.getLocationOnScreen(locations);
                // Compares on-screen y positions: while the in-content label is at or below the
                // floating one, the header is hidden. Example: floating label at y 200 and content
                // label at 350 gives GONE; once the content label scrolls to 150 the header
                // becomes VISIBLE.
                int originFoatlocation = floatLocations[1];
                int originlocation = locations[1];
                if (originlocation >= originFoatlocation) {
                    floatingHeader.setVisibility(View.GONE);
                } else {
                    floatingHeader.setVisibility(View.VISIBLE);
                }
            }
        });

        topSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, whatever its actionId, opens the search results screen with
                // the field's current text under "text", even when it is empty; the floating field
                // below does the same.
                String searchStr = String.valueOf(topSearchInput.getText());
                Intent searchIntent = new Intent(MyGameStoreActivity.this, SearchGameResultActivity.class);
                searchIntent.putExtra("text", searchStr);
                startActivity(searchIntent);
                return true;
            }
        });
        floatingSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchStr = String.valueOf(floatingSearchInput.getText());
                Intent searchIntent = new Intent(MyGameStoreActivity.this, SearchGameResultActivity.class);
                searchIntent.putExtra("text", searchStr);
                startActivity(searchIntent);
                return true;
            }
        });
        gameAdapter.setOnItemClickListener(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object object, int position) {
                Intent detailIntent = new Intent(MyGameStoreActivity.this, GameDetailActivity.class);
                // The clicked position is used directly as an index into gameList, the list the
                // adapter displays.
                detailIntent.putExtra("gameId", gameList.get(position).getGameId());
                startActivity(detailIntent);
                Analytics.track("gamebox_push_gameData");
            }
        });
        playTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayGameTypeWindow(playTypeLayout);
            }
        });
        showTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShowGameTypeWindow(showTypeLayout);
            }
        });
        playTypeAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three entries map to play types 1, 2 and 3. Choosing one updates the filter
                // and labels but neither closes the popup nor sends a request; the list reloads on
                // the reset button, a pull refresh or a load-more.
                selectPlayType(1);
            }
        });
        playTypeOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlayType(2);
            }
        });
        playTypeTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlayType(3);
            }
        });
        playTypeResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, which also restores window alpha, then reloads from page 1
                // with forceRequest true using the filters now selected.
                dismissPlayTypePopup();
                refreshGameList(true);
            }
        });

        showTypeAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four entries map to show types 0, 1, -1 and 2 in that order; as with play
                // type, selecting alone sends no request.
                selectShowType(0);
            }
        });
        showTypeOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShowType(1);
            }
        });
        showTypeNegativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShowType(-1);
            }
        });
        showTypeThirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShowType(2);
            }
        });
        showTypeResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShowTypePopup();
                refreshGameList(true);
            }
        });

        localBroadcastManager = LocalBroadcastManager.getInstance(MyGameStoreActivity.this);
        gameInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Finds the first item whose game id equals the broadcast's "gameId", replaces its
                // title and, only when "intentCover" is present, its cover, then redraws just that
                // row and stops. With no match nothing changes.
                String gameId = intent.getStringExtra("gameId");
                for (int i = 0; i < gameList.size(); i++) {
                    if (gameList.get(i).getGameId().equals(gameId)) {
                        gameList.get(i).setTitle(intent.getStringExtra("gameName"));
                        if (intent.hasExtra("intentCover")) {
                            gameList.get(i).setCover(intent.getStringExtra("intentCover"));
                        }
                        gameRecyclerView.setHasFixedSize(true);
                        gameAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        };
        // The receiver is registered with the local broadcast manager, so it only gets intents
        // sent through that manager with this exact action.
        IntentFilter filter = new IntentFilter("action.updata_gameinfo");
        localBroadcastManager.registerReceiver(gameInfoReceiver, filter);
    }

    public final void initPlayTypePopup() {
        // Full width, content height. Tapping the base_empty view inside the content dismisses it
        // through dismissPlayTypePopup, which also undoes the window dimming.
        playTypePopup = BasePopupWindow.create(playTypeContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        playTypePopup.setBackground(new BitmapDrawable())
                .setFocusable(true)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .setOutsideTouchable(true)
                .setTouchable(false)
                .setClickListener(R.id.base_empty, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissPlayTypePopup();
                    }
                });
    }

    public final void initShowTypePopup() {
        // Same setup as the play type popup, with base_empty dismissing through
        // dismissShowTypePopup.
        showTypePopup = BasePopupWindow.create(showTypeContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        showTypePopup.setBackground(new BitmapDrawable())
                .setFocusable(true)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .setOutsideTouchable(true)
                .setTouchable(false)
                .setClickListener(R.id.base_empty, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissShowTypePopup();
                    }
                });
    }

    public void selectPlayType(int type) {
        // Returns all three entries to the normal color, then highlights the chosen one and writes
        // its label into both the in-content row and the floating header. Any value other than 1
        // or 2 takes the last branch and becomes 3.
        playTypeAllText.setTextColor(getResources().getColor(R.color.pop_item_black));
        playTypeOneText.setTextColor(getResources().getColor(R.color.pop_item_black));
        playTypeTwoText.setTextColor(getResources().getColor(R.color.pop_item_black));
        if (type == 1) {
            playTypeAllText.setTextColor(getResources().getColor(R.color.pop_text_black));
            playTypeValue = 1;
            playTypeText.setText(getString(R.string.game_list_all_text));
            playTypeLabelFloating.setText(getString(R.string.game_list_all_text));
        } else if (type == 2) {
            playTypeOneText.setTextColor(getResources().getColor(R.color.pop_text_black));
            playTypeValue = 2;
            playTypeText.setText(getString(R.string.game_play_one_text));
            playTypeLabelFloating.setText(getString(R.string.game_play_one_text));
        } else {
            playTypeTwoText.setTextColor(getResources().getColor(R.color.pop_text_black));
            playTypeValue = 3;
            playTypeText.setText(getString(R.string.game_play_two_text));
            playTypeLabelFloating.setText(getString(R.string.game_play_two_text));
        }
    }

    public void selectShowType(int type) {
        // Same pattern for four entries: all are reset, then the chosen one is highlighted and
        // both labels are updated. Any value other than 0, 1 or -1 ends up as 2.
        showTypeAllText.setTextColor(getResources().getColor(R.color.pop_item_black));
        showTypeOneText.setTextColor(getResources().getColor(R.color.pop_item_black));
        showTypeNegativeText.setTextColor(getResources().getColor(R.color.pop_item_black));
        showTypeThirdText.setTextColor(getResources().getColor(R.color.pop_item_black));
        if (type == 0) {
            showTypeAllText.setTextColor(getResources().getColor(R.color.pop_text_black));
            showType = 0;
            showTypeText.setText(getString(R.string.show_type_all_text));
            showTypeLabelFloating.setText(getString(R.string.show_type_all_text));
        } else if (type == 1) {
            showTypeOneText.setTextColor(getResources().getColor(R.color.pop_text_black));
            showType = 1;
            showTypeText.setText(getString(R.string.show_type_all_property_text));
            showTypeLabelFloating.setText(getString(R.string.show_type_all_property_text));
        } else if (type == -1) {
            showTypeNegativeText.setTextColor(getResources().getColor(R.color.pop_text_black));
            showType = -1;
            showTypeText.setText(getString(R.string.show_type_defect_text));
            showTypeLabelFloating.setText(getString(R.string.show_type_defect_text));
        } else {
            showTypeThirdText.setTextColor(getResources().getColor(R.color.pop_text_black));
            showType = 2;
            showTypeText.setText(getString(R.string.show_type_good_text));
            showTypeLabelFloating.setText(getString(R.string.show_type_good_text));
        }
    }

    public void dismissPlayTypePopup() {
        // Restores full window alpha, undoing the 0.6 dimming set by showPlayGameTypeWindow.
        WindowAlphaHelper.setAlpha(this, 1.0f);
        playTypePopup.dismiss();
    }

    public void dismissShowTypePopup() {
        WindowAlphaHelper.setAlpha(this, 1.0f);
        showTypePopup.dismiss();
    }

    @Override
    public GameStorePresenter createPresenter() {
        return new GameStorePresenter();
    }

    public void refreshGameList(boolean forceRequest) {
        // The list is emptied and the adapter told before the request, so old rows are not mixed
        // with the first page that onGameListLoaded appends.
        gameList.clear();
        gameAdapter.notifyDataSetChanged();
        page = 1;
        requestGameList(forceRequest, page, pageSize, playTypeValue, showType);
    }

    public final void requestGameList(boolean forceRefresh, int nextPage, int pageSize, int playTypeValue, int showType) {
        // Numbers go to the presenter as strings by concatenation; page 2 becomes "2" and show
        // type -1 becomes "-1". These parameters shadow the fields of the same names.
        presenter.loadGameList(forceRefresh, "" + nextPage, "" + pageSize, "" + playTypeValue, "" + showType);
        Analytics.track("gamebox_refresh");
    }

    public final void playEnterAnimation() {
        // 标记为假时不播放入口动画
        if (!DevicePrefs.getInstance(this).isConfigEnterVisible()) return;
        // This method runs on every list response from onGameListLoaded, so whether the animation
        // plays again depends on what this mark does to the flag checked above.
        DevicePrefs.getInstance(this).markConfigEnterShown();
        // 解析入口动画
        SVGAParser parser = new SVGAParser(this);
        // Decoding the asset reports back through callbacks. onComplete shows the animation view
        // and plays a single loop; onError does nothing, leaving the static icon as it was.
        parser.decodeFromAssets("config_enter.svga", new SVGAParser.ParseCallback() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                configEnterSvga.setVisibility(View.VISIBLE);
                configEnterSvga.setImageDrawable(drawable);
                configEnterSvga.setLoops(1);
                configEnterSvga.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> item) {
                Logger.d("onStep onPlay item = " + item.size());
            }
        });
        // After the single loop finishes, the static icon is made visible and the animation view
        // is taken out of layout.
        configEnterSvga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                configEnterImage.setVisibility(View.VISIBLE);
                configEnterSvga.setVisibility(View.GONE);
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }
        });
    }


    public void showPlayGameTypeWindow(View anchorView) {
        // Dims the whole activity window to 60% alpha while the popup is open;
        // dismissPlayTypePopup sets it back to 1.0.
        WindowAlphaHelper.setAlpha(this, 0.6f);
        playTypePopup.show(this, anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showShowGameTypeWindow(View anchorView) {
        // Same dimming as the play type popup, undone by dismissShowTypePopup.
        WindowAlphaHelper.setAlpha(this, 0.6f);
        showTypePopup.show(this, anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public final void setupSpanSizeLookup(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; with any other manager this
        // method does nothing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 视图类型为 0 的项占一列
                    if (gameAdapter.getItemViewType(position) == 0) {
                        return 1;
                    }
                    // 其他类型占满整行
                    return gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        showLoadingDialog(getString(R.string.please_waitting));
        // The loading dialog replaces the pull-to-refresh spinner, so both indicators are not
        // shown at once.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both search fields are emptied whenever the screen pauses, for example when opening the
        // search results, so they are blank on return. The null checks cover a pause before the
        // views were looked up.
        if (topSearchInput != null) {
            topSearchInput.setText("");
        }
        if (floatingSearchInput != null) {
            floatingSearchInput.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // localBroadcastManager is assigned only in initListener, hence the null check before
        // unregistering.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(gameInfoReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Runs on the main thread as the annotation requests. Only messages with what 34 and
        // non-empty datas are handled: the first item whose game id equals datas is removed, and
        // if none matches the list is left alone.
        if (event.what == 34) {
            if (!TextUtils.isEmpty(event.datas)) {
                String id = event.datas;
                int index = -1;
                for (int i = 0; i < gameList.size(); i++) {
                    if (id.equals(gameList.get(i).getGameId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    gameList.remove(index);
                    gameAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The pull gesture reloads from page 1 with forceRequest false, unlike the popup reset
        // buttons, which pass true.
        refreshGameList(false);
    }

    @Override
    public void onGameListLoaded(BaseResponse<ArrayList<GameItem>> response) {
        // Runs before the null check, so even a null response attempts the entry animation;
        // loading is cleared in all cases so scrolling can request again.
        playEnterAnimation();
        loading = false;
        if (response == null) {
            return;
        }
        // Built as label, space, count, space, suffix; a count of 25 gives the label, " 25 " and
        // the suffix. It is set before the status check, so it updates even for a non-200
        // response.
        gameCountText.setText(getString(R.string.game_store_count_text) + ' ' + response.getCount() + ' ' + getString(R.string.game_ge_text));
        if (response.status == 200 && response.getData() != null) {
            ArrayList<GameItem> newData = response.getData();
            // An empty page leaves page unchanged, so the next load-more asks for the same page
            // again.
            if (newData.size() > 0) {
                page = page + 1;
            }
            swipeRefreshLayout.setRefreshing(false);
            // Example with pageSize 10: 7 items give hasMore false, while exactly 10 give true.
            gameAdapter.setHasMore(!(newData.size() < pageSize)); // 如果返回的数据少于pageSize，认为没有更多了
            // New items are appended, not replaced; clearing happens only in refreshGameList
            // before page 1 is requested.
            gameList.addAll(newData);
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {
        // Clears the loading flag and the spinner so the user can retry by scrolling or pulling;
        // the list keeps whatever it already held.
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
