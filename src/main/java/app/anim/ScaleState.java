/*
 * Holds X and Y scale factors, both starting at 1.0 (no scaling), together with the animator
 * update listener given at construction; its own methods only read them.
 */
package app.anim;

import android.animation.ValueAnimator;

/**
 * 缩放状态，保存缩放值和动画更新监听器
 */
public class ScaleState {

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public ScaleState(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    public float getScaleY()
    {
        return scaleY;
    }


    public float getScaleX(){
        return scaleX;
    }
}
