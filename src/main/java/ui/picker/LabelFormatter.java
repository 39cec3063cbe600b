/*
 * Maps an integer position to separate item, title and hint strings.
 */
package ui.picker;

public interface LabelFormatter {

    String formatItem(int position);

    String formatTitle(int position);

    String formatHint(int position);
}
