package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.activity.AfterSaleServiceActivity;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.activity.ManagerScreenShotsActivity;
import com.mellelia.ayaspace.activity.MyGameStoreActivity;
import com.mellelia.ayaspace.activity.NoticeBoxActivity;
import com.mellelia.ayaspace.activity.ShowWebSiteAddress;
import com.mellelia.ayaspace.activity.TakeNoteFeedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.SpaceEndpoints;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

/**
 * Area D, the user's space: J19 my space (the Me tab), J20 cloud screenshots, J18 view/share a picture,
 * J34 the notice box, J35 a note / feedback. Each starts where the user does, against the backend stand-in.
 */
public class SpaceJobsTest extends AppTest {

    /** J19: the Me tab shows the user's profile, recent game, newest order and screenshots from the server. */
    @Test
    public void meTabShowsMySpace() {
        Backend.User me = login("13800000019");
        me.introduce = "Handheld fan";
        backend.games.play(me.user_id, "1001", "/games/elden", "Elden Ring", 12);
        backend.space.addOrder(me.user_id, "9001", "0", "Awaiting payment", "AYANEO 2S");
        shots(me, 2);
        backend.screenshots.get(me.user_id).get(1).isNew = false;
        MainActivity main = meTab();
        View root = main.getWindow().getDecorView();

        assertNotNull(shownText(root, me.username));
        assertNotNull(shownText(root, "Handheld fan"));
        assertNotNull(shownText(root, "Elden Ring"));
        assertNotNull(shownText(root, "AYANEO 2S"));
        assertNotNull(shownText(root, "Awaiting payment"));
        assertNotNull(shown(root, R.id.space_user_login_new_badge));   // one order waits for payment
        assertNotNull(shown(root, R.id.iv_new_badge_1));                // the newest screenshot is new,
        assertNull(shown(root, R.id.iv_new_badge_2));                   // the next one was seen

        shown(root, R.id.ll_order_view).performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowWebSiteAddress.class.getName(), order.getComponent().getClassName());
        assertEquals(main.getString(R.string.shop_addr) + "/storeh5/order?order_id=9001", order.getStringExtra("url"));
        shown(root, R.id.bt_go_to_the_shop).performClick();
        assertEquals(MyGameStoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J20: the third screenshot tile opens all cloud screenshots; a picture opens in the viewer; manage, select all. */
    @Test
    public void cloudScreenshotsListedAndSelected() {
        Backend.User me = login("13800000020");
        shots(me, 5);
        MainActivity main = meTab();
        shown(main.getWindow().getDecorView(), R.id.iv_screenshot_3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManagerScreenShotsActivity.class.getName(), next.getComponent().getClassName());

        ManagerScreenShotsActivity shots = Robolectric.buildActivity(ManagerScreenShotsActivity.class, next).setup().get();
        idle(shots);
        RecyclerView grid = shots.findViewById(R.id.screen_shot_record_rv);
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(1).performClick();
        Intent viewer = shadowOf(shots).getNextStartedActivity();
        assertEquals(LookGameScreenShotsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        assertTrue(viewer.getStringArrayListExtra("pics").get(1).endsWith("shot1.png"));

        View root = shots.getWindow().getDecorView();
        assertNull(shown(root, R.id.save_btn_layout));
        TextView select = shots.findViewById(R.id.select_all_tv);
        assertEquals(shots.getString(R.string.select_list_unselect_all), select.getText().toString());
        select.performClick();                                     // manage
        idle(shots);
        assertNotNull(shown(root, R.id.save_btn_layout));
        assertEquals(5, count(grid, R.id.checkstatus));
        select.performClick();                                     // select all
        idle(shots);
        assertEquals(shots.getString(R.string.select_list_no_select_all), select.getText().toString());
        assertEquals(5, count(grid, R.id.masklayers));
    }

    /** J18: a screenshot tapped in the space opens in the viewer, is marked read on the server, and is shared as the one shown. */
    @Test
    public void viewedScreenshotIsMarkedReadAndShared() {
        Backend.User me = login("13800000018");
        shots(me, 3);
        MainActivity main = meTab();
        shown(main.getWindow().getDecorView(), R.id.iv_screenshot_1).performClick();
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
        shown(viewer.getWindow().getDecorView(), R.id.ll_share).performClick();
        assertTrue(viewer.sharePopup.isShowing());
        viewer.sharePopup.getContentView().findViewById(R.id.ll_wechat).performClick();
        idle(viewer);
        assertEquals(Wechat.Name, JShareInterface.platforms.get(JShareInterface.platforms.size() - 1));
        assertTrue(JShareInterface.shares.get(JShareInterface.shares.size() - 1).imageUrl.endsWith("shot1.png"));
        assertEquals(viewer.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    /** J34: the community bell shows unread notices; the notice box lists each kind; a kind's messages are read. */
    @Test
    public void noticeBoxShowsAndReadsNotices() {
        Backend.User me = login("13800000034");
        backend.space.notice(me.user_id, "interaction", "New reply", "Nice build!", "mia");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.btnCheCommunity).performClick();
        idle(main);
        View root = main.getWindow().getDecorView();
        assertNotNull(shown(root, R.id.iv_badge));
        shown(root, R.id.iv_notice).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeBoxActivity.class.getName(), next.getComponent().getClassName());

        NoticeBoxActivity box = Robolectric.buildActivity(NoticeBoxActivity.class, next).setup().get();
        idle(box);
        View boxRoot = box.getWindow().getDecorView();
        TextView interaction = shownText(boxRoot, box.getString(R.string.notice_interaction));
        View row = (View) interaction.getParent();
        assertEquals("Nice build!", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.label)).getText().toString());

        row.performClick();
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

    /** J35: after-sale service → take a note; a game note (type 1) with its parameters and tips reaches the server. */
    @Test
    public void gameNoteIsSubmitted() {
        Backend.User me = login("13800000035");
        TakeNoteFeedActivity note = noteScreen();
        type(note, R.id.title_ed, "Hades at 60 fps");
        type(note, R.id.take_notes, "Runs smooth on balance mode");
        type(note, R.id.game_param, "TDP 15W");
        type(note, R.id.other_tips, "Fan quiet");
        note.findViewById(R.id.submit_anonymous).performClick();
        note.findViewById(R.id.btn_submit).performClick();
        idle(note);

        assertEquals(1, backend.space.notes.size());
        Map<String, String> sent = backend.space.notes.get(0);
        assertEquals("1", sent.get("type"));
        assertEquals("Hades at 60 fps", sent.get("title"));
        assertEquals("Runs smooth on balance mode", sent.get("content"));
        assertEquals("TDP 15W", sent.get("gameParameter"));
        assertEquals("Fan quiet", sent.get("tips"));
        assertEquals("true", sent.get("anonymous"));
        assertEquals(me.user_id, sent.get("userId"));
    }

    /** J35's input checks: title, content, and for a game note its parameters and tips; a plain note needs neither. */
    @Test
    public void noteInputChecks() {
        login("13800000036");
        TakeNoteFeedActivity note = noteScreen();
        View submit = note.findViewById(R.id.btn_submit);
        submit.performClick();
        assertEquals(note.getString(R.string.no_title), ShadowToast.getTextOfLatestToast());
        type(note, R.id.title_ed, "Feedback");
        submit.performClick();
        assertEquals(note.getString(R.string.no_note_content), ShadowToast.getTextOfLatestToast());
        type(note, R.id.take_notes, "The fan is loud");
        submit.performClick();
        assertEquals(note.getString(R.string.no_game_parameters), ShadowToast.getTextOfLatestToast());
        type(note, R.id.game_param, "TDP 28W");
        submit.performClick();
        assertEquals(note.getString(R.string.no_others_tip), ShadowToast.getTextOfLatestToast());
        idle(note);
        assertTrue(backend.space.notes.isEmpty());

        type(note, R.id.game_param, "");
        note.findViewById(R.id.tv_review_passed).performClick();     // a plain note: no parameters or tips
        submit.performClick();
        idle(note);
        assertEquals(1, backend.space.notes.size());
        assertEquals("2", backend.space.notes.get(0).get("type"));
    }

    // ---- what the tests share ----

    /** MainActivity for the logged-in user, switched to the Me tab (the space). */
    private MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnMe).performClick();
        idle(main);
        return main;
    }

    /** The note screen as the after-sale service screen opens it. */
    private TakeNoteFeedActivity noteScreen() {
        AfterSaleServiceActivity afterSale = Robolectric.buildActivity(AfterSaleServiceActivity.class).setup().get();
        idle(afterSale);
        afterSale.binding.ivTakenote.performClick();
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
