package unnamed;

/** An HTTP request: okhttp3's Request under the name the app's code uses. */
public class HttpRequest {
    public final okhttp3.Request request;

    public HttpRequest(okhttp3.Request request) {
        this.request = request;
    }

    public static class Builder {
        public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder get() {
            builder.get();
            return this;
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
