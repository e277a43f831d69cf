/*
 * Subscribes to the Rx observable of a call and turns its events into NetCallback calls. onStart
 * runs before subscribing. Each emitted BaseResponse goes to onSuccess or onError according to
 * isSuccess, and any other value goes to onSuccess unchanged. Whether onSuccess gets the whole
 * response or only its data is decided once per call from the callback's generic superclass. A
 * stream error ends with onFinish, and completion with onFinish then onComplete.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.Subscription;

/**
 * Runs a call made by ApiCall.attachCallback and hands what comes back to its NetCallback.
 */
public class ObservableSubscriber {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Subscription subscribe(ApiCall<?> callWithCallback) {
        final NetCallback callback = callWithCallback.callback;
        // Computed before subscribing, so the reflection runs once per call and not once per
        // emitted item.
        final boolean wantsResponse = wantsWholeResponse(callback.getClass());
        callback.onStart();
        return ((ApiCall<Object>) callWithCallback).observable.subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object result) {
                if (!(result instanceof BaseResponse)) {
                    callback.onSuccess(result);
                    return;
                }
                BaseResponse response = (BaseResponse) result;
                // A failed status only calls onError and does not end the stream; if the stream
                // then completes, onFinish and onComplete still follow from onCompleted.
                if (!response.isSuccess()) {
                    callback.onError(new ApiException(response.status, response.msg), response.status, response.msg);
                } else {
                    callback.onSuccess(wantsResponse ? response : response.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The code comes from the API status for an ApiException, from the HTTP status for
                // an HttpException, or is -1 for any other failure.
                if (e instanceof ApiException) {
                    callback.onError(e, ((ApiException) e).getCode(), ((ApiException) e).getErrorMessage());
                } else if (e instanceof HttpException) {
                    callback.onError(e, ((HttpException) e).code(), ((HttpException) e).message());
                } else {
                    callback.onError(e, -1, e.getMessage());
                }
                callback.onFinish();
            }

            @Override
            public void onCompleted() {
                callback.onFinish();
                callback.onComplete();
            }
        });
    }

    /** Whether the callback is written as NetCallback<BaseResponse<..>>. */
    public static boolean wantsWholeResponse(Class<?> type) {
        // Walks up to the class that directly extends NetCallback; an anonymous new
        // NetCallback<BaseResponse<String>>() is that class itself, so the loop stops at once.
        while (type != null && type.getSuperclass() != NetCallback.class) {
            type = type.getSuperclass();
        }
        // A raw subclass with no type argument, or a class outside the NetCallback hierarchy, gets
        // data only.
        if (type == null || !(type.getGenericSuperclass() instanceof ParameterizedType)) {
            return false;
        }
        // For NetCallback<BaseResponse<String>> the argument is the parameterized
        // BaseResponse<String>, whose raw type is BaseResponse, so the result is true; for
        // NetCallback<TopicDetailBean> it is false.
        Type data = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        if (data instanceof ParameterizedType) {
            data = ((ParameterizedType) data).getRawType();
        }
        return data == BaseResponse.class;
    }
}
