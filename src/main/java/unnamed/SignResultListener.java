/*
 * Receives the message of a save attempt, and the signal to close after a successful save.
 */
package unnamed;

public interface SignResultListener extends BaseView {

    void onDataReceived(String data);

    void onComplete();
}
