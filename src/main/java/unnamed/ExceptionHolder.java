/*
 * Unchecked wrapper that carries an IOException as its cause and collects later IOExceptions as
 * suppressed on that first one, while lastException tracks the most recent addition.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionHolder extends RuntimeException {

    public IOException firstException;
    public IOException lastException;

    public ExceptionHolder(IOException e) {
        super(e);
        this.firstException = e;
        this.lastException = e;
    }

    public void addSuppressedException(IOException suppressed) {
        // Suppressed exceptions attach to the first exception, not to this wrapper.
        ThrowableUtils.addSuppressed(firstException, suppressed);
        lastException = suppressed;
    }

    /** Returns the first exception in this container. */
    public IOException getFirstException() {
        return firstException;
    }

    /** Returns the latest exception in this container. */
    public IOException getLastException() {
        return lastException;
    }
}
