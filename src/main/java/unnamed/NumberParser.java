package unnamed;

import java.util.Locale;

/** Numbers from the server's strings; what can't be read is 0. */
public class NumberParser {

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return (int) parse(value);
        }
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static float parse(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A price with two decimals. */
    public static String format(String value) {
        return String.format(Locale.US, "%.2f", parse(value));
    }
}
