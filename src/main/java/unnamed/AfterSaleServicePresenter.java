/*
 * Requests the after-sale problem list and passes it to the attached view; failures reach the
 * view's onRequestError through showLoadError.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.AfterSaleProblem;

import java.util.ArrayList;

public class AfterSaleServicePresenter extends BasePresenter<AfterSaleServiceView, Object> {

    public void loadProblems() {
        request(api.fetchAfterSaleProblems(true), new NetCallback<ArrayList<AfterSaleProblem>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                showLoadError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<AfterSaleProblem> result) {
                // The reply may come after the screen has detached, leaving no view to show it.
                if (isViewAttached()) {
                    getView().showProblems(result);
                }
            }
        });
    }
}
