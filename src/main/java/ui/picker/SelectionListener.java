/*
 * Callback handing over a SelectedPosition and a SelectedItem together in one call.
 */
package ui.picker;

/**
 * 选项选中监听
 */
public interface SelectionListener {

    void onSelected(SelectedPosition position, SelectedItem item);
}
