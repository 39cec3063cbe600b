/*
 * Gives each colour resource an int identifier; the colour itself is looked up at runtime, so
 * these numbers are ids and not ARGB values.
 */
package com.quabetro.qtmaster;

public final class R$color {
    private R$color() {}

    public static final int black = 2131099687;

    /**
     * Passing 2131099704 straight to a method that expects an ARGB colour paints whatever colour
     * those bits encode, so resolve the id through the app's resources first.
     */
    public static final int color_7B7B7B = 2131099704;

    public static final int color_black = 2131099705;

    public static final int color_green = 2131099706;

    public static final int color_grey = 2131099707;

    public static final int color_grey3 = 2131099708;

    public static final int color_line = 2131099709;

    public static final int color_main = 2131099710;

    public static final int color_primary = 2131099711;

    public static final int color_text_primary = 2131099712;

    public static final int color_text_tertiary = 2131099713;

    public static final int color_white = 2131099714;

    public static final int home_color_menu_main_item_text = 2131099763;

    public static final int purple_200 = 2131099859;

    public static final int purple_500 = 2131099860;

    public static final int purple_700 = 2131099861;

    public static final int teal_200 = 2131099875;

    public static final int teal_700 = 2131099876;

    public static final int white = 2131099883;
}
