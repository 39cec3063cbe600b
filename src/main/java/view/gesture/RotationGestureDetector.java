/*
 * Reports the change in slope angle of the line through the first two pointers to a
 * RotationListener, with their midpoint. A pointer down or up with exactly two pointers stores the
 * baseline slope in lastAngle; each multi-pointer move reports the difference and then makes the
 * new slope the baseline.
 */
package view.gesture;

import android.view.MotionEvent;

/**
 * 双指旋转
 */
public class RotationGestureDetector {

  public float firstX;
  public float firstY;
  public float secondX;
  public float secondY;
  public float lastAngle;
  public float currentAngle;
  public RotationListener listener;

  public RotationGestureDetector(RotationListener listener) {
    this.listener = listener;
  }

  // 计算斜率
  public final float getSlope(MotionEvent event) {
    firstX = event.getX(0);
    firstY = event.getY(0);
    secondX = event.getX(1);
    secondY = event.getY(1);

    // Returns dy/dx, not an angle; a nonzero dy over zero dx gives an infinite slope, which atan
    // maps to plus or minus 90 degrees.
    return (secondY - firstY) / (secondX - firstX);
  }

  //触摸事件
  public void onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_POINTER_UP:
        if (event.getPointerCount() != 2) {
          return;
        }
        lastAngle = getSlope(event);
        break;
      case MotionEvent.ACTION_MOVE:
        if (event.getPointerCount() > 1) {
          currentAngle = getSlope(event);
          // atan keeps each angle within -90..90; e.g. slopes 1 and 0 give 45 - 0 = 45 degrees as
          // deltaAngle.
          double tan = Math.toDegrees(Math.atan(currentAngle)) - Math.toDegrees(Math.atan(lastAngle));
          //避免角度突变导致的大角度旋转。
          if (Math.abs(tan) <= 120) {
            listener.onRotate((float) tan, (secondX + firstX) / 2, (secondY + firstY) / 2);
          }
          lastAngle = currentAngle;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      default:
        break;
    }
  }
}
