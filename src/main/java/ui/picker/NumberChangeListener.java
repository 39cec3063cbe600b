/*
 * Callback receiving an index and its Number value when it changes.
 */
package ui.picker;

public interface NumberChangeListener {
    void onNumberChanged(int index, Number item);
}
