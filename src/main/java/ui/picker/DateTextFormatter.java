/*
 * Turns year, month and day numbers into display strings, one method each.
 */
package ui.picker;

public interface DateTextFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
