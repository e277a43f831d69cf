package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** okio's Sink under the app's types (ForwardingSink forwards one). */
public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount) throws IOException;

    Timeout timeout();
}
