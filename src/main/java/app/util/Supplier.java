package app.util;

/**
 * Represents a supplier of results.
 *
 * @param <T> the type of results supplied by this supplier
 *
 */
public interface Supplier<T> {

    /**
     * 获得对象
     */
    T get();
}
