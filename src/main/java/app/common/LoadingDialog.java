/*
 * Shows a modal dialog whose icon spins continuously while it is visible, with the system bars
 * kept hidden. show() first shows the window non-focusable, applies the hide-navigation flags,
 * restores focusability, and then starts the rotation. onCreate, which the first show runs, sets
 * the layout in which startRotation looks up the icon. Dismissal, either through dismiss() or
 * through the listener set in show(), ends the animator and drops the view references.
 */
package app.common;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.quabetro.qtmaster.R;

public class LoadingDialog extends Dialog {
    public AppCompatImageView loadingIcon;
    public ObjectAnimator rotateAnimator = null;
    /**
     * One full 0 to 360 degree turn takes this many milliseconds; a change applies from the next
     * show().
     */
    public long duration = 2000;

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Valid only after super.show() has run onCreate; before that, the icon lookup finds no view.
     */
    public final void startRotation() {
        setCanceledOnTouchOutside(false);
        loadingIcon = findViewById(R.id.iv_loading_icon);
        rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);
        rotateAnimator.setDuration(duration);
        // Repeats forever, until stopAnimation ends it.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.start();
    }

    public void setWindowFlags(Window window) {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
    }

    public void clearWindowFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void applySystemUi(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Whenever the system bars reappear, for example after a swipe from the edge, the
        // immersive flags are applied again.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            restoreSystemUi(window, visibility);
        });
    }

    /**
     * visibility is ignored; the same set of full-screen, sticky-immersive flags is applied every
     * time.
     */
    public static void restoreSystemUi(Window window, int visibility) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN      // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }


    /**
     * Can be called more than once, and both dismiss() and the dismiss listener do call it; after
     * the first call the animator is null and nothing more happens.
     */
    public final void stopAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        rotateAnimator = null;
        loadingIcon = null;
    }


    private void onDismissed(DialogInterface dialog) {
        stopAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }


    @Override
    public void show() {
        Window window = getWindow();

        // Showing the window while it is not focusable, and setting the hide flags before focus is
        // restored, keeps the dialog from bringing the system bars back as it appears.
        setWindowFlags(window);

        super.show();

        applySystemUi(window);

        clearWindowFlags(window);

        startRotation();

        // Replaces any dismiss listener a caller set before show().
        setOnDismissListener(this::onDismissed);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        stopAnimation();
    }
}
