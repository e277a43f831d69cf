package unnamed;

import java.io.IOException;

/** The app's HTTP client: okhttp3's OkHttpClient, its calls and answers under the app's types. */
public class HttpClient implements Call.Factory {
    public final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    @Override
    public Call newCall(final HttpRequest request) {
        final okhttp3.Call call = client.newCall(request.request);
        return new Call() {
            @Override
            public HttpRequest request() {
                return request;
            }

            @Override
            public HttpResponse execute() throws IOException {
                return new HttpResponse(call.execute());
            }

            @Override
            public void enqueue(final Callback responseCallback) {
                final Call self = this;
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call c, IOException e) {
                        responseCallback.onFailure(self, e);
                    }

                    @Override
                    public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                        responseCallback.onResponse(self, new HttpResponse(response));
                    }
                });
            }

            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public boolean isCanceled() {
                return call.isCanceled();
            }

            @Override
            public Timeout timeout() {
                return new Timeout(call.timeout());
            }
        };
    }
}
