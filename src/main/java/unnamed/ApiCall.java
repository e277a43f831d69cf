/*
 * Wraps an RxJava 1 Observable together with the NetCallback meant to receive its result, so a
 * request can be scheduled, transformed and handed to a subscriber as one object. Each operator
 * builds a new ApiCall around a derived Observable. The callback carries forward through compose
 * only; delay, subscribeOn and observeOn return calls whose callback starts out null. Nothing runs
 * until one of the subscribe methods is called, or until the call is passed to a subscriber
 * elsewhere.
 */
package unnamed;

import rx.functions.Action1;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscription;

/**
 * One request (or value) on its way: an rx.Observable with the callback it is delivered to.
 */
public class ApiCall<T> {
    public final Observable<T> observable;
    public NetCallback<?> callback;

    public ApiCall(Observable<T> observable) {
        this.observable = observable;
    }

    public interface Transformer<T, R> {
        ApiCall<R> call(ApiCall<T> call);
    }

    /**
     * The transformer builds the new call, and the callback is then copied onto it. A chain such
     * as the repository's compose(...).attachCallback(...) therefore keeps a callback attached
     * either before or after compose.
     */
    public <R> ApiCall<R> compose(Transformer<T, R> transformer) {
        ApiCall<R> result = transformer.call(this);
        result.callback = callback;
        return result;
    }

    /** The call with its callback attached; nothing runs until ObservableSubscriber.subscribe. */
    public ApiCall<T> attachCallback(NetCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    public static <T> ApiCall<T> just(T value) {
        return new ApiCall<>(Observable.just(value));
    }

    public static <T> ApiCall<T> of(T value) {
        return just(value);
    }

    /**
     * Returns a fresh call without the callback. A callback attached earlier is lost here, so
     * attach it after this step.
     */
    public ApiCall<T> delay(long delay, TimeUnit unit) {
        return new ApiCall<>(observable.delay(delay, unit));
    }

    public ApiCall<T> subscribeOn(Scheduler scheduler) {
        return new ApiCall<>(observable.subscribeOn(scheduler));
    }

    public ApiCall<T> observeOn(Scheduler scheduler) {
        return new ApiCall<>(observable.observeOn(scheduler));
    }

    public Subscription subscribe(Action1<T> action) {
        return observable.subscribe(action);
    }

    /**
     * Each emitted item is cast to String before reaching the listener. An error ends the call the
     * same way completion does, through onComplete, and the throwable is not passed on.
     */
    public Subscription subscribe(final ResultListener listener) {
        return observable.subscribe(new Observer<T>() {
            @Override
            public void onNext(T data) {
                listener.onDataReceived((String) data);
            }

            @Override
            public void onError(Throwable e) {
                listener.onComplete();
            }

            @Override
            public void onCompleted() {
                listener.onComplete();
            }
        });
    }
}
