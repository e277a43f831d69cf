package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The interceptor the app hands the image picker: it passes each request on to the network. */
public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Proceeds with the request unchanged and returns the response as it comes.
        return chain.proceed(chain.request());
    }
}
