package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import com.mellelia.ayaspace.activity.BindGameActivity;
import com.mellelia.ayaspace.activity.ConfigCompleteActivity;
import com.mellelia.ayaspace.activity.ConfigDetailActivity;
import com.mellelia.ayaspace.activity.ContributeStepActivity;
import com.mellelia.ayaspace.activity.CreateConfigActivity;
import com.mellelia.ayaspace.activity.PrivateConfigActivity;
import com.mellelia.ayaspace.activity.SingleConfigActivity;
import com.mellelia.ayaspace.activity.GameDetailActivity;
import com.mellelia.ayaspace.activity.MyGameStoreActivity;
import com.mellelia.ayaspace.activity.SearchGameResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.ConfigEndpoints;
import backend.GameEndpoints;

/** Area E: the game library, a game's page, binding and contributing, configs of a game and the user's, pushing them. */
public class GamesJobsTest extends AppTest {

    /** J21: the library lists the games the handheld reported, with their count; a search opens its results, a result the game. */
    @Test
    public void gameLibraryListsMyGamesAndSearchLeadsToAGame() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        backend.games.play(me.user_id, "1002", "/games/hades", null, 30);
        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        View root = store.getWindow().getDecorView();
        assertNotNull(shownText(root, "Elden Ring"));
        assertNotNull(shownText(root, "Hades"));
        assertTrue(store.gameCountText.getText().toString().contains(" 2 "));

        store.topSearchInput.setText("had");
        store.topSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(store).getNextStartedActivity();
        assertEquals(SearchGameResultActivity.class.getName(), search.getComponent().getClassName());
        SearchGameResultActivity results = Robolectric.buildActivity(SearchGameResultActivity.class, search).setup().get();
        idle(results);
        View resultsRoot = results.getWindow().getDecorView();
        assertNotNull(shownText(resultsRoot, "Hades"));
        assertEquals(null, shownText(resultsRoot, "Elden Ring"));
        item(shownText(resultsRoot, "Hades")).performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("gameId"));
    }

    /** J22: a game's page shows its name, play time and top contributor; liking the contributor reaches the server. */
    @Test
    public void gameDetailShowsTheGameAndLikesItsContributor() {
        Backend.User other = login("13800000002");
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        backend.games.contributors.put("1001", new ArrayList<>(Collections.singletonList(other.user_id)));
        GameDetailActivity detail = openGame("1001");
        View root = detail.getWindow().getDecorView();
        assertNotNull(shownText(root, "Elden Ring"));
        assertEquals("90", detail.playTimeText.getText().toString());
        assertEquals(other.username, detail.likerName.getText().toString());
        assertEquals("0", detail.likeCountText.getText().toString());

        detail.likeIcon.performClick();
        idle(detail);
        assertTrue(backend.games.likes.get(other.user_id).contains(me.user_id));
        assertEquals("1", detail.likeCountText.getText().toString());
    }

    /** J23: a game the catalogue didn't know is bound to the catalogue game the user picks, and its page opens. */
    @Test
    public void bindingAnUnknownGameMakesItTheCatalogueGame() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        GameDetailActivity detail = openGame("77");
        detail.findViewById(R.id.ll_bind_game).performClick();
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        bind.searchInput.setText("Hades");
        bind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(bind);
        item(shownText(bind.gameRecyclerView, "Hades")).performClick();
        bind.findViewById(R.id.confirm).performClick();
        idle(bind);

        GameEndpoints.MyGame bound = backend.games.libraries.get(me.user_id).get("1002");
        assertEquals("/games/hades-copy", bound.gameRoute);
        assertEquals(null, backend.games.libraries.get(me.user_id).get("77"));
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("gameId"));
        assertTrue(bind.isFinishing());
    }

    /** J23's rule: confirming before picking a game binds nothing and says why. */
    @Test
    public void bindingWithoutPickingAGameIsRefused() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        GameDetailActivity detail = openGame("77");
        detail.findViewById(R.id.ll_bind_game).performClick();
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        bind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(bind);
        bind.findViewById(R.id.confirm).performClick();
        idle(bind);
        assertEquals("Please choose a game", ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.games.libraries.get(me.user_id).get("77"));
    }

    /** J24: new game info written in the contribute steps becomes the game's public page, with the user among its contributors. */
    @Test
    public void contributingGameInfoPublishesIt() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        detail.introTextView.performClick();
        ContributeStepActivity steps = Robolectric.buildActivity(ContributeStepActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(steps);
        ((EditText) steps.findViewById(R.id.etGameName)).setText("Elden Ring GOTY");
        steps.findViewById(R.id.bt_do_contribute).performClick();
        idle(steps);

        assertEquals("Elden Ring GOTY", backend.games.publicPages.get("1001").title);
        assertTrue(backend.games.contributors.get("1001").contains(me.user_id));
        assertTrue(steps.isFinishing());
        idle(detail);
        assertEquals("Elden Ring GOTY", detail.titleEdit.getText().toString());
    }

    /** J24's rule: contributing with nothing changed sends nothing and says so. */
    @Test
    public void contributingWithoutChangesSaysSo() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        detail.introTextView.performClick();
        ContributeStepActivity steps = Robolectric.buildActivity(ContributeStepActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(steps);
        steps.findViewById(R.id.bt_do_contribute).performClick();
        idle(steps);
        assertEquals(steps.getString(R.string.no_update_to_submit), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.games.publicPages.isEmpty());
        assertTrue(backend.games.contributors.isEmpty());
    }

    /** J25: a game's page leads to all its configs; the library's config entry to the configs I made or collected. */
    @Test
    public void gameConfigsAndMyCollectedConfigsAreListed() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        config("1001", "Smooth 60", maker);
        config("1001", "Battery saver", maker).collectors.add(me.user_id);
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        assertNotNull(shownText(detail.getWindow().getDecorView(), "Battery saver"));
        detail.moreConfigsText.performClick();
        SingleConfigActivity all = Robolectric.buildActivity(SingleConfigActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(all);
        View root = all.getWindow().getDecorView();
        assertEquals("Elden Ring(2)", all.titleText.getText().toString());
        assertNotNull(shownText(root, "Smooth 60"));
        assertNotNull(shownText(root, "Battery saver"));

        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        store.configEnterImage.performClick();
        PrivateConfigActivity mine = Robolectric.buildActivity(PrivateConfigActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        idle(mine);
        assertNotNull(shownText(mine.getWindow().getDecorView(), "Battery saver"));
        assertEquals(null, shownText(mine.getWindow().getDecorView(), "Smooth 60"));
    }

    /** J26: a config shows its settings, author and devices; like and collect reach the server. */
    @Test
    public void configDetailShowsTheConfigAndTakesLikeAndCollect() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", maker);
        ConfigDetailActivity detail = openConfig(config);
        View root = detail.getWindow().getDecorView();
        assertEquals("Smooth 60", detail.adcNameText.getText().toString());
        assertEquals("60", detail.fpsText.getText().toString());
        assertEquals("FSR on", detail.parameterText.getText().toString());
        assertEquals(maker.username, detail.userNameText.getText().toString());
        assertNotNull(shownText(root, "AYANEO 2S"));

        detail.likeButton.performClick();
        idle(detail);
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        detail.collectButton.performClick();
        idle(detail);
        assertEquals("Collected", ShadowToast.getTextOfLatestToast());
        assertTrue(config.likes.contains(me.user_id));
        assertTrue(config.collectors.contains(me.user_id));
    }

    /** J28: pushing a config lists my devices; the ticked one gets it. */
    @Test
    public void pushingAConfigSendsItToTheTickedDevice() {
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", me);
        device(me, "device1", "My 2S");
        device(me, "device2", "Desk AIR");
        ConfigDetailActivity detail = openConfig(config);
        detail.shareButton.performClick();
        idle(detail);
        assertTrue(detail.popupWindow.isShowing());
        layOut(detail.devicesRootView);
        assertEquals("Desk AIR", ((TextView) detail.devicesRecyclerView.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        detail.devicesRecyclerView.getChildAt(0).performClick();
        detail.devicesRootView.findViewById(R.id.id_tv_next).performClick();
        idle(detail);

        assertEquals(1, backend.configs.pushes.size());
        assertEquals("device1", backend.configs.pushes.get(0).get("deviceId"));
        assertEquals("1", backend.configs.pushes.get(0).get("adcId"));
        assertEquals("Sent to 1 device(s)", ShadowToast.getTextOfLatestToast());
    }

    /** J28's rule: with no device ticked nothing is pushed and the user is told to pick one. */
    @Test
    public void pushingWithNoDeviceTickedIsRefused() {
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", me);
        device(me, "device1", "My 2S");
        ConfigDetailActivity detail = openConfig(config);
        detail.shareButton.performClick();
        idle(detail);
        detail.devicesRootView.findViewById(R.id.id_tv_next).performClick();
        idle(detail);
        assertEquals(detail.getString(R.string.select_device_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.configs.pushes.isEmpty());
    }

    /** J27: "create from this" opens the wizard filled from the config; its three steps make a new config of mine. */
    @Test
    public void creatingAConfigFromAnotherMakesANewOne() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        ConfigDetailActivity detail = openConfig(config("1001", "Smooth 60", maker));
        detail.createByModelButton.performClick();
        idle(detail);
        Intent wizardIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateConfigActivity.class.getName(), wizardIntent.getComponent().getClassName());
        CreateConfigActivity wizard = Robolectric.buildActivity(CreateConfigActivity.class, wizardIntent).setup().get();
        idle(wizard);
        assertEquals("Smooth 60", wizard.basicInfoFragment.binding.etConfigName.getText().toString());
        wizard.basicInfoFragment.binding.etConfigName.setText("My smooth 60");
        wizard.basicInfoFragment.binding.tvNext.performClick();
        idle(wizard);
        assertEquals(1, wizard.stepPager.getCurrentItem());
        wizard.performanceFragment.binding.tvNext.performClick();
        idle(wizard);
        assertEquals(2, wizard.stepPager.getCurrentItem());
        wizard.configFragment.binding.tvDone.performClick();
        idle(wizard);

        ConfigEndpoints.Config made = backend.configs.configs.get(1);
        assertEquals("My smooth 60", made.name);
        assertEquals("1001", made.gameId);
        assertEquals("1", made.deviceList);
        assertEquals(me.user_id, made.userId);
        assertEquals(wizard.configFragment.performance, made.parameter);
        assertEquals(wizard.performanceFragment.tdpValue + "", made.tdp);
        Intent done = shadowOf(wizard).getNextStartedActivity();
        assertEquals(ConfigCompleteActivity.class.getName(), done.getComponent().getClassName());
    }

    /** J27's rule: the first step goes on only with a name. */
    @Test
    public void theWizardWantsANameFirst() {
        Backend.User me = login("13800000001");
        ConfigDetailActivity detail = openConfig(config("1001", "Smooth 60", me));
        detail.createByModelButton.performClick();
        idle(detail);
        CreateConfigActivity wizard = Robolectric.buildActivity(CreateConfigActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(wizard);
        wizard.basicInfoFragment.binding.etConfigName.setText("  ");
        wizard.basicInfoFragment.binding.tvNext.performClick();
        idle(wizard);
        assertEquals(wizard.getString(R.string.please_input_title), ShadowToast.getTextOfLatestToast());
        assertEquals(0, wizard.stepPager.getCurrentItem());
        assertEquals(1, backend.configs.configs.size());
    }

    // ---- helpers ----

    /** A config someone made earlier for a game (for the AYANEO 2S). */
    ConfigEndpoints.Config config(String gameId, String name, Backend.User maker) {
        ConfigEndpoints.Config config = new ConfigEndpoints.Config();
        config.id = backend.configs.configs.size() + 1;
        config.gameId = gameId;
        config.name = name;
        config.deviceList = "1";
        config.system = "Windows 11";
        config.tdp = "15";
        config.powerSet = "Balance";
        config.fps = "60";
        config.shock = "Gentle";
        config.resolvingPower = "1280x800";
        config.parameter = "FSR on";
        config.userId = maker.user_id;
        config.createTime = "2024-05-01 10:00:00";
        backend.configs.configs.add(config);
        return config;
    }

    /** A handheld the app uploaded for the user earlier. */
    void device(Backend.User user, String id, String name) {
        Map<String, String> device = new HashMap<>();
        device.put("id", id);
        device.put("deviceName", name);
        backend.configs.devices.computeIfAbsent(user.user_id, k -> new ArrayList<>()).add(device);
    }

    /** ConfigDetailActivity as its starter opens it (from a game's or a config list). */
    ConfigDetailActivity openConfig(ConfigEndpoints.Config config) {
        MyGameStoreActivity from = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        ConfigDetailActivity.start(from, String.valueOf(config.id), "/static/games/1001.png", config.gameId);
        ConfigDetailActivity detail = Robolectric.buildActivity(ConfigDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle(detail);
        return detail;
    }

    GameDetailActivity openGame(String gameId) {
        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        int position = -1;
        for (int i = 0; i < store.gameList.size(); i++) {
            position = gameId.equals(store.gameList.get(i).getGameId()) ? i : position;
        }
        store.gameRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        idle(detail);
        return detail;
    }
}
