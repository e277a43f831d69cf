package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.activity.BindGameActivity;
import com.mellelia.ayaspace.activity.GameDetailActivity;
import com.mellelia.ayaspace.activity.MyGameStoreActivity;
import com.mellelia.ayaspace.activity.SearchGameResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import backend.Backend;
import backend.GameEndpoints;

/** Area E: the game library, a game's page, binding and contributing, configs of a game and the user's, pushing them. */
public class GamesJobsTest extends AppTest {

    /** J21: the library lists the games the handheld reported, with their count; a search opens its results, a result the game. */
    @Test
    public void gameLibraryListsMyGamesAndSearchLeadsToAGame() {
        Backend.User me = login("13800000001");
        games().play(me.user_id, "1001", "/games/elden", null, 90);
        games().play(me.user_id, "1002", "/games/hades", null, 30);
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
        games().play(me.user_id, "1001", "/games/elden", null, 90);
        games().contributors.put("1001", new java.util.ArrayList<>(Collections.singletonList(other.user_id)));
        GameDetailActivity detail = openGame("1001");
        View root = detail.getWindow().getDecorView();
        assertNotNull(shownText(root, "Elden Ring"));
        assertEquals("90", detail.playTimeText.getText().toString());
        assertEquals(other.username, detail.likerName.getText().toString());
        assertEquals("0", detail.likeCountText.getText().toString());

        detail.likeIcon.performClick();
        idle(detail);
        assertTrue(games().likes.get(other.user_id).contains(me.user_id));
        assertEquals("1", detail.likeCountText.getText().toString());
    }

    /** J23: a game the catalogue didn't know is bound to the catalogue game the user picks, and its page opens. */
    @Test
    public void bindingAnUnknownGameMakesItTheCatalogueGame() {
        Backend.User me = login("13800000001");
        games().play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        GameDetailActivity detail = openGame("77");
        detail.findViewById(R.id.ll_bind_game).performClick();
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        bind.searchInput.setText("Hades");
        bind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(bind);
        item(shownText(bind.getWindow().getDecorView(), "Hades")).performClick();
        bind.findViewById(R.id.confirm).performClick();
        idle(bind);

        GameEndpoints.MyGame bound = games().libraries.get(me.user_id).get("1002");
        assertEquals("/games/hades-copy", bound.gameRoute);
        assertEquals(null, games().libraries.get(me.user_id).get("77"));
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("gameId"));
        assertTrue(bind.isFinishing());
    }

    /** J23's rule: confirming before picking a game binds nothing and says why. */
    @Test
    public void bindingWithoutPickingAGameIsRefused() {
        Backend.User me = login("13800000001");
        games().play(me.user_id, "77", "/games/hades-copy", "hades copy", 12);
        GameDetailActivity detail = openGame("77");
        detail.findViewById(R.id.ll_bind_game).performClick();
        BindGameActivity bind = Robolectric.buildActivity(BindGameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        bind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(bind);
        bind.findViewById(R.id.confirm).performClick();
        idle(bind);
        assertEquals("Please choose a game", ShadowToast.getTextOfLatestToast());
        assertNotNull(games().libraries.get(me.user_id).get("77"));
    }

    // ---- helpers ----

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

    /** The list item (a RecyclerView's child) that holds this view. */
    static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    GameEndpoints games() {
        return endpoints("/backend/ios/ios-space/look-myself-game");
    }

    /** The endpoints object whose method serves this path (the handler is a method reference bound to it). */
    @SuppressWarnings("unchecked")
    <T> T endpoints(String path) {
        try {
            Object handler = backend.handlers.get(path);
            Field bound = handler.getClass().getDeclaredFields()[0];
            bound.setAccessible(true);
            return (T) bound.get(handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
