package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;


import com.mellelia.ayaspace.activity.BindGameActivity;
import com.mellelia.ayaspace.activity.ConfigCompleteActivity;
import com.mellelia.ayaspace.activity.ConfigDetailActivity;
import com.mellelia.ayaspace.activity.ContributeStepActivity;
import com.mellelia.ayaspace.activity.ContributionRankingActivity;
import com.mellelia.ayaspace.activity.CreateConfigActivity;
import com.mellelia.ayaspace.activity.PrivateConfigActivity;
import com.mellelia.ayaspace.activity.SingleConfigActivity;
import com.mellelia.ayaspace.activity.GameDetailActivity;
import com.mellelia.ayaspace.activity.MyGameStoreActivity;
import com.mellelia.ayaspace.activity.SearchGameResultActivity;
import com.mellelia.ayaspace.util.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.ConfigEndpoints;
import backend.GameEndpoints;

/** The game library, a game's page, binding and contributing, configs of a game and the user's, pushing them. */
public class GamesJobsTest extends AppTest {

    /** The library lists the games the handheld reported with their play time; a filter, a search, a result opens the game. */
    @Test
    public void gameLibraryListsMyGamesAndSearchLeadsToAGame() {
        // play(userId, gameId, route, name, playTime) adds a game to that user's library. With a
        // null name the catalogue's name is shown, so "Elden Ring" appears for 1001.
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        // play returns the library entry, so its state can be changed in place. This entry is what
        // the play-type filter below removes.
        backend.games.play(me.user_id, "1002", "/games/hades", null, 30).state = "3";   // want to play
        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        View root = store.getWindow().getDecorView();
        // item() climbs from the matched text to its list row, so the time read is the one in
        // Elden Ring's row, 90 as seeded.
        assertEquals("90", ((TextView) item(shownText(root, "Elden Ring")).findViewById(R.id.game_duringtime)).getText().toString());
        assertNotNull(shownText(root, "Hades"));
        // The spaces keep the check exact: " 2 " would not match text such as "12 games".
        assertTrue(store.gameCountText.getText().toString().contains(" 2 "));

        // The play-type popup has to be open before its options can take taps, which the
        // isTouchable check confirms.
        tap(store.playTypeLayout);
        assertTrue(store.playTypePopup.popupWindow.isTouchable());
        tap(store.playTypeOneText);
        // The button held in playTypeResetButton applies the choice, as the label and count
        // asserts right after it show.
        tap(store.playTypeResetButton);
        assertEquals(store.getString(R.string.game_play_one_text), store.playTypeText.getText().toString());
        // Only Elden Ring keeps the first play type; Hades, whose state was changed above, drops
        // out and the count falls to 1.
        assertEquals(null, shownText(root, "Hades"));
        assertTrue(store.gameCountText.getText().toString().contains(" 1 "));
        tap(store.showTypeLayout);
        tap(store.showTypeThirdText);
        tap(store.showTypeResetButton);
        // The third show-type choice leaves no game, so the count reads 0.
        assertTrue(store.gameCountText.getText().toString().contains(" 0 "));
        tap(store.showTypeLayout);      // all ratings again: the choice outlives the screen
        tap(store.showTypeAllText);
        tap(store.showTypeResetButton);

        // search() types the query and presses the keyboard's search key. A partial name ("had")
        // is enough to find Hades.
        search(store.topSearchInput, "had");
        Intent search = shadowOf(store).getNextStartedActivity();
        assertEquals(SearchGameResultActivity.class.getName(), search.getComponent().getClassName());
        // The results screen is built from the recorded intent; its list is filtered by the query
        // that intent carries.
        SearchGameResultActivity results = Robolectric.buildActivity(SearchGameResultActivity.class, search).setup().get();
        idle(results);
        View resultsRoot = results.getWindow().getDecorView();
        assertNotNull(shownText(resultsRoot, "Hades"));
        assertEquals(null, shownText(resultsRoot, "Elden Ring"));
        // A second search on the results screen replaces the list in place: Hades goes and Elden
        // Ring stays.
        search(results.searchInput, "elden");
        assertEquals(null, shownText(resultsRoot, "Hades"));
        tap(item(shownText(resultsRoot, "Elden Ring")));
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The game id travels as a string extra, as the catalogue id "1001".
        assertEquals("1001", detail.getStringExtra("gameId"));
    }

    /** The Space tab shows the last three games played, also when the library holds more. */
    @Test
    public void spaceTabShowsTheLastThreeGamesPlayed() {
        Backend.User me = login("13800000001");
        // 77 is not a catalogue game, so its passed name "Game 77" is what shows. The other three
        // show their catalogue names instead, such as "Stardew Valley" rather than "Game 1003".
        String[] played = {"1001", "1002", "1003", "77"};
        for (int i = 0; i < played.length; i++) {
            // lastPlayTime is the loop index, so 77 ("3") is the latest, then 1003 ("2") and 1002
            // ("1"). 1001 ("0") is the oldest and is the one left out of three.
            backend.games.play(me.user_id, played[i], "/games/" + played[i], "Game " + played[i], 10).lastPlayTime = "" + i;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btnMe));
        View root = main.getWindow().getDecorView();
        assertNotNull(shownText(root, "Game 77"));
        assertNotNull(shownText(root, "Stardew Valley"));
        assertNotNull(shownText(root, "Hades"));
        assertEquals(null, shownText(root, "Elden Ring"));
    }

    /** A game's page shows its name, play time and top contributor; liking him reaches the server; its lists open. */
    @Test
    public void gameDetailShowsTheGameAndLikesItsContributor() {
        // The other user is signed in first, so the later login is the one the page acts for.
        Backend.User other = login("13800000002");
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        // contributors maps a game id to user ids. A mutable ArrayList wraps the singleton list so
        // the store can still grow it.
        backend.games.contributors.put("1001", new ArrayList<>(Collections.singletonList(other.user_id)));
        GameDetailActivity detail = openGame("1001");
        View root = detail.getWindow().getDecorView();
        assertNotNull(shownText(root, "Elden Ring"));
        assertEquals("90", detail.playTimeText.getText().toString());
        // The top contributor named on the page is the seeded contributor, shown by username; his
        // like count starts at 0.
        assertEquals(other.username, detail.likerName.getText().toString());
        assertEquals("0", detail.likeCountText.getText().toString());

        tap(detail.likeIcon);
        // likes is keyed by the liked user's id and holds the ids of those who liked him.
        assertTrue(backend.games.likes.get(other.user_id).contains(me.user_id));
        assertEquals("1", detail.likeCountText.getText().toString());

        // The button is scrolled into view before the tap, as it sits further down the page.
        scrolledTo(detail.shareButton);
        tap(detail.shareButton);
        tap(detail.sortFirstText);
        tap(detail.sortPopupView.findViewById(R.id.tv_ok));
        // The button held in shareButton opens the sort popup here. Its first option confirmed
        // with tv_ok sets the label to the R.string.yinliao text.
        assertEquals(detail.getString(R.string.yinliao), detail.sortLabelText.getText().toString());

        scrolledTo(detail.artWallEntry);
        tap(detail.artWallEntry);
        tap(detail.contributorDialog.findViewById(R.id.tv_looked));
        // The art wall entry opens a dialog; its tv_looked view leads on to the contribution
        // ranking screen.
        assertEquals(ContributionRankingActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A game the catalogue didn't know is bound to the catalogue game the user picks, and its page opens. */
    @Test
    public void bindingAnUnknownGameMakesItTheCatalogueGame() {
        Backend.User me = login("13800000001");
        // An id the catalogue lacks (77) with its own route and name: the case binding exists for.
        backend.games.play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        BindGameActivity bind = openBindGame(openGame("77"));
        // The catalogue search on the bind screen lists matching catalogue games to pick from.
        search(bind.searchInput, "Hades");
        idle(bind);
        tap(item(shownText(bind.gameRecyclerView, "Hades")));
        tap(bind.confirmButton);

        // After binding, the library holds the entry under the catalogue id 1002, keeping the
        // route first stored under 77, and the 77 entry is gone.
        GameEndpoints.MyGame bound = backend.games.libraries.get(me.user_id).get("1002");
        assertEquals("/games/hades-copy", bound.gameRoute);
        assertEquals(null, backend.games.libraries.get(me.user_id).get("77"));
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("gameId"));
        // Binding opens the bound game's page and closes the bind screen.
        assertTrue(bind.isFinishing());
    }

    /** The rule: confirming before any result is shown, or before picking a game, binds nothing; the latter says why. */
    @Test
    public void bindingWithoutPickingAGameIsRefused() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        BindGameActivity bind = openBindGame(openGame("77"));
        // No search has run yet, so there is nothing to pick and the screen stays open.
        tap(bind.confirmButton);
        assertFalse(bind.isFinishing());
        // An empty query still runs the search and shows results, so the next confirm meets the
        // second case: results shown, none picked.
        search(bind.searchInput, "");
        idle(bind);
        tap(bind.confirmButton);
        assertEquals("Please choose a game", ShadowToast.getTextOfLatestToast());
        // The unknown game is still in the library under 77.
        assertNotNull(backend.games.libraries.get(me.user_id).get("77"));
    }

    /**
     * A new name saved in the contribute steps is the user's own; "contribute" on the game's page publishes it. The
     * app's Me tab, whose space did not load, hears of the new name too.
     */
    @Test
    public void contributingGameInfoPublishesIt() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        // Every call to the Me tab's space path now fails with status 500, so that tab never loads
        // its space.
        backend.handlers.put(DeviceJobsTest.SPACE, call -> {
            throw new Backend.Fail(500, "busy");
        });
        // The main screen is built and its Me tab opened before the contribute steps, so the new
        // name is sent while that tab exists unloaded.
        tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btnMe));
        GameDetailActivity detail = openGame("1001");
        ContributeStepActivity steps = openSteps(detail);
        // The view with id finish moves the pager on, and settle lets the page change end so the
        // name field is on screen.
        tap(steps.findViewById(R.id.finish));
        settle(steps.viewPager);
        EditText name = steps.findViewById(R.id.etGameName);
        tap(name);
        name.setText("Elden Ring GOTY");
        // afterstep moves to the next page, where tv_save_private is offered.
        tap(steps.findViewById(R.id.afterstep));
        settle(steps.viewPager);
        tap(steps.findViewById(R.id.tv_save_private));
        // privatePages maps user id to game id to page: the saved name is stored only for this
        // user, and nothing is public yet.
        assertEquals("Elden Ring GOTY", backend.games.privatePages.get(me.user_id).get("1001").title);
        assertTrue(backend.games.publicPages.isEmpty());
        assertTrue(steps.isFinishing());
        // Idling the game's page lets it take in the saved name, which its title field then shows.
        idle(detail);
        assertEquals("Elden Ring GOTY", detail.titleEdit.getText().toString());

        tap(detail.editGameText);
        // editGameText opens the dialog whose contribute view carries the iv_suss3 mark and the
        // btn_want button.
        assertTrue(detail.shareDialog.isShowing());
        assertTrue(detail.contributeDialogView.findViewById(R.id.iv_suss3).isShown());
        tap(detail.contributeDialogView.findViewById(R.id.btn_want));
        // btn_want publishes the private page under the game id and adds the user to the game's
        // contributors.
        assertEquals("Elden Ring GOTY", backend.games.publicPages.get("1001").title);
        assertTrue(backend.games.contributors.get("1001").contains(me.user_id));
    }

    /** The rule: contributing with nothing changed sends nothing and says so. */
    @Test
    public void contributingWithoutChangesSaysSo() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        ContributeStepActivity steps = openSteps(openGame("1001"));
        tap(steps.findViewById(R.id.finish));
        settle(steps.viewPager);
        tap(steps.findViewById(R.id.afterstep));
        settle(steps.viewPager);
        // The pages are stepped through with nothing edited, so the contribute button has no
        // change to send.
        tap(steps.findViewById(R.id.bt_do_contribute));
        assertEquals(steps.getString(R.string.no_update_to_submit), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.games.publicPages.isEmpty());
        // contributors is empty as a whole, so no game got a contributor from this attempt.
        assertTrue(backend.games.contributors.isEmpty());
    }

    /** The cover: "my screenshots" offers the user's cloud screenshots; the picked one is cropped and used. */
    @Test
    public void aCoverIsPickedFromMyScreenshots() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        Backend.Shot shot = new Backend.Shot();
        shot.path = "shot1.png";
        // One cloud screenshot for this user, whose path the picker is expected to list.
        backend.screenshots.put(me.user_id, new ArrayList<>(Collections.singletonList(shot)));
        ContributeStepActivity steps = openSteps(openGame("1001"));
        // The cover image opens the picker popup; its ll_screenshots row leads to the image
        // selector.
        tap(steps.coverFragment.coverImage);
        tap(steps.pickerPopup.getContentView().findViewById(R.id.ll_screenshots));

        Intent pick = shadowOf(steps).getNextStartedActivity();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        idle(picker);
        // The picker lists each shot as the R.string.screen_shot text followed by "/" and the
        // shot's path.
        String address = steps.getString(R.string.screen_shot) + "/shot1.png";
        assertEquals(Collections.singletonList(address), picker.paths);
        // Tapping the first thumbnail picks it and sets the picker's result intent.
        tap(picker.binding.recyclerView.getChildAt(0));
        // Robolectric does not deliver results by itself: the picker's result is handed back under
        // the request intent the steps screen started.
        shadowOf(steps).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle(steps);
        // The picked image first opens the cover popup; btn_use accepts it and closes that popup.
        assertTrue(steps.coverPopup.isShowing());
        tap(steps.coverPopupView.findViewById(R.id.btn_use));
        assertFalse(steps.coverPopup.isShowing());
        // The accepted cover path is held in the steps' view model, equal to the picker's address.
        assertEquals(address, steps.viewModel.getCoverPath().getValue());
    }

    /** The cover: the cover's options on the game's page lead to picking a catalogue game's cover. */
    @Test
    public void theCoverOffersTheCatalogueGames() {
        Backend.User me = login("13800000001");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        tap(detail.coverContainer);
        tap(detail.uploadSaveButton);
        // The cover popup's bt_bindGame entry opens the bind screen for choosing a cover.
        tap(detail.coverPopup.findView(R.id.bt_bindGame));
        Intent bind = shadowOf(detail).getNextStartedActivity();
        assertEquals(BindGameActivity.class.getName(), bind.getComponent().getClassName());
        // actionType defaults to 0 here, so a bind screen opened without the extra fails the
        // check.
        assertEquals(2, bind.getIntExtra("actionType", 0));
    }

    /** A game's page leads to all its configs, sorted newest first on request; the library's config entry to mine. */
    @Test
    public void gameConfigsAndMyCollectedConfigsAreListed() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        // config() gives ids by insertion order, so Smooth 60 is id 1 and Battery saver is id 2.
        // Only Battery saver is collected by me.
        config("1001", "Smooth 60", maker).likes.add(maker.user_id);
        config("1001", "Battery saver", maker).collectors.add(me.user_id);
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        assertNotNull(shownText(detail.getWindow().getDecorView(), "Battery saver"));
        scrolledTo(detail.moreConfigsText);
        tap(detail.moreConfigsText);
        SingleConfigActivity all = Robolectric.buildActivity(SingleConfigActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(all);
        // The title joins the game's name with its config count, 2 here.
        assertEquals("Elden Ring(2)", all.titleText.getText().toString());
        // Before sorting, Smooth 60 is the first row.
        assertEquals("Smooth 60", ((TextView) all.configRecyclerView.getChildAt(0).findViewById(R.id.tv_config_content)).getText().toString());
        tap(all.sortButton);
        assertTrue(all.sortWindow.popupWindow.isTouchable());
        tap(all.myOption);
        tap(all.downOption);
        tap(all.newOption);
        // The three options are tapped before btn_completed confirms them; the label then reads
        // R.string.newest_configuration.
        tap(all.sortView.findViewById(R.id.btn_completed));
        assertEquals(all.getString(R.string.newest_configuration), all.sortLabel.getText().toString());
        // With the newest sort, Battery saver is the first row.
        assertEquals("Battery saver", ((TextView) all.configRecyclerView.getChildAt(0).findViewById(R.id.tv_config_content)).getText().toString());

        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        tap(store.configEnterImage);
        PrivateConfigActivity mine = Robolectric.buildActivity(PrivateConfigActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        idle(mine);
        assertNotNull(shownText(mine.getWindow().getDecorView(), "Battery saver"));
        assertEquals(null, shownText(mine.getWindow().getDecorView(), "Smooth 60"));
        // The create button on my configs leads to the config wizard.
        tap(mine.findViewById(R.id.create));
        assertEquals(CreateConfigActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** A config shows its settings, author and devices; like and collect reach the server and show on the page. */
    @Test
    public void configDetailShowsTheConfigAndTakesLikeAndCollect() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", maker);
        ConfigDetailActivity detail = openConfig(config);
        View root = detail.getWindow().getDecorView();
        // Name, fps and parameter are the values config() seeds, shown on the page as stored.
        assertEquals("Smooth 60", detail.adcNameText.getText().toString());
        assertEquals("60", detail.fpsText.getText().toString());
        assertEquals("FSR on", detail.parameterText.getText().toString());
        assertEquals(maker.username, detail.userNameText.getText().toString());
        // The seeded deviceList "1" is shown as the "AYANEO 2S" chip.
        assertNotNull(shownText(root, "AYANEO 2S"));

        scrolledTo(detail.likeButton);
        tap(detail.likeButton);
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        // getCreatedFromResId tells which drawable the button shows now: the liked icon after the
        // tap.
        assertEquals(R.drawable.icon_ic_good_yes, shadowOf(detail.likeButton.getDrawable()).getCreatedFromResId());
        scrolledTo(detail.collectButton);
        tap(detail.collectButton);
        assertEquals("Collected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_detail_collect_yes, shadowOf(detail.collectButton.getDrawable()).getCreatedFromResId());
        assertTrue(config.likes.contains(me.user_id));
        assertTrue(config.collectors.contains(me.user_id));
        // deviceList names one device, so the flow layout holds one chip.
        assertEquals(1, detail.deviceFlowLayout.getChildCount());
    }

    /** Pushing a config lists my devices; the ticked one gets it. */
    @Test
    public void pushingAConfigSendsItToTheTickedDevice() {
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", me);
        device(me, "device1", "My 2S");
        device(me, "device2", "Desk AIR");
        ConfigDetailActivity detail = openConfig(config);
        scrolledTo(detail.shareButton);
        tap(detail.shareButton);
        assertTrue(detail.popupWindow.isShowing());
        // The popup lists each of my devices, including the one not ticked later.
        assertNotNull(shownText(detail.devicesRootView, "Desk AIR"));
        // push ticks the device by tapping its row, then presses the detail page popup's button
        // id_tv_next.
        push("My 2S", R.id.id_tv_next);

        assertEquals(1, backend.configs.pushes.size());
        // Each push is stored as a map: deviceId is the ticked device's id and adcId the config id
        // as a string, "1" here.
        assertEquals("device1", backend.configs.pushes.get(0).get("deviceId"));
        assertEquals("1", backend.configs.pushes.get(0).get("adcId"));
        assertEquals("Sent to 1 device(s)", ShadowToast.getTextOfLatestToast());
    }

    /** From the lists: a config's push button on the game's page, in the game's configs and in mine sends it. */
    @Test
    public void pushingFromTheConfigListsSendsItToTheTickedDevice() {
        Backend.User me = login("13800000001");
        config("1001", "Smooth 60", me);
        device(me, "device1", "My 2S");
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        // On the game's page the rows of contributorRecycler carry each config's push button; the
        // first row is Smooth 60.
        scrolledTo(detail.contributorRecycler);
        tap(detail.contributorRecycler.getChildAt(0).findViewById(R.id.v_push));
        // Each place opens its own push popup with its own button id: tv_complete here,
        // btn_completed and back_publish below.
        push("My 2S", R.id.tv_complete);

        tap(detail.moreConfigsText);
        SingleConfigActivity all = Robolectric.buildActivity(SingleConfigActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(all);
        tap(all.configRecyclerView.getChildAt(0).findViewById(R.id.v_push));
        push("My 2S", R.id.btn_completed);

        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        tap(store.configEnterImage);
        PrivateConfigActivity mine = Robolectric.buildActivity(PrivateConfigActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        idle(mine);
        tap(item(shownText(mine.getWindow().getDecorView(), "Smooth 60")).findViewById(R.id.v_push));
        push("My 2S", R.id.back_publish);
        // One push is stored per place, three in all.
        assertEquals(3, backend.configs.pushes.size());
    }

    /** The rule: with no device ticked nothing is pushed and the user is told to pick one. */
    @Test
    public void pushingWithNoDeviceTickedIsRefused() {
        Backend.User me = login("13800000001");
        ConfigEndpoints.Config config = config("1001", "Smooth 60", me);
        device(me, "device1", "My 2S");
        ConfigDetailActivity detail = openConfig(config);
        scrolledTo(detail.shareButton);
        tap(detail.shareButton);
        // The popup's push button is pressed with no device ticked.
        tap(detail.devicesRootView.findViewById(R.id.id_tv_next));
        assertEquals(detail.getString(R.string.select_device_tips), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the pushes store empty.
        assertTrue(backend.configs.pushes.isEmpty());
    }

    /**
     * "create from this" opens the wizard filled from the config (name, system, power mode, resolution...); its
     * three steps make a new config of mine, whose page shows the choices; the done screen pushes it to a device.
     */
    @Test
    public void creatingAConfigFromAnotherMakesANewOne() {
        Backend.User maker = login("13800000002");
        Backend.User me = login("13800000001");
        device(me, "device1", "My 2S");
        ConfigEndpoints.Config template = config("1001", "Smooth 60", maker);
        // The template's resolution is changed before the wizard opens, so its later display
        // proves the value comes from this config.
        template.resolvingPower = "1920x1200";
        ConfigDetailActivity detail = openConfig(template);
        scrolledTo(detail.createByModelButton);
        tap(detail.createByModelButton);
        Intent wizardIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateConfigActivity.class.getName(), wizardIntent.getComponent().getClassName());
        CreateConfigActivity wizard = Robolectric.buildActivity(CreateConfigActivity.class, wizardIntent).setup().get();
        idle(wizard);
        View root = wizard.getWindow().getDecorView();
        EditText name = wizard.basicInfoFragment.binding.etConfigName;
        assertEquals("Smooth 60", name.getText().toString());
        // The template's system "Windows 11" marks the Windows option selected and the other one
        // normal.
        assertEquals(R.drawable.mode_selected_bg, shadowOf(wizard.basicInfoFragment.binding.rlSysWin.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.mode_normal_bg, shadowOf(wizard.basicInfoFragment.binding.rlSysMellelia.getBackground()).getCreatedFromResId());
        tap(name);
        name.setText("My smooth 60");
        // With a name present, tvNext moves the step pager on; settle lets the page change end
        // before the index is checked.
        tap(wizard.basicInfoFragment.binding.tvNext);
        settle(wizard.stepPager);
        assertEquals(1, wizard.stepPager.getCurrentItem());
        tap(wizard.performanceFragment.binding.tvNext);
        settle(wizard.stepPager);
        assertEquals(2, wizard.stepPager.getCurrentItem());
        assertEquals("1920x1200", wizard.configFragment.binding.tvConfigResolution.getText().toString());
        // Picking "Strong" changes the shock setting from the template's "Gentle".
        tap(item(shownText(wizard.configFragment.binding.rvShock, "Strong")));
        tap(wizard.configFragment.binding.tvDone);

        // The template is index 0, so the new config is index 1. Its pushed adcId below is "2".
        ConfigEndpoints.Config made = backend.configs.configs.get(1);
        assertEquals("My smooth 60", made.name);
        assertEquals(me.user_id, made.userId);
        // Devices, tdp and parameter are taken over from the template unchanged.
        assertEquals("1", made.deviceList);
        assertEquals("15", made.tdp);
        assertEquals("FSR on", made.parameter);
        ConfigDetailActivity page = openConfig(made);
        // The new config's page shows the carried power mode, fps and resolution with the shock
        // picked in the wizard.
        assertEquals("Balance", page.powerSetText.getText().toString());
        assertEquals("60", page.fpsText.getText().toString());
        assertEquals("1920x1200", page.resolvingPowerText.getText().toString());
        assertEquals("Strong", page.shockText.getText().toString());

        // tvDone also started the done screen, and the wizard finishes itself.
        Intent doneIntent = shadowOf(wizard).getNextStartedActivity();
        assertEquals(ConfigCompleteActivity.class.getName(), doneIntent.getComponent().getClassName());
        ConfigCompleteActivity done = Robolectric.buildActivity(ConfigCompleteActivity.class, doneIntent).setup().get();
        idle(done);
        assertTrue(wizard.isFinishing());
        // The done screen's dialog is handled through its back_text view before the push popup is
        // driven with done_text.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.back_text));
        push("My 2S", R.id.done_text);
        // The push carries the new config's id, "2".
        assertEquals("2", backend.configs.pushes.get(0).get("adcId"));
    }

    /** The rule: the wizard opened from a game's page goes on only with a name; a tap picks its system. */
    @Test
    public void theWizardWantsANameFirst() {
        Backend.User me = login("13800000001");
        config("1001", "Smooth 60", me);
        backend.games.play(me.user_id, "1001", "/games/elden", null, 90);
        GameDetailActivity detail = openGame("1001");
        scrolledTo(detail.createConfigButton);
        tap(detail.createConfigButton);
        CreateConfigActivity wizard = Robolectric.buildActivity(CreateConfigActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(wizard);
        // With the name field empty, tvNext only shows the please_input_title toast and the pager
        // stays on step 0.
        tap(wizard.basicInfoFragment.binding.tvNext);
        assertEquals(wizard.getString(R.string.please_input_title), ShadowToast.getTextOfLatestToast());
        assertEquals(0, wizard.stepPager.getCurrentItem());
        // The system options act as a pair: selecting one returns the other to the normal
        // background.
        tap(wizard.basicInfoFragment.binding.rlSysMellelia);                     // a tap selects a system
        assertEquals(R.drawable.mode_selected_bg, shadowOf(wizard.basicInfoFragment.binding.rlSysMellelia.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.mode_normal_bg, shadowOf(wizard.basicInfoFragment.binding.rlSysWin.getBackground()).getCreatedFromResId());
        // Only the seeded config exists, so the refused wizard saved nothing.
        assertEquals(1, backend.configs.configs.size());
    }

    // ---- helpers ----

    /** A config someone made earlier for a game (for the AYANEO 2S). */
    ConfigEndpoints.Config config(String gameId, String name, Backend.User maker) {
        ConfigEndpoints.Config config = new ConfigEndpoints.Config();
        // The id is the store's size plus one: 1 for the first config, 2 for the second. This
        // holds only while nothing is removed from the store.
        config.id = backend.configs.configs.size() + 1;
        config.gameId = gameId;
        config.name = name;
        // All seeded configs share these settings; tests change single fields afterwards, such as
        // resolvingPower.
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
        // devices maps a user id to a list; the first device for a user creates that list.
        backend.configs.devices.computeIfAbsent(user.user_id, k -> new ArrayList<>()).add(device);
    }

    /** In the push popup on screen: ticks the named device, then presses the popup's push button. */
    static void push(String device, int button) {
        // Reads the latest popup window, so it must be called while the push popup is the newest
        // one shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(item(shownText(popup, device)));
        tap(popup.findViewById(button));
    }

    /** Types into a search field and presses the search key its keyboard shows. */
    static void search(EditText field, String text) {
        tap(field);
        field.setText(text);
        EditorInfo keyboard = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(keyboard);
        // The mask keeps the action bits and the no-enter flag. A field declared with actionSearch
        // passes, but actionSearch together with flagNoEnterAction keeps the flag bit in the
        // masked value and fails.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        // The action goes through the field's input connection to its editor-action listener, as a
        // keyboard's key does.
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs the work the search posted, such as starting the results
        // screen or updating the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ConfigDetailActivity as its starter opens it (from a game's or a config list). */
    ConfigDetailActivity openConfig(ConfigEndpoints.Config config) {
        // A library screen is built only to serve as the caller of the app's own
        // ConfigDetailActivity.start, so the intent carries the same extras the app sends.
        MyGameStoreActivity from = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        ConfigDetailActivity.start(from, String.valueOf(config.id), "/static/games/1001.png", config.gameId);
        ConfigDetailActivity detail = Robolectric.buildActivity(ConfigDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle(detail);
        return detail;
    }

    GameDetailActivity openGame(String gameId) {
        MyGameStoreActivity store = Robolectric.buildActivity(MyGameStoreActivity.class).setup().get();
        idle(store);
        // The last matching row wins. The game must be in the signed-in user's library, or
        // position stays -1 and no row is found to tap.
        int position = -1;
        for (int i = 0; i < store.gameList.size(); i++) {
            position = gameId.equals(store.gameList.get(i).getGameId()) ? i : position;
        }
        // The view holder exists only for rows laid out, which holds for the few games the tests
        // seed.
        tap(store.gameRecyclerView.findViewHolderForAdapterPosition(position).itemView);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        idle(detail);
        return detail;
    }

    BindGameActivity openBindGame(GameDetailActivity detail) {
        // bindGameLinearLayout on the game's page opens the bind screen, built here from the
        // recorded intent.
        tap(detail.bindGameLinearLayout);
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(bind);
        return bind;
    }

    ContributeStepActivity openSteps(GameDetailActivity detail) {
        // introTextView on the game's page opens the contribute steps screen.
        tap(detail.introTextView);
        ContributeStepActivity steps = Robolectric.buildActivity(ContributeStepActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle(steps);
        return steps;
    }
}
