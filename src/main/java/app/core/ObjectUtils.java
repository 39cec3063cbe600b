/*
 * Null helpers: firstNonNull falls back to a default, which must itself be non-null or
 * NullPointerException is thrown.
 */
package app.core;

import java.util.Objects;

public class ObjectUtils {

    public static <T> T firstNonNull(T object, T defaultValue) {
        requireNonNull(defaultValue);
        return object != null ? object : defaultValue;
    }

    public static void requireNonNull(Object object) {
        Objects.requireNonNull(object, "object is null.");
    }

}
