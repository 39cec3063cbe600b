/*
 * Callback receiving a chosen date as separate year, month and day integers.
 */
package ui.picker;

public interface DateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
