/*
 * Callback receiving a picked date and time as six separate integers.
 */
package ui.picker;

public interface DateTimePickListener {
    void onDateTimePicked(int year, int month, int day,
                          int hour, int minute, int second);
}
