package view.gesture;

/**
 * 旋转事件监听
 */
public interface RotationListener {

    // deltaAngle旋转角度
    void onRotate(float deltaAngle, float centerX, float centerY);
}
