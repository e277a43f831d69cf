package unnamed;

/**
 * Callback of one request. Typed for the response's data, it gets BaseResponse.data; typed BaseResponse, the whole
 * response. A response that is not a success, or a failed request, reaches onError (and so onFailure).
 */
public abstract class NetCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public void onError(Throwable e, int code, String msg) {
        onFailure(e, code, msg);
    }

    public void onFailure(Throwable e, int code, String msg) {
    }

    public void onFinish() {
    }

    public void onComplete() {
    }
}
