/*
 * Checks a set of permissions off the main thread and reports the result to one of two callbacks:
 * the granted action receives every requested permission, and the denied action receives only
 * those not held. The setters store their inputs and return this, so the permissions and actions
 * must be set before start(). The code only checks the current state with StandardChecker and
 * makes no request to the user.
 */
package app.permission;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.source.Source;

public class PermissionRequest implements RequestExecutor {

    /**
     * One checker shared by every instance and used by start() for each check.
     */
    public static final PermissionChecker CHECKER = new StandardChecker();

    public Source mSource;
    public String[] mPermissions;

    public Action<List<String>> mGrantedAction;
    public Action<List<String>> mDeniedAction;

    public PermissionRequest(Source source) {
        this.mSource = source;
    }

    @Override
    public RequestExecutor permissions(String... permissions) {
        this.mPermissions = permissions;
        return this;
    }

    @Override
    public RequestExecutor onGranted(Action<List<String>> granted) {
        this.mGrantedAction = granted;
        return this;
    }

    @Override
    public RequestExecutor onDenied(Action<List<String>> denied) {
        this.mDeniedAction = denied;
        return this;
    }

    @Override
    public void start() {
        // doInBackground runs filterDenied on a worker thread, and onPostExecute then delivers the
        // result on the main thread.
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            public List<String> doInBackground(Void... params) {
                return filterDenied(CHECKER, mSource, mPermissions);
            }

            @Override
            public void onPostExecute(List<String> deniedPermissions) {
                // An empty denied list means every requested permission is already held.
                if (deniedPermissions.isEmpty()) notifyGranted();
                else notifyDenied(deniedPermissions);
            }
        }.execute();
    }

    /**
     * 判断权限是否已经被授权，只过滤拒绝的权限。
     */
    public static List<String> filterDenied(PermissionChecker checker, Source source, String... permissions) {
        // Returns the permissions the checker reports as not held, in input order; an empty input
        // gives an empty list.
        List<String> deniedList = new ArrayList<>(1);
        for (String permission : permissions) {
            boolean has = checker.hasPermission(source.getContext(), permission);
            if (!has) deniedList.add(permission);
        }
        return deniedList;
    }

    /**
     * 用户给了权限的回调
     */
    public final void notifyGranted() {
        if (mGrantedAction != null) {
            // The granted action gets the full requested list, as Arrays.asList over mPermissions.
            List<String> permissionList = Arrays.asList(this.mPermissions);
            try {
                mGrantedAction.onAction(permissionList);
            } catch (Exception e) {
                Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                if (mDeniedAction != null) mDeniedAction.onAction(permissionList);
            }
        }
    }

    /**
     * 用户拒绝了权限回调
     */
    public final void notifyDenied(List<String> deniedPermissions) {
        if (mDeniedAction != null) mDeniedAction.onAction(deniedPermissions);
    }


}
