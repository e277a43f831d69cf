/*
 * Process-wide settings; baseUrl is read whenever an API client is built.
 */
package unnamed;

public class ApiConfig {
    public static String baseUrl;
    public static boolean debugEnabled;
}
