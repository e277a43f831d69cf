package com.mellelia.ayaspace;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.util.imageselector.ImageSelectorActivity;
import com.mellelia.ayaspace.api.bean.TokenUserid;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import unnamed.DevicePrefs;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginChecker;

/**
 * What the job tests share: the backend stand-in the app is pointed at (after the app's onCreate, which sets the base
 * URL of its channel), requests that finish on the calling thread before the main looper is idled, a logged-in user,
 * and finding the views a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    public Backend backend;

    @Before
    public void startBackend() throws Exception {
        // app-wide singletons outlive a test's application under Robolectric: earlier tests' screens must not hear this one
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // typesBySubscriber is EventBus's private map of registered subscribers. Its keys are
        // copied first, because unregister removes from the map while it is being walked.
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        // Static state that would otherwise carry the previous test's screens, splash flags and
        // preferences into this one.
        BaseActivity.activities.clear();
        BaseApplication.isFirstActivityClosed = false;
        BaseApplication.isSplashActivityClosed = false;
        DevicePrefs.instance = null;
        // native graphics set up their JNI references on the main thread first (a picture thread doing it can abort or hang the JVM)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        backend = Backend.start();
        Backend.configureApp();
        // Work subscribed on Schedulers.io() runs on the calling thread, so a request's answer is
        // ready before the next idle of the main looper.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopBackend() {
        // Hooks are static, so they are reset for the next test, which sets them again.
        RxJavaHooks.reset();
        backend.stop();
    }

    /** A user who logged in with a phone code earlier: the stand-in knows them, the app keeps their token. */
    @SuppressWarnings("unchecked")
    public Backend.User login(String phone) {
        String account = "86|" + phone;
        Map<String, Object> data = (Map<String, Object>) backend.login(account, backend.newCode(account), phone, null);
        TokenUserid token = new TokenUserid();
        token.sess_id = (String) data.get("sess_id");
        token.user_id = (String) data.get("user_id");
        // The token is kept as after a real login. A second login() replaces it, so tests log in
        // again as the user who should act.
        LoginChecker.saveLoginInfo(token);
        return backend.users.get(token.user_id);
    }

    /** The picker the screen started: its first two pictures ticked and confirmed, the choice handed back to the screen. */
    public static void pickTwoPictures(Activity screen) {
        // The screen must have started the picker for a result, or there is no intent here.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        idle(selector);
        // Children 0 and 1 exist only once the selector's grid is laid out, which the idle above
        // ensures.
        tap(selector.binding.recyclerView.getChildAt(0));
        tap(selector.binding.recyclerView.getChildAt(1));
        tap(selector.binding.btnPreview);
        // The selector's result goes back to the screen as onActivityResult would bring it.
        shadowOf(screen).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** A picture in the phone's MediaStore (Robolectric's FakeMediaProvider): a row, then the file at its path. */
    public static File picture(Context context, String name) throws IOException {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // FakeMediaProvider gives the new row a DATA path. The file is then written at that path
        // so that readers of the row find real picture bytes.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File picture;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            picture = new File(cursor.getString(0));
        }
        // The provider's directory may not exist yet.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64×64 picture is enough for the decoder and the upload.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Runs what is posted to the main looper; Robolectric lays each window out on the phone-sized screen. */
    public static void idle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a popup's or dialog's content on the screen's width, as its window does on a phone. */
    public static void layOut(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // The width is exactly the screen's, and the height is the content's own, at most the
        // screen's, as a wrap-content window takes it.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, screen.widthPixels, root.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the view's centre through its window, down then up, as a finger does. Fails when the view is not shown,
     * has no size, its centre is off the screen or hidden by its parents, or its window takes no touches. It comes a
     * moment after the last touch (SingleClickListener and the publish buttons drop quick repeats).
     */
    public static void tap(View view) {
        // Two seconds of fake uptime pass before every tap, so a debounce window measured from the
        // previous tap has always expired.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        int[] onScreen = new int[2];
        view.getLocationOnScreen(onScreen);
        // Window coordinates, because the events go to the root view. For example, a view at
        // 100,200 in its window, 80×40 in size, is touched at 140,220.
        float x = inWindow[0] + view.getWidth() / 2f;
        float y = inWindow[1] + view.getHeight() / 2f;
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        Rect visible = new Rect();
        // The centre must lie in the part left visible by clipping parents and also fall inside
        // the screen's pixels.
        assertTrue(name + " is off screen at " + (int) x + "," + (int) y,
                view.getGlobalVisibleRect(visible) && visible.contains((int) x, (int) y)
                        && onScreen[0] + view.getWidth() / 2 < screen.widthPixels && onScreen[1] + view.getHeight() / 2 < screen.heightPixels);
        ViewGroup.LayoutParams window = view.getRootView().getLayoutParams();
        // A root without window layout params is not checked for touchability.
        assertTrue(name + "'s window takes no touches", !(window instanceof WindowManager.LayoutParams)
                || (((WindowManager.LayoutParams) window).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        long now = SystemClock.uptimeMillis();
        // Both events share the down time. The up comes 50 ms later, within a tap's time and not a
        // long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching at the root lets parents that intercept touches, such as lists and pagers,
        // see the tap as they would see a finger.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view, once the user has scrolled its screen to it. */
    public static View scrolledTo(View view) {
        // immediate=true makes scrolling parents jump instead of animating, which needs no frames.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * A moment later the pager's page has slid into place: its smooth scroll moves each time it is drawn, which
     * Robolectric does not, so one draw after its time stands in for the frame that ends it.
     */
    public static void settle(View pager) {
        // One second lies past the end of the pager's smooth scroll, so a single computeScroll
        // finishes it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits (5 s at most) for the app's work on threads of its own (the decoder, RxJava's timer, downloads, uploads)
     * while running what it posts to the main looper.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Real time (nanoTime), because the shadowed uptime does not move while the test sleeps.
        // 5,000,000,000 ns is 5 s.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // A real sleep gives the app's own threads time to work. Their results are posted to
            // the main looper, which the idle then runs.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list item (a RecyclerView's child) that holds this view. */
    public static View item(View view) {
        // The view must sit inside a RecyclerView. Otherwise the walk reaches a parent that is not
        // a View and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view with this id, or null. */
    public static View shown(View view, int id) {
        // Depth-first, in child order: the first match wins when an id repeats, as it does in list
        // rows.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView whose text contains this text, or null. */
    public static TextView shownText(View view, String text) {
        // A substring match, so the text may be part of a longer label. The first shown match in
        // depth-first order is returned.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
