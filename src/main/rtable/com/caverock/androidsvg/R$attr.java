/*
 * Resource ids for the two SVG view attributes, css and svg.
 */
package com.caverock.androidsvg;

public final class R$attr {
    public static final int css = 2130968854;
    public static final int svg = 2130969642;

    private R$attr() {
    }
}
