/*
 * Keeps one private SharedPreferences file behind a process-wide instance with typed getters and
 * setters. Flags for one-time dialogs and tips are stored as "already shown" booleans that default
 * to false, so each check returns true until its matching mark method has run once. Every write
 * uses apply(), which updates memory at once and writes to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings kept on the phone: the chosen language, the last handheld, cookies, and which one-time tips were shown. */
public class DevicePrefs {

    public static DevicePrefs instance;
    public SharedPreferences prefs;

    public DevicePrefs(Context context) {
        // Uses the application context so the singleton keeps no reference to an Activity passed
        // in.
        prefs = context.getApplicationContext().getSharedPreferences("device_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances. The context
     * from the first call is the one that is kept.
     */
    public static synchronized DevicePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new DevicePrefs(context);
        }
        return instance;
    }

    public String getLanguage() {
        // Returns an empty string, not null, when no language was saved.
        return prefs.getString("language", "");
    }

    public String getCookie() {
        return prefs.getString("cookie", "");
    }

    public void saveCookie(String cookie) {
        prefs.edit().putString("cookie", cookie).apply();
    }

    public void saveDevice(String name, String address) {
        prefs.edit().putString("device_name", name).putString("device_address", address).apply();
    }

    public String getDeviceName() {
        // The device name and address return null until saveDevice has stored them.
        return prefs.getString("device_name", null);
    }

    /** The address of the last connected handheld. */
    public String getConnectInfo() {
        return prefs.getString("device_address", null);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until setFirstLaunchDone
        // runs.
        return prefs.getBoolean("first_launch", true);
    }

    public void setFirstLaunchDone() {
        prefs.edit().putBoolean("first_launch", false).apply();
    }

    public boolean isAgreementAccepted() {
        // Defaults to false, so the agreement counts as not accepted until setAgreementAccepted
        // runs.
        return prefs.getBoolean("agreement_accepted", false);
    }

    public void setAgreementAccepted() {
        prefs.edit().putBoolean("agreement_accepted", true).apply();
    }

    public boolean isConfigEnterVisible() {
        return !prefs.getBoolean("config_enter_shown", false);
    }

    public void markConfigEnterShown() {
        prefs.edit().putBoolean("config_enter_shown", true).apply();
    }

    public boolean isNeedShowDialog() {
        return !prefs.getBoolean("action_dialog_shown", false);
    }

    public void markDialogShown() {
        prefs.edit().putBoolean("action_dialog_shown", true).apply();
    }

    public boolean isShowAttentionDialog() {
        return !prefs.getBoolean("attention_dialog_shown", false);
    }

    public void setAttentionDialogShown() {
        prefs.edit().putBoolean("attention_dialog_shown", true).apply();
    }

    public boolean needShowLikeDialog() {
        return !prefs.getBoolean("like_dialog_shown", false);
    }

    public void markLikeDialogShown() {
        prefs.edit().putBoolean("like_dialog_shown", true).apply();
    }

    public boolean shouldShowActionTip() {
        return !prefs.getBoolean("action_tip_shown", false);
    }

    public void markActionTipShown() {
        prefs.edit().putBoolean("action_tip_shown", true).apply();
    }

    public boolean shouldShowTip() {
        return !prefs.getBoolean("like_tip_shown", false);
    }

    public void markTipShown() {
        prefs.edit().putBoolean("like_tip_shown", true).apply();
    }
}
