package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.activity.AfterSaleServiceActivity;
import com.mellelia.ayaspace.activity.ArticleDetailActivity;
import com.mellelia.ayaspace.activity.BindGameActivity;
import com.mellelia.ayaspace.activity.GameDetailActivity;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.activity.ManagerScreenShotsActivity;
import com.mellelia.ayaspace.activity.MyGameStoreActivity;
import com.mellelia.ayaspace.activity.NoticeBoxActivity;
import com.mellelia.ayaspace.activity.PersonInfoActivity;
import com.mellelia.ayaspace.activity.PickScreenShotActivity;
import com.mellelia.ayaspace.activity.ShowWebSiteAddress;
import com.mellelia.ayaspace.activity.TakeNoteFeedActivity;
import com.mellelia.ayaspace.view.StretchScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import backend.Backend;
import backend.GameEndpoints;
import backend.SpaceEndpoints;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;
import unnamed.SpaceFragment;
import unnamed.StorageUtil;

/**
 * The user's space: my space (the Me tab), cloud screenshots, view/share a picture,
 * the notice box, a note / feedback; pictures from the picture host and articles from the article host.
 * Each starts where the user does, against the backend stand-in.
 */
public class SpaceJobsTest extends AppTest {
    /** The Me tab shows the user's profile, recent games, newest order and screenshots; its rows lead on. */
    @Test
    public void meTabShowsMySpace() {
        Backend.User me = login("13800000019");
        me.introduce = "Handheld fan";
        backend.games.play(me.user_id, "1001", "/games/elden", "Elden Ring", 12);
        backend.games.play(me.user_id, "1002", "/games/hades", "Hades", 5).lastPlayTime = "1";
        backend.space.addOrder(me.user_id, "9001", "0", "Awaiting payment", "AYANEO 2S");
        shots(me, 2);
        backend.screenshots.get(me.user_id).get(1).isNew = false;
        MainActivity main = meTab();
        View root = main.getWindow().getDecorView();

        assertNotNull(shownText(root, me.username));
        assertNotNull(shownText(root, "Handheld fan"));
        assertNotNull(shownText(root, "Elden Ring"));
        assertNotNull(shownText(root, "Hades"));
        assertNotNull(shownText(root, "AYANEO 2S"));
        assertNotNull(shownText(root, "Awaiting payment"));
        assertNotNull(shown(root, R.id.space_user_login_new_badge));   // one order waits for payment
        assertNotNull(shown(root, R.id.iv_new_badge_1));                // the newest screenshot is new,
        assertNull(shown(root, R.id.iv_new_badge_2));                   // the next one was seen

        tap(shown(root, R.id.ll_order_view));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowWebSiteAddress.class.getName(), order.getComponent().getClassName());
        assertEquals(main.getString(R.string.shop_addr) + "/storeh5/order?order_id=9001", order.getStringExtra("url"));
        tap(shown(root, R.id.ll_order_List));
        assertEquals(main.getString(R.string.shop_addr) + "/storeh5/order-list", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        tap(shown(root, R.id.iv_personInfo));
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(scrolledTo(shown(root, R.id.ll_layout_game1)));
        assertEquals("1002", shadowOf(main).getNextStartedActivity().getStringExtra("gameId"));
        tap(scrolledTo(shown(root, R.id.bt_go_to_the_shop)));
        assertEquals(MyGameStoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The Me tab as a server may also answer it, four recent games: the first three are shown; a drag that ends
     * mid-page is forgotten by the next one; leaving the tab stops its carousel.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void meTabShowsThreeOfFourRecentGames() {
        Backend.User me = login("13800000037");
        for (int i = 1; i <= 4; i++) {
            backend.games.play(me.user_id, "100" + i, "/games/g" + i, "Game " + i, i);
        }
        List<GameEndpoints.MyGame> four = new ArrayList<>(backend.games.library(me.user_id).values());
        Backend.Handler space = backend.handlers.get(DeviceJobsTest.SPACE);
        backend.handlers.put(DeviceJobsTest.SPACE, call -> {
            Map<String, Object> data = (Map<String, Object>) space.handle(call);
            data.put("lasePlayGame", four);
            return data;
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.btnMe));
        idle(main);
        View root = main.getWindow().getDecorView();
        SpaceFragment tab = (SpaceFragment) main.fragments.get(3);
        assertNotNull(shownText(root, four.get(2).title));

        // a drag in the middle of the page back towards its top, where a fling then brings it (scrollTo stands in for
        // the fling's frames, which Robolectric does not draw); the next drag's first move leaves the page where it is
        StretchScrollView page = tab.scrollView;
        page.scrollTo(0, 400);
        drag(page, MotionEvent.ACTION_DOWN, 300);
        drag(page, MotionEvent.ACTION_MOVE, 400);
        drag(page, MotionEvent.ACTION_MOVE, 500);
        drag(page, MotionEvent.ACTION_UP, 500);
        page.scrollTo(0, 0);
        drag(page, MotionEvent.ACTION_DOWN, 300);
        drag(page, MotionEvent.ACTION_MOVE, 290);
        assertEquals(0, page.getChildAt(0).getTop());
        drag(page, MotionEvent.ACTION_UP, 290);

        controller.pause().stop().destroy();
        // a cancelled timer takes no more tasks
        assertThrows(IllegalStateException.class, () -> tab.carouselTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    /** A finger's event at this height on the view, through its window. */
    private static void drag(View view, int action, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
    }

    /** The third screenshot tile opens all cloud screenshots; a picture opens in the viewer; manage, select all, save. */
    @Test
    public void cloudScreenshotsListedAndSelected() throws Exception {
        Backend.User me = login("13800000020");
        shots(me, 5);
        MainActivity main = meTab();
        tap(shown(main.getWindow().getDecorView(), R.id.iv_screenshot_3));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManagerScreenShotsActivity.class.getName(), next.getComponent().getClassName());

        ManagerScreenShotsActivity shots = Robolectric.buildActivity(ManagerScreenShotsActivity.class, next).setup().get();
        idle(shots);
        RecyclerView grid = shots.findViewById(R.id.screen_shot_record_rv);
        assertEquals(5, grid.getChildCount());
        tap(grid.getChildAt(1));
        Intent viewer = shadowOf(shots).getNextStartedActivity();
        assertEquals(LookGameScreenShotsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        assertTrue(viewer.getStringArrayListExtra("pics").get(1).endsWith("shot1.png"));

        View root = shots.getWindow().getDecorView();
        assertNull(shown(root, R.id.save_btn_layout));
        TextView select = shots.findViewById(R.id.select_all_tv);
        assertEquals(shots.getString(R.string.select_list_unselect_all), select.getText().toString());
        tap(select);                                               // manage
        idle(shots);
        assertNotNull(shown(root, R.id.save_btn_layout));
        assertEquals(5, count(grid, R.id.checkstatus));
        tap(select);                                               // select all
        idle(shots);
        assertEquals(shots.getString(R.string.select_list_no_select_all), select.getText().toString());
        assertEquals(5, count(grid, R.id.masklayers));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(shown(root, R.id.save_btn_layout));                    // each picture comes from the picture host
        waitFor(() -> shots.getString(R.string.save_screen_shot_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shots.loadingDialog.isShowing());
        assertEquals(5, saved().length);
    }

    /** A screenshot tapped in the space opens in the viewer, is marked read on the server, saved and shared as the one shown. */
    @Test
    public void viewedScreenshotIsMarkedReadAndShared() throws Exception {
        Backend.User me = login("13800000018");
        shots(me, 3);
        MainActivity main = meTab();
        tap(shown(main.getWindow().getDecorView(), R.id.iv_screenshot_1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LookGameScreenShotsActivity.class.getName(), next.getComponent().getClassName());

        LookGameScreenShotsActivity viewer = Robolectric.buildActivity(LookGameScreenShotsActivity.class, next).setup().get();
        idle(viewer);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertFalse(backend.screenshots.get(me.user_id).get(0).isNew);
        assertTrue(backend.screenshots.get(me.user_id).get(1).isNew);
        pager.setCurrentItem(1, false);
        idle(viewer);
        assertFalse(backend.screenshots.get(me.user_id).get(1).isNew);

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(shown(viewer.getWindow().getDecorView(), R.id.ll_save_cloud));
        waitFor(() -> viewer.getString(R.string.save_picture_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, saved().length);
        tap(shown(viewer.getWindow().getDecorView(), R.id.ll_share));
        assertTrue(viewer.sharePopup.isShowing());
        tap(viewer.sharePopup.getContentView().findViewById(R.id.ll_wechat));
        idle(viewer);
        assertEquals(Wechat.Name, JShareInterface.platforms.get(JShareInterface.platforms.size() - 1));
        assertTrue(JShareInterface.shares.get(JShareInterface.shares.size() - 1).imageUrl.endsWith("shot1.png"));
        assertEquals(viewer.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    /** The community bell shows unread notices; the notice box lists each kind; a kind's messages are read. */
    @Test
    public void noticeBoxShowsAndReadsNotices() {
        Backend.User me = login("13800000034");
        backend.space.notice(me.user_id, "interaction", "New reply", "Nice build!", "mia");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.btnCheCommunity));
        idle(main);
        View root = main.getWindow().getDecorView();
        assertNotNull(shown(root, R.id.iv_badge));
        tap(shown(root, R.id.iv_notice));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeBoxActivity.class.getName(), next.getComponent().getClassName());

        NoticeBoxActivity box = Robolectric.buildActivity(NoticeBoxActivity.class, next).setup().get();
        idle(box);
        View boxRoot = box.getWindow().getDecorView();
        TextView interaction = shownText(boxRoot, box.getString(R.string.notice_interaction));
        View row = (View) interaction.getParent();
        assertEquals("Nice build!", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.label)).getText().toString());

        tap(row);
        idle(box);
        RecyclerView list = box.findViewById(R.id.notice_list);
        assertNotNull(shownText(list, "New reply"));
        assertNotNull(shownText(list, "mia"));
        assertTrue(backend.space.notices(me.user_id, "interaction").get(0).read);
        View reloaded = (View) shownText(boxRoot, box.getString(R.string.notice_interaction)).getParent();
        assertEquals("", ((TextView) reloaded.findViewById(R.id.label)).getText().toString());
        controller.pause().resume();                                   // back on the community tab
        idle(main);
        assertNull(shown(root, R.id.iv_badge));
    }

    /** After-sale service → take a note; a game note (type 1) with its parameters, tips and two pictures reaches the server. */
    @Test
    public void gameNoteIsSubmitted() throws Exception {
        Backend.User me = login("13800000035");
        TakeNoteFeedActivity note = noteScreen();
        picture(note, "fan.png");
        picture(note, "fps.png");
        tap(note.imageRecyclerView.getChildAt(0).findViewById(R.id.photo));   // the "add" tile
        pickTwoPictures(note);
        waitFor(() -> note.imageRecyclerView.getChildCount() == 3);       // compressed on a thread of its own
        type(note, R.id.title_ed, "Hades at 60 fps");
        type(note, R.id.take_notes, "Runs smooth on balance mode");
        type(note, R.id.game_param, "TDP 15W");
        type(note, R.id.other_tips, "Fan quiet");
        tap(note.findViewById(R.id.submit_anonymous));
        tap(note.findViewById(R.id.btn_submit));
        waitFor(() -> backend.space.notes.size() == 1);                    // after both uploads
        Map<String, String> sent = backend.space.notes.get(0);
        assertEquals(2, backend.community.images.size());
        assertEquals(String.join(",", backend.community.images), sent.get("images"));
        assertEquals("1", sent.get("type"));
        assertEquals("Hades at 60 fps", sent.get("title"));
        assertEquals("Runs smooth on balance mode", sent.get("content"));
        assertEquals("TDP 15W", sent.get("gameParameter"));
        assertEquals("Fan quiet", sent.get("tips"));
        assertEquals("true", sent.get("anonymous"));
        assertEquals(me.user_id, sent.get("userId"));
    }

    /** The input checks: title, content, and for a game note its parameters and tips; a plain note needs neither. */
    @Test
    public void noteInputChecks() {
        login("13800000036");
        TakeNoteFeedActivity note = noteScreen();
        View submit = note.findViewById(R.id.btn_submit);
        tap(submit);
        assertEquals(note.getString(R.string.no_title), ShadowToast.getTextOfLatestToast());
        type(note, R.id.title_ed, "Feedback");
        tap(submit);
        assertEquals(note.getString(R.string.no_note_content), ShadowToast.getTextOfLatestToast());
        type(note, R.id.take_notes, "The fan is loud");
        tap(submit);
        assertEquals(note.getString(R.string.no_game_parameters), ShadowToast.getTextOfLatestToast());
        type(note, R.id.game_param, "TDP 28W");
        tap(submit);
        assertEquals(note.getString(R.string.no_others_tip), ShadowToast.getTextOfLatestToast());
        idle(note);
        assertTrue(backend.space.notes.isEmpty());

        type(note, R.id.game_param, "");
        tap(note.findViewById(R.id.tv_review_passed));               // a plain note: no parameters or tips
        tap(submit);
        idle(note);
        assertEquals(1, backend.space.notes.size());
        assertEquals("2", backend.space.notes.get(0).get("type"));
    }

    /**
     * A news push opens the article, its details from the article host (base_url); the page is asked for as the user.
     * A volume key leaves it open; turned sideways it stays the same page, full screen.
     */
    @Test
    public void newsPushOpensTheArticle() {
        Backend.User me = login("13800000038");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notificationJson", "{\"skipType\":\"news\",\"cardId\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ArticleDetailActivity> opened = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup();
        ArticleDetailActivity article = opened.get();
        idle(article);
        View root = article.getWindow().getDecorView();
        assertNotNull(shownText(root, "Getting started with your handheld"));
        assertNotNull(shownText(root, "AyaSpace"));
        assertEquals(main.getString(R.string.base_url) + "/app/article/1", shadowOf(article.webView).getLastLoadedUrl());
        assertEquals(me.token, shadowOf(article.webView).getLastAdditionalHttpHeaders().get("token"));

        article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(article.isFinishing());
        Configuration sideways = new Configuration(article.getResources().getConfiguration());
        sideways.orientation = Configuration.ORIENTATION_LANDSCAPE;
        opened.configurationChange(sideways);
        assertSame(article, opened.get());
        assertTrue((article.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    /** A game's cover picked from another game: its cover downloaded from the picture host, cropped, uploaded as the page's cover. */
    @Test
    public void coverPickedFromAGame() throws Exception {
        Backend.User me = login("13800000038");
        GameDetailActivity detail = gamePage(me);
        tap(coverChoices(detail).findViewById(R.id.bt_bindGame));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, pick).setup().get();
        tap(bind.searchInput);
        bind.searchInput.setText("Stardew");
        bind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(bind);
        tap(item(shownText(bind.gameRecyclerView, "Stardew Valley")));
        tap(bind.findViewById(R.id.confirm));
        waitFor(bind::isFinishing);
        shadowOf(detail).receiveResult(pick, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        cropAndConfirm(detail, me);
    }

    /** A game's cover picked from the user's cloud screenshots: the picker shows them from the picture host. */
    @Test
    public void coverPickedFromMyScreenshots() throws Exception {
        Backend.User me = login("13800000039");
        shots(me, 2);
        GameDetailActivity detail = gamePage(me);
        tap(coverChoices(detail).findViewById(R.id.bt_gallery2));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        PickScreenShotActivity picker = Robolectric.buildActivity(PickScreenShotActivity.class, pick).setup().get();
        RecyclerView grid = picker.binding.rvScreenshot;
        waitFor(() -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(1).findViewById(R.id.iv_screen_shot)).getDrawable() != null);
        tap(grid.getChildAt(1));
        tap(picker.binding.tvConfirm);
        waitFor(picker::isFinishing);
        shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        cropAndConfirm(detail, me);
    }

    // ---- what the tests share ----

    /** MainActivity for the logged-in user, switched to the Me tab (the space). */
    private MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btnMe));
        idle(main);
        return main;
    }

    /** The page of the game the user played last, opened from its cover in the Me tab. */
    private GameDetailActivity gamePage(Backend.User me) {
        backend.games.play(me.user_id, "1001", "/games/elden", null, 10);
        MainActivity main = meTab();
        tap(scrolledTo(shown(main.getWindow().getDecorView(), R.id.iv_game_Big)));
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(detail);
        return detail;
    }

    /** Taps the game's cover, then the crop popup's done: the popup of the places a cover comes from. */
    private static View coverChoices(GameDetailActivity detail) {
        tap(scrolledTo(detail.findViewById(R.id.fl_father)));
        tap(detail.cropPopup.findView(R.id.bt_done));
        return detail.coverPopup.contentView;
    }

    /** The picked picture is cropped; confirming uploads the crop and makes it the cover of the user's page of the game. */
    private void cropAndConfirm(GameDetailActivity detail, Backend.User me) throws Exception {
        idle(detail);
        tap(detail.cropPopup.findView(R.id.bt_crop_confirm));
        waitFor(() -> backend.games.privatePages.containsKey(me.user_id));
        String cover = backend.games.privatePages.get(me.user_id).get("1001").cover;
        byte[] crop = backend.files.get(Backend.path(cover));
        assertEquals(detail.getResources().getDisplayMetrics().widthPixels - 44, BitmapFactory.decodeByteArray(crop, 0, crop.length).getWidth());
        waitFor(() -> cover.equals(detail.viewModel.getCoverUrl().getValue()));
    }

    /** The note screen as the after-sale service screen opens it. */
    private TakeNoteFeedActivity noteScreen() {
        AfterSaleServiceActivity afterSale = Robolectric.buildActivity(AfterSaleServiceActivity.class).setup().get();
        idle(afterSale);
        tap(afterSale.binding.ivTakenote);
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(TakeNoteFeedActivity.class.getName(), next.getComponent().getClassName());
        TakeNoteFeedActivity note = Robolectric.buildActivity(TakeNoteFeedActivity.class, next).setup().get();
        idle(note);
        return note;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Screenshots the handheld uploaded for the user (shot0.png newest … ), all new. */
    private void shots(Backend.User user, int n) {
        List<Backend.Shot> list = backend.screenshots.computeIfAbsent(user.user_id, k -> new ArrayList<>());
        for (int i = 0; i < n; i++) {
            Backend.Shot shot = new Backend.Shot();
            shot.path = "screenshots/" + user.user_id + "/shot" + i + ".png";
            list.add(shot);
        }
    }

    /** The pictures saved to the phone's gallery folder, each a picture the picture host served. */
    private static File[] saved() {
        File[] files = StorageUtil.getPicDir().listFiles();
        for (File file : files) {
            assertEquals(160, BitmapFactory.decodeFile(file.getPath()).getHeight());
        }
        return files;
    }

    /** Shown views with this id under a view. */
    private static int count(View view, int id) {
        int n = view.getId() == id && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }
}
