package unnamed;

import okhttp3.ResponseBody;

/** An HTTP response: okhttp3's Response under the name the app's code uses. */
public class HttpResponse {
    public final okhttp3.Response response;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
    }

    public ResponseBody body() {
        return response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public void close() {
        response.close();
    }
}
