/*
 * Looks up display text for fixed keys: each key maps to a string resource name, resolved by name
 * in the app package on every call. When the key has no mapping or no resource has that name, the
 * key itself comes back, e.g. getText("x") returns "x".
 */
package unnamed;

import android.content.Context;

import com.mellelia.ayaspace.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/** Texts by key, in the app's language (the key names a string resource). */
public class LanguageManager {

    public static final LanguageManager instance = new LanguageManager();
    public final Map<String, String> keys = new HashMap<>();

    public LanguageManager() {
        keys.put("/BLE/NOT_CONNECTED", "Device_not_connected");
    }

    public static LanguageManager getInstance() {
        return instance;
    }

    public String getText(String key) {
        Context context = BaseApplication.getAppContext();
        String name = keys.get(key);
        // getIdentifier returns 0 when no resource has that name, the same value used here for an
        // unmapped key.
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
