/*
 * Holds three static methods, each taking one int and returning nothing.
 */
package unnamed;

public class LevelControl {
    public static void applyValue(int value) {}

    public static void clampValue(int value) {}

    public static void resetValue(int value) {}
}
