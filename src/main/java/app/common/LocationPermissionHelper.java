/*
 * Gathers location helpers for one Activity. It checks the runtime permission, checks whether GPS
 * or network location is switched on, and sends the user to the matching system settings screens.
 * It also asks the Tencent location SDK for a single fix. Each method stands alone and shares only
 * the activity, so the order of checks before requesting a location is left to the caller.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.net.Uri;
import android.provider.Settings;

import com.quabetro.qtmaster.MyApp;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class LocationPermissionHelper {
    public Activity activity;
    public Dialog dialog;
    /**
     * Only fine location is listed; adding entries makes hasPermission require every one of them.
     */
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public LocationPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when every permission in permissions is granted.
     */
    public boolean hasPermission() {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result, so the activity's onActivityResult receives request code 123 when
        // the user returns from the settings screen.
        activity.startActivityForResult(intent, 123); // 启动设置页面
    }

    public void requestLocation(TencentLocationListener listener) {
        // The SDK manager is taken from the application object rather than the activity.
        TencentLocationManager locationManager = TencentLocationManager.getInstance(MyApp.getInstance());
        locationManager.setCoordinateType(1);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(3000L); // 3秒
        // Asks for one fresh fix, with listener callbacks tied to the Looper of the calling
        // thread.
        locationManager.requestSingleFreshLocation(request, listener, Looper.myLooper());

    }

    /**
     * Null until isLocationEnabled runs, which reassigns it on every call.
     */
    public LocationManager locationManager;

    public boolean isLocationEnabled() {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: GPS off with network location on still returns true.
        return gpsEnabled || networkEnabled;
    }

    public void showPermissionDialog() {
        // The dialog cannot be cancelled by back or an outside tap, so only the two buttons close
        // it; the positive one opens the app's details page, where the permission is granted.
        dialog = new AlertDialog.Builder(activity).setTitle("获取当前位置权限")
                .setMessage("请在-应用设置-权限-中，允许地图获取手机的位置权限")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Only shows the dialog and never calls requestPermissions, so the grant itself happens on the
     * app details page.
     */
    public void promptPermission() {
        showPermissionDialog();
    }
}
