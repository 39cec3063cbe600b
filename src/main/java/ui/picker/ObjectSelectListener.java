package ui.picker;

/**
 * item is untyped, so implementations must cast it before use.
 */
public interface ObjectSelectListener {

    /**
     * @param position 当前项目的索引
     * @param item     当前项的值。
     */
    void onObjectSelected(int position, Object item);
}
