/*
 * Callback receiving a picked pair of strings, first and second.
 */
package ui.picker;

public interface TextPickListener {

    void onTextPicked(String first, String second);
}
