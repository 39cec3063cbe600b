// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation),
// which is not served here. It works as a device: a single-fix request reports the platform
// LocationManager's last known fix, or the error path when there is none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private Handler handler;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One manager per application; a new application (each test's, under Robolectric) gets its own. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** The stand-in keeps no privacy state: it reads only the platform's own fix. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** Fixes are passed on in the platform's coordinates, whatever type is asked for. */
    public void setCoordinateType(int coordinateType) {
    }

    /**
     * Posts one result to the looper (the main looper when null): the newest last known fix of
     * any provider with error 0, or a null location with error 404 when there is none or the
     * location permission is missing.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request,
                                          TencentLocationListener listener, Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Location fix = lastKnownFix();
        handler.postAtTime(() -> {
            if (fix != null) {
                listener.onLocationChanged(new TencentLocation() {
                    @Override
                    public double getLatitude() {
                        return fix.getLatitude();
                    }

                    @Override
                    public double getLongitude() {
                        return fix.getLongitude();
                    }
                }, 0, "OK");
            } else {
                listener.onLocationChanged(null, 404, "no last known location");
            }
        }, listener, SystemClock.uptimeMillis());
        return 0;
    }

    /** Drops a result that this listener has not received yet. */
    public void removeUpdates(TencentLocationListener listener) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(listener);
        }
    }

    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
