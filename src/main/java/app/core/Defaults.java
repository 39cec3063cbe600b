/*
 * Exposes the value of Keys.defaultValue, read once when this class is initialized.
 */
package app.core;

public class Defaults  {

    public static String defaultValue = Keys.defaultValue;

}
