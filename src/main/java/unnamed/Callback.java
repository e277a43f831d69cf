package unnamed;

import java.io.IOException;

/** Answer to an enqueued Call: okhttp3's Callback under the app's types. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, HttpResponse response) throws IOException;
}
