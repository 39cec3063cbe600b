/*
 * Checks LocationPermissionHelper's permission check and LocationHelper's one-shot location flow
 * against Robolectric's shadow LocationManager. When a last known GPS fix exists, the callback
 * gets a single success and Constants.LAT takes the fix's latitude. When there is none, it gets a
 * single error, LAT keeps its old value and SET_LAT is reset. The LocationHelper singleton and the
 * static Constants fields carry over between steps, so the order of the steps matters.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.quabetro.qtmaster.model.net.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void oneFixThenErrorWhenThereIsNone() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric starts with no runtime permissions granted, so the check is false until both
        // location permissions are granted.
        assertFalse(new LocationPermissionHelper(activity).hasPermission());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(new LocationPermissionHelper(activity).hasPermission());

        LocationManager platform = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        // A shadow last known location gives the helper a fix without any provider updates.
        shadowOf(platform).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // Every callback appends to one transcript, so both the order and the number of calls are
        // checked with a single string comparison.
        StringBuilder calls = new StringBuilder();
        LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String lat, String lng) {
                calls.append(lat).append(',').append(lng).append(';');
            }

            @Override
            public void onLocationError(int code, String reason, String message) {
                calls.append("error;");
            }
        };
        // SET_LAT is given a value first so that the error path's reset to "0" can be seen later.
        Constants.SET_LAT = "30.1";
        LocationHelper helper = LocationHelper.getInstance();
        helper.startLocating(activity, activity.getWindow().getDecorView(), callback);
        // Running the main looper flushes callbacks that are delivered through posted tasks.
        shadowOf(Looper.getMainLooper()).idle();
        // Success reports the fix's coordinates as decimal text: 31.25 and 121.5.
        assertEquals("31.25,121.5;", calls.toString());
        assertEquals("31.25", Constants.LAT);

        // Without a fix the error path keeps the last good fix and clears the chosen position.
        shadowOf(platform).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        helper.startLocating(activity, activity.getWindow().getDecorView(), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("31.25,121.5;error;", calls.toString());
        assertEquals("31.25", Constants.LAT);
        // SET_LAT changes from "30.1" to "0", while LAT still holds 31.25 from the earlier
        // success.
        assertEquals("0", Constants.SET_LAT);

        // A permission granted after locating stopped asks for nothing and reports nothing.
        helper.stopLocating();
        helper.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        // The transcript is unchanged, so no callback is delivered once stopLocating has run.
        assertEquals("31.25,121.5;error;", calls.toString());
    }
}
