// Stands in for AndroidPicker's com.github.gzuliyujiang.dialog.DialogColor (dialog colour set),
// which no registry here serves. PickerConfig only creates one.
package com.github.gzuliyujiang.dialog;

public class DialogColor {
}
