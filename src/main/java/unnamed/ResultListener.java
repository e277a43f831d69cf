/*
 * View callback with methods for received string data and for completion.
 */
package unnamed;

public interface ResultListener extends BaseView {

    void onDataReceived(String data);

    void onComplete();
}
