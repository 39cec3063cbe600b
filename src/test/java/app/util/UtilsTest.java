/*
 * Checks Utils.toStringHelper's format, which is the simple class name followed by name=value
 * pairs in braces with a null value printed as null, and that checkArgument given a null message
 * throws with the message text null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void toStringHelperAndChecks() {
        class Local {
        }
        assertEquals("Local{w=1, h=null, ok=true}",
                Utils.toStringHelper(new Local()).add("w", 1).add("h", null).addBoolean("ok", true).toString());
        assertEquals("UtilsTest{}", Utils.toStringHelper(this).toString());

        try {
            Preconditions.checkArgument(false, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("null", e.getMessage());
        }
    }
}
