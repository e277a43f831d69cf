package unnamed;

/** What TakeNoteFeedActivity shows for NotePresenter. */
public interface NoteUploadView extends BaseView {

    void onImageUploaded(String path);

    void onError(String error);
}
