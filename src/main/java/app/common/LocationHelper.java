/*
 * Gets one location fix through the Tencent location SDK for an Activity, asking for location
 * permissions first, and reports the result to a LocationCallback. startLocating stores the
 * Activity (weakly) and the callback on the shared singleton. checkPermissionAndLocate then either
 * requests permissions through AndPermission, showing an explanatory Snackbar, or goes straight to
 * requestLocation. The SDK answers on locationListener, which reports success or failure, updates
 * the coordinates kept in Constants, and stops everything if the Activity has gone. Since this
 * state lives on one instance, a new startLocating replaces the callback of any earlier call.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.model.net.Constants;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocationHelper {
    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile LocationHelper instance;
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
    };

    public WeakReference<Activity> activityRef;
    public TencentLocationManager locationManager;
    public LocationCallback callback;

    public interface LocationCallback {
        void onLocationSuccess(String lat, String lng);

        void onLocationError(int code, String reason, String message);
    }

    public LocationHelper() {
        locationManager = TencentLocationManager.getInstance(MyApp.getInstance());
        locationManager.setCoordinateType(1);
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the SDK listener and drops the Activity and callback, so any later result finds no
     * Activity and stops at once.
     */
    public void stopLocating() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        activityRef = null;
        callback = null;
    }

    public final TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // If the Activity has been collected or is closing, the session ends instead of
            // reporting.
            Activity activity = activityRef != null ? activityRef.get() : null;

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                stopLocating();
                return;
            }

            // An error of 0 means success. The callback gets the coordinates as decimal strings
            // before they are stored in Constants.LAT and LNG, and a success with a null location
            // reports nothing.
            if (error == 0) {
                // 有效数据
                if (tencentLocation != null) {
                    String lat = String.valueOf(tencentLocation.getLatitude());
                    String lng = String.valueOf(tencentLocation.getLongitude());
                    if (callback != null) {
                        callback.onLocationSuccess(lat, lng);
                    }
                    Constants.LAT = lat;
                    Constants.LNG = lng;
                }
            } else {
                // 无效数据
                ToastUtil.showToast("未获取到位置信息,请检查或打开定位服务");
                // On failure "0" is written to SET_LAT and SET_LNG, not to the LAT and LNG that
                // success updates. The SDK's error code and reason are then passed to the
                // callback.
                Constants.SET_LAT = "0";
                Constants.SET_LNG = "0";

                if (callback != null) {
                    callback.onLocationError(error, reason, "未获取到位置信息,请检查或打开定位服务");
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    };

    /**
     * The activity is held weakly, so a pending request does not keep a finished screen in memory.
     */
    public void startLocating(Activity activity, View view, LocationCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        checkPermissionAndLocate(view);
    }

    /**
     * activityRef must already have been set by startLocating; error code -1 means the Activity
     * was gone.
     */
    public final void checkPermissionAndLocate(View view) {
        Activity activity = activityRef.get();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onLocationError(-1, "", "Activity已销毁，无法获取定位");
            }
            return;
        }

        // Below API 23, permissions are granted at install time, so the location is requested
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AndPermission.hasPermissions(activity, permissions)) {
                // The explanation Snackbar stays up while the system prompt is shown, and either
                // outcome dismisses it.
                Snackbar snackbar = SnackbarUtil.showCustomSnackbar(
                        activity,
                        view,
                        "权限说明：",
                        "用于在网络信号差时获取你的大致位置，保障同城服务基础功能可用\n" +
                                "用于获取你的精确位置，为你展示距离最近的门店、师傅和当前城市"
                );
                AndPermission.with(activity)
                        .runtime()
                        .permission(permissions)
                        .onGranted((_list) -> onPermissionGranted(snackbar, _list))
                        .onDenied((_list) -> onPermissionDenied(snackbar, _list)).start();
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    private void onPermissionGranted(Snackbar snackbar, List _list) {
        requestLocation();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Reports error code -2 after a toast that asks the user to turn on the permission in
     * settings.
     */
    private void onPermissionDenied(Snackbar snackbar, List _list) {
        ToastUtil.showToast("请在设置->应用设置->授权管理->应用权限管理界面中打开蟋蟀位置相关权限，才能继续使用相关功能");
        if (callback != null) {
            callback.onLocationError(-2, "", "请在设置->应用设置->授权管理->应用权限管理界面中打开蟋蟀位置相关权限，才能继续使用相关功能");
        }
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public final void requestLocation() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        // Returns without calling back when the Activity has gone.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(3000);
        // The listener is called on the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        locationManager.requestSingleFreshLocation(request, locationListener, Looper.myLooper());
    }

}
