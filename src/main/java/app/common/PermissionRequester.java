/*
 * Runtime permission helper whose permission sets are chosen once, at class load, from the SDK
 * level. A caller builds an instance with create, may set rationale and title, then calls request.
 * Permissions already granted go straight to onAllGranted; otherwise an optional dialog is shown
 * and the system is asked with request code 10086. The system's answer arrives in the activity's
 * onRequestPermissionsResult, which must forward it to the static handleRequestResult along with a
 * callback. That method does not read the instance's stored callback, so the caller passes one
 * again.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    public final Activity activity;
    public final String[] permissions;
    /**
     * When non-empty, a confirmation dialog appears before the system prompt.
     */
    public String rationale;
    public String title="权限申请";
    /**
     * Stored by request so the dialog's deny button can report to it.
     */
    public PermissionCallback callback;

    public static final String[] CAMERA_PERMISSION = { Manifest.permission.CAMERA };
    public static String[] READ_PERMISSIONS;
    public static String[] READ_WITH_CAMERA_PERMISSIONS;
    public static String[] FULL_PERMISSIONS;

    public interface PermissionCallback {
        void onAllGranted();
        void onPermanentlyDenied(List<String> permanentlyDeniedPermissions);
        void onDenied(List<String> deniedPermissions);
    }

    static {
        // SDK 33+ uses the per-media read permissions, 30 to 32 asks only for storage read, and 29
        // and below also asks for storage write.
        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion>=33){
            // --------- Android 13+ 权限组 ---------
            READ_PERMISSIONS = new String[] {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };

            READ_WITH_CAMERA_PERMISSIONS = new String[] {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };

            FULL_PERMISSIONS = new String[] {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.CAMERA
            };
        } else if(sdkVersion>=30){
            // --------- Android 11-12 权限组 ---------
            READ_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

            READ_WITH_CAMERA_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            // On SDK 30 to 32 this set holds the same permissions as READ_WITH_CAMERA_PERMISSIONS.
            FULL_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        } else {
            // --------- Android 10 及以下权限组 ---------
            READ_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            READ_WITH_CAMERA_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            FULL_PERMISSIONS = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
    }

    public static PermissionRequester create(Activity activity, String[] permissions) {
        return new PermissionRequester(activity, permissions);
    }

    public PermissionRequester setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequester setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequester(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * Only the permissions not yet granted are carried forward, so the system dialog never re-asks
     * for ones the user already allowed.
     */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> ungranted = new ArrayList<>();

        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) !=
                    PackageManager.PERMISSION_GRANTED) {
                ungranted.add(perm);
            }
        }

        if (ungranted.isEmpty()) {
            callback.onAllGranted();
            return;
        }

        boolean needRationale = false;
        for (String perm : ungranted) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                needRationale = true;
                break;
            }
        }

        // The dialog cannot be dismissed by tapping outside, so the user must choose: allowing
        // continues to the system request for the ungranted list, and refusing reports that same
        // list to onDenied without asking the system.
        if (!TextUtils.isEmpty(rationale)) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(rationale)
                    .setPositiveButton("允许", (dialog, which) -> requestPermissions(ungranted))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.onDenied(ungranted))
                    .setCancelable(false)
                    .show();
        } else {
            requestPermissions(ungranted);
        }
    }
    /**
     * The request code here must equal the one checked in handleRequestResult, or results are
     * ignored there.
     */
    public final void requestPermissions(List<String> permissions) {
        ActivityCompat.requestPermissions(activity,
                permissions.toArray(new String[0]),
                10086);
    }

    // 请求码固定为10086
    public static boolean handleRequestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        // Returning false for other codes lets the caller hand the result to other handlers.
        if (requestCode != 10086) return false;

        List<String> denied = new ArrayList<>();
        List<String> permanentlyDenied = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A refused permission for which the system no longer offers a rationale is
                // counted as permanently denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permanentlyDenied.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }

        // Only one callback fires and permanent denials take priority: if CAMERA is refused with
        // rationale still available and READ_MEDIA_IMAGES is refused permanently, only
        // onPermanentlyDenied([READ_MEDIA_IMAGES]) is called and CAMERA is not reported.
        if (denied.isEmpty() && permanentlyDenied.isEmpty()) {
            callback.onAllGranted();
        } else if (!permanentlyDenied.isEmpty()) {
            callback.onPermanentlyDenied(permanentlyDenied);
        } else {
            callback.onDenied(denied);
        }
        return true;
    }

    /**
     * Opens this app's system details screen, the remaining route for granting a permanently
     * denied permission because the system dialog no longer appears for it.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

}
