/*
 * Walks a view tree depth first and reports whether any visible TextView in it shows exactly the
 * given text. The profile tests use it to find state messages, such as the error view.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the profile screens' tests share: what a screen shows. */
final class ProfileScreens {
    private ProfileScreens() {
    }

    /** Whether a shown text view under view reads text. */
    static boolean shows(View view, String text) {
        // isShown also checks the view's ancestors, so once a view is hidden its whole subtree
        // counts as not shown and the search stops there.
        if (!view.isShown()) {
            return false;
        }
        // The whole text must be equal to the given text. Containing it is not enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
