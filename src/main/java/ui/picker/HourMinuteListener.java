/*
 * Callback receiving hour, minute and second as three separate integers.
 */
package ui.picker;

public interface HourMinuteListener {

    void onHourMinute(int hour, int minute, int second);
}
