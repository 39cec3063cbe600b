/*
 * Abstract classifier contract: prediction for one vector, matrix scaling, a name, and reset,
 * release and close hooks.
 */
package app.core;

public abstract class Classifier {
    abstract public void reset();

    abstract public double[] predict(double[] vec);

    abstract public double[] scale(double[][] mat);

    abstract public String name();

    abstract public void release();

    abstract public void close();
}
