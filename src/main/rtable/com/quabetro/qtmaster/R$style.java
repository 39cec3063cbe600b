/*
 * Gives four style and theme resources their int ids, in name order with uppercase names first, so
 * mydialog, 2131755754, comes last.
 */
package com.quabetro.qtmaster;

public final class R$style {
    private R$style() {}

    public static final int CustomDialogStyle = 2131755240;

    public static final int LaunchTheme = 2131755249;

    public static final int Theme_QtMaster = 2131755486;

    public static final int mydialog = 2131755754;
}
