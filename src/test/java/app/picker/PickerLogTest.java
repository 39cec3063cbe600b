/*
 * Checks that PickerLog writes under the AndroidPicker tag only once the static debugEnabled is
 * set: the first message is dropped, and the second is logged as the string 42.
 */
package app.picker;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerLogTest {

    @Test
    public void logsOnlyWhenDebugIsOn() {
        PickerLog.log("hidden");
        PickerLog.debugEnabled = true;
        PickerLog.log(42);
        assertEquals(1, ShadowLog.getLogsForTag("AndroidPicker").size());
        assertEquals("42", ShadowLog.getLogsForTag("AndroidPicker").get(0).msg);
    }
}
