package util.binding;

import butterknife.Unbinder;

/**
 * Reads {@link Unbinder#EMPTY} when this class is initialized.
 */
public final class UnbinderHolder {
    static {
        // The local is never read; only the field access matters.
        Unbinder unbinder = Unbinder.EMPTY;
    }

    // Calling this loads the class and runs its static block.
    public static void ensureLoaded() {}
}
