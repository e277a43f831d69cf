package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Transformers that set the threads of an ApiCall and unwrap a BaseResponse. io and mainThread
 * each set one side, and applySchedulers sets both, running the work on the io pool and delivering
 * results on the Android main thread. applyResult turns a response into its data or into an error.
 */
public class RxSchedulers {

    public static <T> ApiCall.Transformer<T, T> io() {
        return new ApiCall.Transformer<T, T>() {
            @Override
            public ApiCall<T> call(ApiCall<T> call) {
                return call.subscribeOn(Schedulers.io());
            }
        };
    }

    public static <T> ApiCall.Transformer<T, T> mainThread() {
        return new ApiCall.Transformer<T, T>() {
            @Override
            public ApiCall<T> call(ApiCall<T> call) {
                return call.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Subscribe on io, observe on the main thread. */
    public static <T> ApiCall.Transformer<T, T> applySchedulers() {
        return new ApiCall.Transformer<T, T>() {
            @Override
            public ApiCall<T> call(ApiCall<T> call) {
                return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** The response's data; a response that is not a success becomes an ApiException. */
    public static <T> ApiCall.Transformer<BaseResponse<T>, T> applyResult() {
        return new ApiCall.Transformer<BaseResponse<T>, T>() {
            @Override
            public ApiCall<T> call(ApiCall<BaseResponse<T>> call) {
                // Wraps the underlying observable directly, because flatMap changes the type from
                // BaseResponse<T> to T.
                return new ApiCall<>(call.observable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (!response.isSuccess()) {
                            // The error carries the response's status and msg, so subscribers
                            // receive them in onError instead of a value.
                            return Observable.error(new ApiException(response.status, response.msg));
                        }
                        // A successful response emits its data once and then completes.
                        return Observable.just(response.data);
                    }
                }));
            }
        };
    }
}
