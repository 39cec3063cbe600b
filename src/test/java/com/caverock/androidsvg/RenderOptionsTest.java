package com.caverock.androidsvg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderOptionsTest {

    @Test
    public void cssAndViewPort() {
        RenderOptions options = new RenderOptions().css("rect { fill: red } circle { fill: blue }").viewPort(1, 2, 30, 40);
        assertTrue(options.hasCss());
        assertEquals(2, options.css.ruleCount());
        assertTrue(options.hasViewPort());
        assertEquals(30f, options.viewPort.width, 0f);

        options.target("target");
        RenderOptions copy = new RenderOptions(options);
        assertFalse(copy.hasTarget());
        assertTrue(copy.hasCss());
        assertFalse(new RenderOptions().css("").hasCss());
    }
}
