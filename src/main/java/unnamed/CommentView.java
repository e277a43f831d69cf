/*
 * Callbacks for an upload result, an update broadcast and a comment submit error.
 */
package unnamed;

public interface CommentView extends BaseView {

    void onUploadResult(String url, int type, String gson);

    void sendUpdateBroadcast(String gson);

    void showSubmitError(String gson, int errorCode, String msg);
}
