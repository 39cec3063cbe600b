/*
 * Callback receiving a changed date and time as six separate integers.
 */
package ui.picker;

public interface DateTimeChangeListener {
    void onDateTimeChanged(int year, int month, int day,
                           int hour, int minute, int second);
}
