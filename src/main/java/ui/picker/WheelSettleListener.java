package ui.picker;

/**
 * 滚轮停止监听
 */
public interface WheelSettleListener {

    /**
     * 选项滚动结束回调
     *
     * @param id       选项id
     * @param index    选项在滚轮中的索引
     * @param position 位置
     * @param userAction 是否用户滚动选项的
     */
    void onWheelSettled(int id, int index, int position, boolean userAction);

}
