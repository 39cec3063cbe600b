package ui.picker;

/**
 * 滚轮滚动监听
 */
public interface WheelScrollListener {

    /**
     * 选项滚动回调
     *
     * @param id       选项id
     * @param index    选项在滚轮中的索引
     * @param position 位置
     * @param userAction 是否用户滚动选项的
     */
    void onWheelScrolled(int id, int index, int position, boolean userAction);
}
