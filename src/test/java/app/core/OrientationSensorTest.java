/*
 * Checks OrientationSensor against a shadow rotation-vector sensor. The azimuth is NaN before
 * start, is given in degrees once an event arrives while started, and returns to NaN after stop,
 * which also unregisters the listener.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrientationSensorTest {

    @Test
    public void azimuthInDegreesWhileStarted() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // Adding the sensor to the shadow SensorManager makes a rotation-vector sensor available
        // to the code under test.
        shadowOf(manager).addSensor(sensor);
        OrientationSensor orientation = new OrientationSensor(context);
        assertTrue(Double.isNaN(orientation.getAzimuth()));

        orientation.start(new Handler(Looper.getMainLooper()));
        // Device turned 90 degrees about the vertical axis, anticlockwise seen from above.
        float h = (float) Math.sqrt(0.5);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{0, 0, h, h}).build());
        assertEquals(-90, orientation.getAzimuth(), 0.01);

        orientation.stop();
        assertTrue(Double.isNaN(orientation.getAzimuth()));
        // After stop, the shadow manager no longer lists the sensor object as a listener.
        assertFalse(shadowOf(manager).hasListener(orientation));
    }
}
