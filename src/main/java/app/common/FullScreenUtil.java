/*
 * Puts a window into full-screen mode by setting FLAG_FULLSCREEN and system UI flags that hide the
 * status and navigation bars; IMMERSIVE keeps them hidden until the user swipes from an edge.
 */
package app.common;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class FullScreenUtil {
    public static  void   setFullScreen(Window window){

            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
