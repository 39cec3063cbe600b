/*
 * SVGImageView's attribute ids; the index constants give each attribute's position in the array.
 */
package com.caverock.androidsvg;

public final class R$styleable {
    public static final int[] SVGImageView = new int[]{2130968854, 2130969642};
    public static final int SVGImageView_css = 0;
    public static final int SVGImageView_svg = 1;

    private R$styleable() {
    }
}
