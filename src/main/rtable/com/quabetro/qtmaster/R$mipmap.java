/*
 * Assigns int ids to image resources kept as mipmaps; master_place_hoder, 2131558406, and more,
 * 2131558407, reuse names from R$drawable but have different values.
 */
package com.quabetro.qtmaster;

public final class R$mipmap {
    private R$mipmap() {}

    public static final int clear = 2131558400;

    public static final int ic_launcher = 2131558402;

    public static final int ic_launcher_round = 2131558403;

    public static final int icon_footer = 2131558404;

    public static final int icon_loadimg_logo = 2131558405;

    public static final int master_place_hoder = 2131558406;

    public static final int more = 2131558407;

    public static final int over_user = 2131558408;
}
