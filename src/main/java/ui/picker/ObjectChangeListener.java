package ui.picker;

/**
 * Same parameters as ObjectSelectListener, so one class can implement both.
 */
public interface ObjectChangeListener {

    /**
     * @param position 当前项目的索引
     * @param item     当前项的值。
     */
    void onObjectChanged(int position, Object item);
}
