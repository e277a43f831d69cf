package unnamed;

import okhttp3.RequestBody;
import java.util.Map;

/** CommentPresenter's data source: uploads a picture, then submits the game's page. */
public interface CommenPostRepository extends ApiContract {

    /**
     * The callback receives the server's string answer for the uploaded file.
     */
    void upload(Map<String, RequestBody> files, NetCallback<String> callback);

    /**
     * The strings go to the server as given; nothing is checked here.
     */
    void submit(String gameId, String cover, String title, String introduce, String images, String conType, NetCallback<String> callback);
}
