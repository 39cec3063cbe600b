/*
 * Runs several small static helpers in one pass, each against Robolectric's application context,
 * window or log shadow. CacheUtil reports the cache size and clears it, PhoneValidator checks
 * numbers, TimeFormatUtil formats a timestamp, FullScreenUtil sets full screen, and LogUtils
 * writes tagged output.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoreAndFormatTest {

    @Test
    public void cacheAndFormats() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file sits in a subdirectory, so the size total and the clearing must both reach
        // nested files.
        File cached = new File(context.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // 2048 bytes are reported as "2KB", so the size is given in whole kilobytes with a unit
        // suffix.
        assertEquals("2KB", CacheUtil.getCacheSize(context));
        CacheUtil.clearCache(context);
        assertFalse(cached.exists());
        // An empty cache reports "0KB" rather than an empty string.
        assertEquals("0KB", CacheUtil.getCacheSize(context));

        // Both numbers have eleven digits and differ only in the first, so the leading digit
        // decides the result.
        assertTrue(PhoneValidator.isPhoneNumber("13812345678"));
        assertFalse(PhoneValidator.isPhoneNumber("23812345678"));
        // 2001-09-09 01:46 UTC is in September in every time zone.
        assertEquals("2001-09", TimeFormatUtil.formatDate(1_000_000_000_000L, "yyyy-MM"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenUtil.setFullScreen(activity.getWindow());
        // Only the FLAG_FULLSCREEN bit of the window flags is tested; other flags may also be set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // The log names the code that called it.
        LogUtils.log("saved");
        // ShadowLog keeps entries by tag. The first message for this tag begins with the calling
        // file's name.
        assertTrue(ShadowLog.getLogsForTag(" <||> Store").get(0).msg.startsWith("StoreAndFormatTest.java"));
    }
}
