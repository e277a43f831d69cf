/*
 * Keeps statistics as strings appended to one static list: setup calls add their own name, events
 * add their id, and pages add a start or end entry; several methods are aliases that land in
 * onEvent. Sharing is separate and goes through JShare, set up with the application context by
 * initJShare.
 */
package unnamed;

import android.app.Activity;

import com.mellelia.ayaspace.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/** The app's statistics and sharing: events and pages are recorded in order; shares go to JShare. */
public class Analytics {
    /**
     * Shared by the whole process and only appended to in this class, in call order.
     */
    public static final List<String> events = new ArrayList<>();

    public static void initAnalytics() {
        events.add("initAnalytics");
    }

    public static void initUmeng() {
        events.add("initUmeng");
    }

    public static void initSharePlatforms() {
        events.add("initSharePlatforms");
    }

    public static void initJShare() {
        JShareInterface.init(BaseApplication.getAppContext());
    }

    /**
     * Every event alias (track, trackEvent, logEvent) ends here.
     */
    public static void onEvent(String eventId) {
        events.add(eventId);
    }

    public static void track(String eventId) {
        onEvent(eventId);
    }

    public static void trackEvent(String eventId) {
        onEvent(eventId);
    }

    public static void logEvent(String eventId) {
        onEvent(eventId);
    }

    public static void onEventValue(String eventId, String label, String value) {
        // Label and value are joined with no space between them: ("buy", "count", "3") records
        // "buy count3".
        events.add(eventId + " " + label + value);
    }

    public static void onEventWithValue(String eventId, String label, String value) {
        onEventValue(eventId, label, value);
    }

    public static void onPageStart(Activity activity, String page) {
        events.add("pageStart " + page);
    }

    public static void onPageEnd(Activity activity, String page) {
        events.add("pageEnd " + page);
    }

    /** Shares a web page (title, text, link, picture) to the platform named. */
    public static void share(String platformName, String title, String text, String url, String imageUrl, PlatActionListener listener) {
        ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        // The outcome comes back through listener, not as a return value.
        JShareInterface.share(platformName, params, listener);
    }

    /** Shares a picture (its url) to the platform named. */
    public static void share(String platformName, String imageUrl, PlatActionListener listener) {
        ShareParams params = new ShareParams();
        // Only the picture url is set; an image share carries no title, text or link.
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageUrl(imageUrl);
        JShareInterface.share(platformName, params, listener);
    }
}
