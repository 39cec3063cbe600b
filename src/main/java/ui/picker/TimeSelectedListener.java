/*
 * Callback receiving a selected time as hour, minute and second integers.
 */
package ui.picker;

public interface TimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
