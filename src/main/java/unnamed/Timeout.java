package unnamed;

/** okio's Timeout under the name the app's code uses. */
public class Timeout {
    public final okio.Timeout timeout;

    public Timeout(okio.Timeout timeout) {
        this.timeout = timeout;
    }
}
