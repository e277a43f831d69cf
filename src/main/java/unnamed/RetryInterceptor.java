/*
 * OkHttp interceptor that repeats a request after a fixed delay while the response is null or
 * unsuccessful, up to maxRetries extra attempts. Builder defaults to one retry and 1000 ms.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetries;
    public long retryDelayMs;

    public RetryInterceptor(int maxRetries, long retryDelayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // With maxRetries = 2, the first attempt fails, retries run at counts 1 and 2, and at
        // count 3 the last failed response is returned, giving three calls in total.
        int retryCount = 1;
        // An IOException from proceed ends the loop and propagates; only failed responses are
        // retried.
        while (null == response || !response.isSuccessful()) {
            if (retryCount > maxRetries) {
                return response;
            }
            // 等待一段时间再进行下一次请求
            try {
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                // An interrupt during the wait is only printed, and the retry still happens.
                e.printStackTrace();
            }
            retryCount++;
            if (response != null) {
                // The previous response is closed before proceeding again, so its connection is
                // released.
                response.close();
            }
            response = chain.proceed(request);
        }

        return response;
    }

    public static class Builder {
        public int maxRetries = 1;
        public long retryDelayMs = 1000;

        public RetryInterceptor build() {
            return new RetryInterceptor(maxRetries, retryDelayMs);
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setRetryDelayMs(long retryDelayMs) {
            this.retryDelayMs = retryDelayMs;
            return this;
        }
    }
}
