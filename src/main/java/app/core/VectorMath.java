/*
 * Dot product over a's length; b must be at least as long.
 */
package app.core;

public class VectorMath {

    public static double dot(double[] a, double[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}
