/*
 * Holds one pooled object's recycled flag.
 */
package util.pool;

/**
 * 池化对象的状态标记
 * <p>
 * FactoryPools sets it to false when an instance is handed out and to true when it is returned.
 */
public class StateVerifier {
    /**
     * volatile, so a change made on one thread is seen by reads on others.
     */
    public volatile boolean isRecycled;

    public void setRecycled(boolean isRecycled) {
        this.isRecycled = isRecycled;
    }
}
