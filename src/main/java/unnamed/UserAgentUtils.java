/*
 * Returns one fixed user-agent string, the same on every call.
 */
package unnamed;

public final class UserAgentUtils {
    public static String getUserAgent() {
        return "okhttp/3.14.9";
    }
}
