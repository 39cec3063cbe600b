/*
 * Checks that both request factories, RequestFactory and ExecutorFactory, report a granted CAMERA
 * through onGranted, and that a mixed request reports only the missing permission through
 * onDenied. CAMERA is granted up front and ACCESS_FINE_LOCATION never is, so the expected lists
 * follow from that setup alone.
 */
package app.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.yanzhenjie.permission.source.ContextSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    static final String CAMERA = Manifest.permission.CAMERA, LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Test
    public void reportsGrantedOrTheDeniedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(CAMERA);
        // AndPermission's runtime request shows an AppCompat wait dialog on the source's context.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // Runs AsyncTask work on the calling thread, so each request's background step finishes
        // inside start().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (RequestProvider.Factory factory : new RequestProvider.Factory[]{new RequestFactory(), new ExecutorFactory()}) {
            factory.newRequest(new ContextSource(app)).permissions(CAMERA)
                    .onGranted(granted::addAll).onDenied(denied::addAll).start();
        }
        new RequestFactory().newRequest(new ContextSource(app)).permissions(CAMERA, LOCATION)
                .onGranted(granted::addAll).onDenied(denied::addAll).start();
        // Delivers anything the requests posted to the main looper before the two lists are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(CAMERA, CAMERA), granted);
        assertEquals(Arrays.asList(LOCATION), denied);
    }
}
