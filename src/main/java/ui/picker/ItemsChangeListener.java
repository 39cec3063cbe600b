/*
 * Callback receiving three untyped Object values when the chosen items change.
 */
package ui.picker;

public interface ItemsChangeListener {
    void onItemsChanged(Object first, Object second, Object third);
}
