/*
 * Builds the app's API interface on one shared OkHttpClient whose interceptor rewrites every
 * request and reads every response. Before sending, it sets token and user_id from the current
 * UserInfo when they are present, and the stored cookie when it is not empty. After the response,
 * it gathers the name=value part of every Set-Cookie header and saves it. create can be called for
 * several base urls, and all of them share that client and cookie store. ApiCallAdapterFactory
 * lets interface methods return ApiCall.
 */
package unnamed;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.UserInfo;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Makes the AyaSpaceApi of a server: Retrofit over OkHttp and Gson, each method answering an ApiCall. Every request
 * carries the login (headers token and user_id), as the app's web pages send it, and the session cookie the server
 * last set, kept in DevicePrefs where the web pages read it.
 */
public class ServiceFactory {
    public static final ServiceFactory instance = new ServiceFactory();

    /**
     * The client is built once with the factory, so every API made by create shares its
     * interceptor and connection pool.
     */
    public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            UserInfo user = BaseApplication.getInstance().getUserInfo();
            Request.Builder request = chain.request().newBuilder();
            // header replaces any value of the same name already on the request; a null field
            // sends no header at all.
            if (user.token != null) {
                request.header("token", user.token);
            }
            if (user.user_id != null) {
                request.header("user_id", user.user_id);
            }
            DevicePrefs prefs = DevicePrefs.getInstance(BaseApplication.getAppContext());
            // An empty stored cookie sends no Cookie header.
            if (!prefs.getCookie().isEmpty()) {
                request.header("Cookie", prefs.getCookie());
            }
            okhttp3.Response response = chain.proceed(request.build());
            StringBuilder cookie = new StringBuilder();
            for (String setCookie : response.headers("Set-Cookie")) {
                // Only the part before the first ';' of each header is kept, joined by '; ': 'a=1;
                // Path=/' and 'b=2; HttpOnly' become 'a=1; b=2'.
                cookie.append(cookie.length() == 0 ? "" : "; ").append(setCookie.split(";")[0]);
            }
            // The stored cookie is replaced only when the response set at least one cookie;
            // responses without Set-Cookie keep the old value.
            if (cookie.length() > 0) {
                prefs.saveCookie(cookie.toString());
            }
            return response;
        }
    }).build();

    public static ServiceFactory getInstance() {
        return instance;
    }

    public AyaSpaceApi create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build()
                .create(AyaSpaceApi.class);
    }

    /** Turns each retrofit2.Call into an ApiCall that runs it when subscribed. */
    public static class ApiCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try other adapter factories for methods that do not
            // return ApiCall.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // The type argument of ApiCall<T>, or its upper bound for a wildcard, becomes the body
            // type Gson converts to.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(final Call<Object> call) {
                    return new ApiCall<>(Observable.fromCallable(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            // Each subscription clones the call, because a Retrofit Call can run
                            // only once, and executes it synchronously on the subscribing thread.
                            Response<Object> response = call.clone().execute();
                            if (!response.isSuccessful()) {
                                // A non-2xx status becomes an HttpException carrying the response,
                                // so subscribers see an error rather than a null body.
                                throw new HttpException(response);
                            }
                            return response.body();
                        }
                    }));
                }
            };
        }
    }
}
