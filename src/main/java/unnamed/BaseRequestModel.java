/*
 * Gives a model an API client built from ApiConfig.baseUrl when the model is made, and a set
 * collecting its subscriptions.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseRequestModel {
    public AyaSpaceApi api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public void addDisposable(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
