/*
 * Tracks the device's compass azimuth in degrees using the Android rotation-vector sensor, through
 * a lazily created shared instance. start registers this listener on the given handler when a
 * sensor manager, a rotation-vector sensor and a handler all exist. Each sensor event is turned
 * into a rotation matrix and then orientation angles, and the azimuth is stored under this
 * object's monitor. getAzimuth returns NaN unless the listener is registered. stop clears the
 * flag, resets the value to NaN and unregisters.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class OrientationSensor implements SensorEventListener {

    public final SensorManager sensorManager;
    public final boolean available;

    public double azimuth;
    public boolean registered;

    public OrientationSensor(Context context) {
        // 传感器管理
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // 传感器管理非空
        available = sensorManager != null;
    }

    public static volatile OrientationSensor instance;

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context is passed.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensor(context);
        }
        return instance;
    }

    public double getAzimuth() {
        // The registered flag is read outside the lock; before start, or after stop, NaN is
        // returned. Before the first event arrives after the very first start, the value is 0.0.
        if (registered) {
            // 同步
            synchronized (this) {
                return azimuth;
            }
        }
        return Double.NaN;
    }

    public void start(Handler handler) {
        if (!available) {
            return;
        }

        if (!registered) {

            try {
                // 获取旋转传感器
                Sensor s = sensorManager
                        .getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

                // With no rotation-vector sensor or no handler, nothing is registered, registered
                // stays false, and getAzimuth keeps returning NaN.
                if (s == null) {
                    return;
                }

                if (handler == null) {
                    return;
                }

                // 注册
                sensorManager.registerListener(this,
                        s, SensorManager.SENSOR_DELAY_NORMAL, handler);

                // The flag is set only after registerListener returns without throwing; any
                // exception is swallowed and leaves the sensor unregistered.
                registered = true;

            } catch (Throwable t) {
            }
        }
    }

    public void stop() {
        if (!available) {
            return;
        }

        if (registered) {

            // The flag is cleared before unregistering, so getAzimuth reports NaN at once, even if
            // an event is still being delivered.
            registered = false;

            synchronized (this) {
                azimuth = Double.NaN;
            }

            // 注销
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                // calculate the rotation matrix
                float[] rotationMatrix = new float[16];
                float[] orientation = new float[3];
                // A 16-element array gives a 4x4 matrix, a size that getOrientation also accepts.
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                SensorManager.getOrientation(rotationMatrix, orientation);
                double a = orientation[0];
                synchronized (this) {
                    // orientation[0] is the azimuth in radians, from -π to π; for example 1.5708
                    // becomes about 90.0, so results lie between roughly -180 and 180.
                    azimuth = (180. * a / 3.1415926);
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
