/*
 * Forwards to Throwable.addSuppressed, attaching one exception to another as suppressed.
 */
package unnamed;

public final class ThrowableUtils {

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
