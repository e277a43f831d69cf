/*
 * Extends ApiContract with loading a URL whose result goes to a ResultListener.
 */
package unnamed;

public interface ApiCallbackService extends ApiContract {

    void loadWithCallback(String url, ResultListener resultListener);
}
