package com.caverock.androidsvg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {

    @Test
    public void cssAndViewPort() {
        b_2 options = new b_2().a("rect { fill: red } circle { fill: blue }").h(1, 2, 30, 40);
        assertTrue(options.b());
        assertEquals(2, options.a.ruleCount());
        assertTrue(options.g());
        assertEquals(30f, options.f.width, 0f);

        options.c = "target";
        b_2 copy = new b_2(options);
        assertNull(copy.c);
        assertTrue(copy.b());
        assertFalse(new b_2().a("").b());
    }
}
