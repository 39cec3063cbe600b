package com.quabetro.qtmaster;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void appStartsAndSetsUpTheSdks() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        app.initThirdPartySdks();
        // No push server here: registration reports its failure to the log.
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
                .anyMatch(entry -> entry.type == Log.ERROR && entry.msg.contains("register failed")));
    }
}
