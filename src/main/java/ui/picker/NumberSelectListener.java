/*
 * Callback receiving an index and its Number value when it is selected.
 */
package ui.picker;

public interface NumberSelectListener {
    void onNumberSelected(int index, Number item);
}
