/*
 * Presenter that uploads files and submits comment forms through a repository it creates itself,
 * relaying each outcome to the attached CommentView. Both requests show a loading state first and
 * hide it again in the callback's onStart. View calls are made only while a view is attached.
 */
package unnamed;

import okhttp3.RequestBody;
import java.util.Map;

public class CommentPresenter extends BasePresenter<CommentView, CommenPostRepository> {

    @Override
    public CommenPostRepository createRepository() {
        return new CommentPostRepositoryImpl();
    }
    /**
     * position and fileNames are passed through unchanged so the view can tie the upload result
     * back to the slot it came from.
     */
    public void uploadFiles(Map<String, RequestBody> uploadFile,int position,String fileNames){
        showLoading();
        repository.upload(uploadFile, new NetCallback<String>() {
            @Override
            public void onStart() {
                hideLoading();
            }
            @Override
            public void onError(Throwable e, int code, String message) {
                showLoadError(e, code, message);
            }
            @Override
            public void onSuccess(String model) {
                if (isViewAttached()) {
                    getView().onUploadResult(model,position,fileNames);
                }
            }
        });
    }

    public void submitForm(String bizId, String title, String content, String bizCode, String categoryId, final String categoryName) {
        showLoading();
        repository.submit(bizId, title, content, bizCode, categoryId,categoryName, new NetCallback<String>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // The generic load error is reported even with no view attached; onRequestFinished
                // and the submit-specific error follow only when a view is attached.
                showLoadError(e, code, message);
                if (isViewAttached()) {
                    onRequestFinished();
                    getView().showSubmitError(categoryName,code, message);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    onRequestFinished();
                    getView().sendUpdateBroadcast(categoryName);
                }
            }
        });
    }
}
