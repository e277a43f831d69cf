package unnamed;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * A call is a request that has been prepared for execution. A call can be canceled.
 */
public interface Call extends Cloneable {
  /** Returns the request of this call. */
  Request request();

  /**
   * Executes the request and returns its response.
   *
   * @throws IOException if the request could not be executed.
   */
  Response execute() throws IOException;

  /**
   * Schedules the request to be executed; the result is delivered to {@code responseCallback}.
   */
  void enqueue(Callback responseCallback);

  void cancel();

  boolean isCanceled();

  /** Returns the timeout of this call. */
  Timeout timeout();

  /**
   * Builds calls from requests, so callers depend only on this interface.
   */
  interface Factory {
    Call newCall(Request request);
  }
}
