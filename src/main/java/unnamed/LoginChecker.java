package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.api.bean.UserInfo;

/**
 * Login state: the token and user id live in BaseApplication.getInstance().getUserInfo() and in the "login"
 * preferences, so a login survives a restart (restore() reads them back when the app starts).
 */
public class LoginChecker {

    public static final String PREFS = "login";

    public static boolean isLoggedIn() {
        return BaseApplication.getInstance().getUserInfo().isValid();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static void saveLoginInfo(TokenUserid data) {
        UserInfo user = BaseApplication.getInstance().getUserInfo();
        user.token = data.sess_id;
        user.user_id = data.user_id;
        prefs().edit().putString("token", user.token).putString("user_id", user.user_id).apply();
    }

    public static void saveUser(TokenUserid data) {
        saveLoginInfo(data);
    }

    public static void saveToken(TokenUserid data) {
        saveLoginInfo(data);
    }

    public static void restore() {
        UserInfo user = BaseApplication.getInstance().getUserInfo();
        user.token = prefs().getString("token", null);
        user.user_id = prefs().getString("user_id", null);
    }

    public static void logout() {
        BaseApplication.getInstance().setUserInfo(new UserInfo());
        prefs().edit().clear().apply();
    }

    public static void clearLoginInfo() {
        logout();
    }

    /** Opens the login screen. */
    public static void toLogin(Context context) {
        Intent intent = new Intent().setClassName(context, "com.mellelia.ayaspace.activity.UserLoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void login(Context context) {
        toLogin(context);
    }

    public static void openLogin(Context context) {
        toLogin(context);
    }

    public static void goLogin(Context context) {
        toLogin(context);
    }

    public static void goToLogin(Context context) {
        toLogin(context);
    }

    /** Opens the login screen unless the user is logged in. */
    public static void checkLogin(Context context) {
        if (!isLoggedIn()) {
            toLogin(context);
        }
    }

    /** A request that needs the user failed: without a login, open the login screen. */
    public static void handleFailure(Context context) {
        checkLogin(context);
    }

    public static boolean shouldReload() {
        return isLoggedIn();
    }

    public static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
