package unnamed;

/** Logger under the name three screens use. */
public class LogUtil extends Logger {
}
