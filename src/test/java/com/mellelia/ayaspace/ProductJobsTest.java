/*
 * Drives the home, product list, reviews, CEO talk, product card, specs and shop screens under
 * Robolectric, using helpers this class inherits from AppTest (idle, tap, shown, shownText, item,
 * login, layOut, backend). Each test builds an activity with buildActivity().setup(), runs its
 * main looper with idle, taps views found by id or by visible text, and then checks the Intent the
 * screen started or what the backend recorded. startCard keeps its controller in cardScreen so a
 * test can later drive the card through pause, stop and destroy. The CEO talk test swaps the
 * RxJava IO scheduler for a TestScheduler, so its requests answer only when triggerActions is
 * called.
 */
package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.activity.AfterSaleServiceActivity;
import com.mellelia.ayaspace.activity.ArticleDetailActivity;
import com.mellelia.ayaspace.activity.GuideActivity;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.activity.PingCeActivity;
import com.mellelia.ayaspace.activity.ProductDetailActivity;
import com.mellelia.ayaspace.activity.ProductInfoActivity;
import com.mellelia.ayaspace.activity.ProductListActivity;
import com.mellelia.ayaspace.activity.ProductTestActivity;
import com.mellelia.ayaspace.activity.ShowWebSiteAddress;
import com.mellelia.ayaspace.view.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.ProductEndpoints;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import unnamed.KeyboardHelper;
import unnamed.WebViewFragment;

/** Product and home: home tiles, product card, product specs, product list / reviews / CEO talk, shop tab. */
public class ProductJobsTest extends AppTest {

    /** The home tab shows the server's banner and each tile opens its screen; the guide's last page opens the app. */
    @Test
    public void homeTabShowsTheBannerAndItsTilesOpenTheirScreens() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and it is in the foreground before the looper runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted during startup has to run before the banner's URLs are read, or the list
        // would still be empty.
        idle(main);
        Banner banner = main.findViewById(R.id.main_banner);
        // The list is compared in order, each entry being a server path joined to Backend.MEDIA.
        assertEquals(Arrays.asList(Backend.MEDIA + "static/banner/1.png", Backend.MEDIA + "static/banner/2.png"), banner.imageUrls);

        View root = main.getWindow().getDecorView();
        // tiles and screens are parallel arrays, so tile i must open screens[i]; a new tile needs
        // its class at the same index.
        int[] tiles = {R.id.container_product, R.id.container_test, R.id.container_aftersale, R.id.container_subuserguide};
        Class<?>[] screens = {ProductListActivity.class, ProductTestActivity.class, AfterSaleServiceActivity.class, GuideActivity.class};
        // After the loop this holds the last tile's Intent, the guide's, so the guide below is
        // built from exactly what the tile sent.
        Intent next = null;
        for (int i = 0; i < tiles.length; i++) {
            tap(shown(root, tiles[i]));
            // getNextStartedActivity removes the Intent from the shadow's queue, so each round
            // sees only what its own tap started; a tap that started nothing gives null and the
            // next line throws.
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2, false);
        // After the jump to index 2, the third page, idle lets the pager lay that page out so its
        // jump button counts as shown.
        idle(guide);
        tap(shown(guide.getWindow().getDecorView(), R.id.guide_page_jump_btn));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the main screen, the guide finishes itself, so back does not return to
        // it.
        assertTrue(guide.isFinishing());
    }

    /** The product list shows its header and the server's products; a product opens its shop page; back closes it. */
    @Test
    public void productListShowsTheProductsAndOpensTheShopPage() {
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        idle(list);
        View root = list.getWindow().getDecorView();
        // shownText gives null when no visible view carries the text, which is why it is wrapped
        // in assertNotNull.
        assertNotNull(shownText(root, "Our handhelds"));
        assertNotNull(shownText(root, "AYANEO AIR"));

        // item turns the matched text view into its row, so the tap reaches the row's click
        // handling rather than the label alone.
        tap(item(shownText(root, "AYANEO 2S")));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowWebSiteAddress.class.getName(), page.getComponent().getClassName());
        // The shown product maps to goods id 1, appended to the STORE_URL resource.
        assertEquals(list.getString(R.string.STORE_URL) + "/goods/1", page.getStringExtra("url"));
        tap(shown(root, R.id.back));
        assertTrue(list.isFinishing());
    }

    /** The reviews screen lists the review articles and videos; an article and each video open their pages. */
    @Test
    public void reviewsListArticlesAndVideosAndOpenThem() {
        ProductTestActivity reviews = Robolectric.buildActivity(ProductTestActivity.class).setup().get();
        idle(reviews);
        View root = reviews.getWindow().getDecorView();
        assertNotNull(shownText(root, "AIR battery test"));
        assertNotNull(shownText(root, "AIR vs 2S"));

        // Only the url extra is checked for the article and both videos; each tap's Intent is
        // consumed before the next tap.
        tap(item(shownText(root, "AYANEO 2S review")));
        assertEquals(reviews.getString(R.string.STORE_URL) + "/article/301", shadowOf(reviews).getNextStartedActivity().getStringExtra("url"));
        tap(shown(root, R.id.test_video1));
        assertEquals(reviews.getString(R.string.STORE_URL) + "/article/401", shadowOf(reviews).getNextStartedActivity().getStringExtra("url"));
        tap(shown(root, R.id.test_video2));
        assertEquals(reviews.getString(R.string.STORE_URL) + "/article/402", shadowOf(reviews).getNextStartedActivity().getStringExtra("url"));
    }

    /** CEO talk lists the talks of its category; a talk opens its article, its play button the video, each time. */
    @Test
    public void ceoTalkListsTalksOpensOneAndPlaysItsVideo() {
        TestScheduler network = new TestScheduler(); // answers arrive after the screen is laid out, as on a phone
        // Every Schedulers.io() call now returns the same TestScheduler, so all of this screen's
        // requests queue on it.
        RxJavaHooks.setOnIOScheduler(scheduler -> network);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingCeActivity.class);
        PingCeActivity talks = Robolectric.buildActivity(PingCeActivity.class, intent).setup().get();
        idle(talks);
        // triggerActions runs the queued requests; the idle after it delivers what they posted
        // back to the main thread.
        network.triggerActions();
        idle(talks);
        View root = talks.getWindow().getDecorView();
        // "AIR ships" is a talk outside this screen's category, so its absence shows the list is
        // filtered.
        assertNull(shownText(root, "AIR ships"));

        tap(item(shownText(root, "Why we built the 2S")));
        Intent article = shadowOf(talks).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The talk's id travels as the String "601", not as a number.
        assertEquals("601", article.getStringExtra("id"));

        // Two rounds catch a play button that works only the first time.
        for (int i = 0; i < 2; i++) {
            tap(shown(item(shownText(root, "Why we built the 2S")), R.id.ceo_talk_play));
            // Anything the play tap scheduled on the IO scheduler runs here before the started
            // Intent is read.
            network.triggerActions();
            idle(talks);
            Intent video = shadowOf(talks).getNextStartedActivity();
            // The message names the round, "play #1" or "play #2", that started nothing.
            assertNotNull("play #" + (i + 1), video);
            assertEquals(Intent.ACTION_VIEW, video.getAction());
            // The data string is compared exactly, as a server path with no media host in front.
            assertEquals("/static/videos/v601.mp4", video.getDataString());
        }
    }

    /** A product card shows the product; a like reaches the server and counts; the cover, buy and details open their screens. */
    @Test
    public void productCardShowsTheProductTakesALikeAndOpensItsSpecs() {
        // The returned user's user_id is what the backend is later checked to have recorded for
        // the like.
        Backend.User user = login("13800000015");
        ProductDetailActivity card = startCard("5001");
        // No toast right after loading means the card's request raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        View root = card.getWindow().getDecorView();
        assertNotNull(shownText(root, "AYANEO 2S"));
        assertNotNull(shownText(root, "899"));
        assertNotNull(shownText(root, "7-inch handheld gaming PC"));

        // A like first asks for confirmation in a dialog; only its confirm button sends it.
        tap(shown(root, R.id.ll_like));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tap(tip.findViewById(R.id.tv_dialog_confirm));
        // Card "5001" in the backend now lists this user among those who liked it.
        assertTrue(backend.products.cards.get("5001").likedBy.contains(user.user_id));
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        // The counter text reads "1" after this single like.
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_like_count)).getText().toString());

        tap(shown(root, R.id.iv_cover));
        Intent pictures = shadowOf(card).getNextStartedActivity();
        assertEquals(LookGameScreenShotsActivity.class.getName(), pictures.getComponent().getClassName());
        // The cover opens the picture viewer with one URL, the product image joined to
        // Backend.MEDIA.
        assertEquals(Arrays.asList(Backend.MEDIA + "static/products/2s.png"), pictures.getStringArrayListExtra("pics"));
        tap(shown(root, R.id.tv_buy));
        Intent shop = shadowOf(card).getNextStartedActivity();
        assertEquals(ShowWebSiteAddress.class.getName(), shop.getComponent().getClassName());
        // Card "5001" carries product 1: both the buy URL and the specs' pcid below use "1".
        assertEquals(card.getString(R.string.buy_address) + "1", shop.getStringExtra("url"));
        tap(shown(root, R.id.tv_details));
        Intent specs = shadowOf(card).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), specs.getComponent().getClassName());
        assertEquals("1", specs.getStringExtra("pcid"));
        cardScreen.pause().stop().destroy();                // left: the keyboard watcher it started lets it go
        // KeyboardHelper.listeners is keyed by activity, so after destroy the card must no longer
        // be a key.
        assertFalse(KeyboardHelper.listeners.containsKey(card));
    }

    /** The check: an impression is published only with an expression and a label; the custom label needs its text. */
    @Test
    public void impressionNeedsAnExpressionAndALabelAndTheCustomLabelItsText() {
        login("13800000016");
        ProductDetailActivity card = startCard("5001");
        // The add-tag button opens a dialog sheet with expressions, labels and a publish button.
        tap(shown(card.getWindow().getDecorView(), R.id.tv_add_tag));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // The RecyclerViews create their child rows only after layout, so getChildAt would return
        // null without this.
        layOut(sheet);
        TextView publish = sheet.findViewById(R.id.tv_publish);

        // The first publish has neither expression nor label picked.
        tap(publish);
        RecyclerView labels = sheet.findViewById(R.id.rv_labels);
        tap(labels.getChildAt(0));
        layOut(sheet);
        tap(publish);
        // A label alone, without an expression, still leaves publish disabled and stores nothing.
        assertFalse(publish.isEnabled());
        assertTrue(backend.products.userLabels.isEmpty());

        // Picking the first expression completes the pair; that image is what is stored as imgType
        // below.
        tap(((RecyclerView) sheet.findViewById(R.id.rv_image_select)).getChildAt(0));
        layOut(sheet);
        // The last label is the custom one, which reveals the et_tag field.
        tap(labels.getChildAt(labels.getChildCount() - 1));
        layOut(sheet);
        EditText custom = sheet.findViewById(R.id.et_tag);
        assertTrue(custom.isShown());
        tap(publish);
        // Custom label with empty text: still disabled, still nothing stored.
        assertFalse(publish.isEnabled());
        assertTrue(backend.products.userLabels.isEmpty());

        custom.setText("Comfy grip");
        tap(publish);
        idle(card);
        // Labels are stored under the product id "1", not the card id "5001".
        List<ProductEndpoints.UserLabel> stored = backend.products.userLabels.get("1");
        assertEquals("Comfy grip", stored.get(0).content);
        assertEquals(Backend.MEDIA + "static/labels/smile.png", stored.get(0).imgType);
        // The published label also appears on the card itself after idle.
        assertNotNull(shownText(card.getWindow().getDecorView(), "Comfy grip"));
    }

    /** The specs screen shows the rows the product has, each under its name, and hides the others. */
    @Test
    public void productSpecsShowTheRowsTheProductHas() {
        // pcid is passed as the String "2", the same way the card passes "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductInfoActivity.class).putExtra("pcid", "2");
        ProductInfoActivity specs = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        idle(specs);
        View root = specs.getWindow().getDecorView();
        assertNotNull(shownText(root, "Ryzen 5 5560U"));
        assertNotNull(shownText(root, "5.5-inch OLED"));
        assertNotNull(shownText(root, "398g"));
        // Product 2 has no GPU row, so both its name and its value are hidden, while the CPU row
        // keeps its name.
        assertNull(shown(root, R.id.gpu_label));
        assertNull(shown(root, R.id.gpu_info));
        assertNotNull(shownText(root, specs.getString(R.string.CPU)));
    }

    /** The shop tab loads the shop; the back key walks the page's history before it offers to exit. */
    @Test
    public void shopTabLoadsTheShopAndBackWalksItsHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        // btnShop switches to the tab that fragments holds at index 2.
        tap(main.findViewById(R.id.btnShop));
        // Advancing the clock one second lets the posted frame lay the tab out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the next frame lays the tab out
        WebViewFragment shop = (WebViewFragment) main.fragments.get(2);
        assertNotNull(shown(main.getWindow().getDecorView(), R.id.webview));
        // the page fills the tab below its title (Robolectric's web view measures but keeps a 0x0 frame)
        assertEquals(((View) shop.webView.getParent()).getHeight() - shop.binding.titleview.getHeight(), shop.webView.getMeasuredHeight());
        ShadowWebView page = shadowOf(shop.webView);
        String home = main.getString(R.string.shop_addr);
        // The first page loaded is the shop_addr resource.
        assertEquals(home, page.getLastLoadedUrl());

        // Two history entries, home then a goods page, give the web view one step to go back.
        page.pushEntryToHistory(home);
        page.pushEntryToHistory(home + "/goods/1");
        // true means the key was consumed: the web view stepped back to home instead of the app
        // offering to exit.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(home, shop.webView.getOriginalUrl());
        assertNull(ShadowToast.getTextOfLatestToast());

        // With only home left in the history, back now falls through to the exit prompt.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(main);
        assertEquals(main.getString(R.string.exit_prompt), ShadowToast.getTextOfLatestToast());
        // The first prompt only warns; the activity keeps running.
        assertFalse(main.isFinishing());
    }

    /**
     * Set by startCard; a test that starts two cards keeps only the latest controller.
     */
    private ActivityController<ProductDetailActivity> cardScreen;

    /** Starts a product card as ProductDetailActivity.start does and waits for its data. */
    private ProductDetailActivity startCard(String cardId) {
        // The card id goes in the "cardId" extra, the same extra ProductDetailActivity.start uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("cardId", cardId);
        cardScreen = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        ProductDetailActivity card = cardScreen.get();
        // Waits for the card's data so its text, price and like count are on screen before the
        // caller reads them.
        idle(card);
        return card;
    }
}
