/*
 * Holds one global, mutable static string shared across the app.
 */
package app.core;

public class Keys {

    public static String defaultValue = "";
}
