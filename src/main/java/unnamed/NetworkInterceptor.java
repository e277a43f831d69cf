package unnamed;

import java.io.IOException;

/** The interceptor the app hands the image picker: it passes each request on to the network. */
public class NetworkInterceptor implements HttpInterceptor {
    @Override
    public HttpResponse intercept(RequestChain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
