package ui.picker;

import ui.picker.b_2;
import ui.picker.c_2;

/**
 * 选项选中监听
 */
public interface SelectionListener {

    /**
     * Parameter order is position then item, as in ObjectSelectListener.
     */
    void onSelected(c_2 position, b_2 item);
}
