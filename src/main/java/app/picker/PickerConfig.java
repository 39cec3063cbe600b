/*
 * Holds picker settings in static fields; getDialogColor creates a new color object if the field
 * has been set to null.
 */
package app.picker;

import com.github.gzuliyujiang.dialog.DialogColor;

public final class PickerConfig {

    public static int mode;
    public static DialogColor dialogColor = new DialogColor();

    public static DialogColor getDialogColor() {
        if (dialogColor == null) {
            dialogColor = new DialogColor();
        }
        return dialogColor;
    }

    public static int getMode() {
        return mode;
    }
}
