/*
 * Gives two string resources their int ids; the text itself is read from resources at runtime.
 */
package com.quabetro.qtmaster;

public final class R$string {
    private R$string() {}

    public static final int app_name = 2131689506;

    public static final int hello_blank_fragment = 2131689549;
}
