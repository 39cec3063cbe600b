/*
 * Holds one global, mutable static int setting, starting at 3.
 */
package app.core;

public class Config {

    /**
     * Number of classes SvmClassifier tells apart; its weights hold one row per class pair.
     */
    public static int size = 3;
}
