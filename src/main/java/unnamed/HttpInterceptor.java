package unnamed;

import java.io.IOException;

/** An okhttp3 Interceptor written against the app's request and response types. */
public interface HttpInterceptor extends okhttp3.Interceptor {
    HttpResponse intercept(RequestChain chain) throws IOException;

    @Override
    default okhttp3.Response intercept(final okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new RequestChain() {
            @Override
            public HttpRequest request() {
                return new HttpRequest(chain.request());
            }

            @Override
            public HttpResponse proceed(HttpRequest request) throws IOException {
                return new HttpResponse(chain.proceed(request.request));
            }
        }).response;
    }

    interface RequestChain {
        HttpRequest request();

        HttpResponse proceed(HttpRequest request) throws IOException;
    }
}
