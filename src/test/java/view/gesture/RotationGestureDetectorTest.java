/*
 * Checks RotationGestureDetector with synthetic two-pointer events. Pointer 0 stays at the origin
 * while pointer 1 moves, and the listener's delta, centre x and centre y are stored in last, which
 * stays null when no callback is made. The second part shows that a turn implying an angle jump of
 * more than 120 degrees is not reported.
 */
package view.gesture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotationGestureDetectorTest {

    private float[] last;

    /**
     * Builds an event with two pointers, ids 0 and 1, at the given coordinates.
     */
    private static MotionEvent event(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] xy = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i][0];
            coords[i].y = xy[i][1];
        }
        // The event has count 2, meta 0, buttons 0, x and y precision 1, and device, edge flags,
        // source and flags all 0.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingerTurnReportsAngleAndCentre() {
        RotationGestureDetector detector = new RotationGestureDetector(
                (delta, cx, cy) -> last = new float[]{delta, cx, cy});
        // The pointer index 1, shifted into the action bits, marks the second finger going down at
        // (100, 0).
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 100, 100));
        // The line turns from 0° to 45°, and the centre is the midpoint ((0+100)/2, (0+100)/2) =
        // (50, 50).
        assertArrayEquals(new float[]{45f, 50f, 50f}, last, 1e-3f);

        // crossing the vertical flips the slope's angle: a jump over 120 degrees is dropped
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 1, 100));
        last = null;
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, -1, 100));
        // The slope angle goes from atan(100/1) ≈ 89.4° to atan(100/-1) ≈ -89.4°, a jump of about
        // 179°, so there is no callback.
        assertNull(last);
    }
}
