/*
 * Helpers for the position screens' tests, which prepare the platform and read or write the
 * worker's sign position without going through any screen. grantLocation and locateAt must run
 * before the activity is built, so that its first location request finds the permission and the
 * last known fix already in place. row makes sure a list row exists, and pressEnter triggers a
 * search. signAtServer and setSignAtServer call the app's own Retrofit API synchronously, both to
 * seed the server before a test and to check what a screen saved there.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.GetSignStatus;

import app.common.LocationHelper;

import java.util.HashMap;
import java.util.Map;

/** Shared steps of the position screens' tests. */
final class PositionTests {
    private PositionTests() {
    }

    /**
     * Grants both coarse and fine location on the application shadow, so a permission check made
     * later through this application passes.
     */
    static void grantLocation(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Gives the platform a last known fix (none when lat is null). */
    static void locateAt(Application app, Double lat, double lng) {
        // The shared helper would otherwise keep the location manager of an earlier test's application.
        LocationHelper.instance = null;
        // When lat is null the fix stays null, and the GPS provider's last known location is set
        // to nothing. The fail-to-locate test relies on this.
        Location fix = null;
        if (lat != null) {
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
        }
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The view of row i of the list, laying the list out first when the window has not. */
    static View row(RecyclerView list, int i) {
        if (list.findViewHolderForAdapterPosition(i) != null) {
            return list.findViewHolderForAdapterPosition(i).itemView;
        }
        // Robolectric does not lay out this list until something asks for it, so the list is
        // measured at exactly 480 wide and at most 4000 high, and only the rows that fit get view
        // holders. A row past that height still has no holder, so the last line throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static void pressEnter(EditText input) {
        // Only a key-down event is sent, so this works only for inputs that act on the down event
        // of the enter key.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The worker's sign position as the server holds it. */
    static GetSignStatus signAtServer(Application app) throws Exception {
        // Runs the call synchronously on the test thread and unwraps the response body's data. A
        // refused call leaves the body null, and this line then fails with a NullPointerException.
        return RetrofitHelper.getInstance(app).create().getSignStatus().execute().body().getData();
    }

    /**
     * The service radius is always sent as "5", and the response is ignored, so a refused write
     * goes unnoticed here.
     */
    static void setSignAtServer(Application app, String position, String address, String lat, String lng) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("position", position);
        map.put("address", address);
        map.put("service_radius", "5");
        map.put("lat", lat);
        map.put("lng", lng);
        RetrofitHelper.getInstance(app).create().setSign(map).execute();
    }
}
