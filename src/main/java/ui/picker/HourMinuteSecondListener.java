/*
 * Callback receiving an hour, minute and second as three integer values.
 */
package ui.picker;

public interface HourMinuteSecondListener {
    void onHourMinuteSecond(int hour, int minute, int second);
}
