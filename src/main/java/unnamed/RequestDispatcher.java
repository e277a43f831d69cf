/*
 * Loads data by calling api.fetchUserId(true), applying the shared scheduler and result
 * transformers, and registering the subscription through addDisposable.
 */
package unnamed;

public class RequestDispatcher extends BaseRequestModel implements RequestContract {

    @Override
    public void loadData(ResultListener callback) {
        addDisposable(api.fetchUserId(true).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.applyResult()).subscribe(callback));
    }
}
