/*
 * Checks that LoginChecker keeps a login in persistent storage and not only in the in-memory
 * UserInfo. restart() empties UserInfo and then restores, so whatever returns came from storage,
 * and logout must clear both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.api.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginCheckerTest {

    @Before
    public void app() {
        // A fresh BaseApplication on Robolectric's application context for each test, so no
        // UserInfo carries over from another test.
        BaseApplication.instance = new BaseApplication();
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
    }

    /** What survives a restart: a new UserInfo, then what the app reads when it starts. */
    public void restart() {
        BaseApplication.getInstance().setUserInfo(new UserInfo());
        LoginChecker.restore();
    }

    @Test
    public void aLoginIsKeptAcrossARestartAndClearedOnLogout() {
        assertFalse(LoginChecker.isLoggedIn());
        TokenUserid login = new TokenUserid();
        login.sess_id = "token-1";
        login.user_id = "42";
        LoginChecker.saveLoginInfo(login);
        // saveLoginInfo copies sess_id into the UserInfo as its token.
        assertEquals("token-1", BaseApplication.getInstance().getUserInfo().token);

        restart();
        assertTrue(LoginChecker.isLoggedIn());
        // The user_id reappears after the UserInfo was replaced, so it was read back from storage.
        assertEquals("42", BaseApplication.getInstance().getUserInfo().user_id);

        LoginChecker.logout();
        assertFalse(LoginChecker.isLoggedIn());
        restart();
        // Restoring after logout must not bring the old login back.
        assertFalse(LoginChecker.isLoggedIn());
    }
}
