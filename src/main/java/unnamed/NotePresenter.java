/*
 * Presenter for the note-taking screen. uploadImage sends picked images as multipart parts and
 * returns the stored path to the view. submitNote posts the note's fields and image array. Both
 * routes send a failure's message to the view's onError.
 */
package unnamed;

import okhttp3.RequestBody;
import java.util.Map;

public class NotePresenter extends BasePresenter<NoteUploadView, Object> {

    /**
     * images maps part names to request bodies. Each call is one request, and its single string
     * result goes to onImageUploaded.
     */
    public void uploadImage(Map<String, RequestBody> images) {
        request(api.uploadImage(images), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                // The screen may close while the request runs. Without this check, the callback
                // would reach a view that is no longer attached.
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }

            @Override
            public void onSuccess(String path) {
                if (isViewAttached()) {
                    getView().onImageUploaded(path);
                }
            }
        });
    }

    public void submitNote(String type, String content, String[] images, String title, String gameParameter, String tips, boolean anonymous) {
        request(api.submitNote(type, content, images, title, gameParameter, tips, anonymous), new NetCallback<String>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }

            @Override
            public void onSuccess(String result) {
                // On success no view method is called and there is no isViewAttached check. The
                // result string is dropped, and only onRequestFinished runs.
                onRequestFinished();
            }
        });
    }
}
