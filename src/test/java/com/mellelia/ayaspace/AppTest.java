package com.mellelia.ayaspace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.api.bean.TokenUserid;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import unnamed.EventBusHelper;
import unnamed.LoginChecker;

/**
 * What the job tests share: the backend stand-in the app is pointed at (after the app's onCreate, which sets the base
 * URL of its channel), requests that finish on the calling thread before the main looper is idled, a logged-in user,
 * and finding the views a user sees.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public Backend backend;

    @Before
    public void startBackend() throws Exception {
        // app-wide singletons outlive a test's application under Robolectric: earlier tests' screens must not hear this one
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBusHelper.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBusHelper.getDefault().unregister(subscriber);
        }
        BaseActivity.activities.clear();
        backend = Backend.start();
        Backend.configureApp();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopBackend() {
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
        LoginChecker.saveLoginInfo(token);
        return backend.users.get(token.user_id);
    }

    /** Runs what is posted to the main looper, then lays the screen out at 1080x1920 as a phone would. */
    public static void idle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a popup's or dialog's content, which idle() does not reach, as a phone would. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list item (a RecyclerView's child) that holds this view. */
    public static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view with this id, or null. */
    public static View shown(View view, int id) {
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
