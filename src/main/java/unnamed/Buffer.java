package unnamed;

/** okio's Buffer under the name the app's code uses. */
public class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
}
