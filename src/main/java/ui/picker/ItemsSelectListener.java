/*
 * Callback receiving three untyped Object values when the items are selected.
 */
package ui.picker;

public interface ItemsSelectListener {
    void onItemsSelected(Object first, Object second, Object third);
}
