package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/** The user's language and region (sent with requests, deciding server, login form and texts), and login state. */
public class AccountUtils {

    /** Key of the account's notice flag. */
    public static final String ACCOUNT_KEY = "account";
    public static String language = Locale.getDefault().getLanguage();

    public static void init() {
        language = Locale.getDefault().getLanguage();
        LoginChecker.restore();
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isDomestic() {
        return "CN".equals(Locale.getDefault().getCountry());
    }

    public static boolean isChinaRegion() {
        return isDomestic();
    }

    /** Chinese labels are wider: shorter inputs. */
    public static boolean isShortInputMode() {
        return isChinese();
    }

    public static boolean isShowDevice() {
        return isDomestic();
    }

    public static boolean isLoggedIn() {
        return LoginChecker.isLoggedIn();
    }

    public static boolean isLogin() {
        return LoginChecker.isLoggedIn();
    }

    /** The context in the language the user chose (none chosen: as it is). */
    public static Context wrapContext(Context base, String lang) {
        if (TextUtils.isEmpty(lang)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(lang));
        return base.createConfigurationContext(config);
    }
}
