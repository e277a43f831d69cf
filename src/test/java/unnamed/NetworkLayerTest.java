/*
 * Sends real requests from AyaSpaceApi to an in-process Backend over HTTP and records the order in
 * which the NetCallback methods fire. Each test starts a fresh Backend, points ApiConfig at it and
 * makes IO work run on the calling thread. run() then subscribes and idles the main looper, so the
 * callbacks a request triggers have fired when it returns. The three tests cover a success, a
 * failure status inside the answer, and a server that no longer listens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.AfterLoginData;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.TokenUserid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The network layer (ServiceFactory, AyaSpaceApi, ApiCall, ObservableSubscriber) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    Backend backend;
    AyaSpaceApi api;
    /**
     * Shared by every callback of a test, in the order they fire.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Copies the base URL that start() set into ApiConfig, so it must come before the service
        // is created from that URL.
        Backend.configureApp();
        api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);
        AndroidSchedulers.reset();
        // requests run on the calling thread, so they are done before the main looper is idled
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        // Removes the immediate IO hook so it does not reach other tests.
        RxJavaHooks.reset();
        backend.stop();
    }

    void run(ApiCall<?> call, NetCallback<?> callback) {
        new ObservableSubscriber().subscribe(call.compose(RxSchedulers.applySchedulers()).attachCallback(callback));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dataReachesDataTypedCallbackWithLoginSent() {
        run(api.fetchCaptcha("86|13800000000", "fastlogin"), new Recorder<Object>());
        // The code is read from the backend before the call runs. fetchCaptcha stored it under
        // 86|13800000000, the key that loginByPhone builds from prefix 86 and the phone, and a
        // successful login removes it.
        run(api.loginByPhone("13800000000", backend.codes.get("86|13800000000"), "86"), new Recorder<AfterLoginData>() {
            @Override
            public void onSuccess(AfterLoginData data) {
                events.add("new user " + data.is_new_user);
            }
        });
        // The login created the only user, so the first one is it; storeLogin fails with 401
        // unless the request carries that user's token, which is put into UserInfo here.
        Backend.User user = backend.users.values().iterator().next();
        BaseApplication.getInstance().getUserInfo().token = user.token;
        BaseApplication.getInstance().getUserInfo().user_id = user.user_id;
        events.clear();

        run(api.storeLogin(), new Recorder<TokenUserid>() {
            @Override
            public void onSuccess(TokenUserid data) {
                events.add("user " + data.user_id + " " + data.sess_id.equals(user.token));
            }
        });

        // On success onFinish fires before onComplete.
        assertEquals(List.of("start", "user " + user.user_id + " true", "finish", "complete"), events);
    }

    @Test
    public void serverErrorReachesErrorCallbackWithCodeAndMessage() {
        run(api.fetchCaptcha("86|13800000000", "fastlogin"), new Recorder<Object>());
        events.clear();

        run(api.loginByPhone("13800000000", "not-the-code", "86"), new NetCallback<BaseResponse<AfterLoginData>>() {
            @Override
            public void onSuccess(BaseResponse<AfterLoginData> response) {
                events.add("success");
            }

            @Override
            public void onFailure(Throwable e, int code, String msg) {
                events.add(code + " " + msg);
            }
        });

        // The server answers with status 100 inside the envelope, which reaches onFailure with
        // that code and the server's msg, and no onSuccess.
        assertEquals(List.of("100 Wrong verification code"), events);
    }

    @Test
    public void unreachableServerReachesErrorCallback() {
        backend.stop();

        run(api.fetchBoxState("en"), new Recorder<Boolean>());

        // A failed connection hands code -1 to onError, between start and finish, and brings no
        // complete.
        assertEquals(List.of("start", "error -1", "finish"), events);
    }

    class Recorder<T> extends NetCallback<T> {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess(T data) {
            events.add("success");
        }

        @Override
        public void onError(Throwable e, int code, String msg) {
            events.add("error " + code);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }
}
