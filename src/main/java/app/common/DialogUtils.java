/*
 * Builds and shows styled Android dialogs (a title/message confirm dialog, a one-line text input
 * dialog, and a custom layout the caller fills in) and keeps the latest one in the shared weak
 * reference dialogRef. Each show method checks the context with isContextAlive and inflates a
 * layout into a title-less Dialog with a transparent background. It then sizes the window to a
 * fraction of the screen width with wrapped height, shows it, and records it in dialogRef. The
 * confirm and input methods always dismiss the recorded dialog first; showCustomDialog does so
 * only when asked. Button handlers dismiss their own dialog and clear dialogRef.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

import java.lang.ref.WeakReference;

public class DialogUtils {
    /**
     * The one dialog this class treats as current, held weakly so a dialog left behind by a closed
     * screen can be collected. A back press closes a dialog without clearing this field, which is
     * why dismissDialog checks isShowing before dismissing.
     */
    public static WeakReference<Dialog> dialogRef;

    public interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }

    public interface InputCallback {
        void onInput(String inputText);
    }

    /**
     * Dismisses the current dialog only if it is still showing, but always clears the reference.
     * Exceptions from dismiss, such as when the window is already gone, are printed and swallowed.
     */
    public static void dismissDialog() {
        if (dialogRef != null && dialogRef.get() != null && dialogRef.get().isShowing()) {
            try {
                dialogRef.get().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialogRef = null;
    }

    /**
     * Null is dead, and an Activity is alive only while it is neither finishing nor destroyed. Any
     * other Context, such as the application, counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityFinishing(activity) && !isActivityDestroyed(activity);
        }
        return true;
    }

    /**
     * An exception from the query is read as "not finishing", so the context is then treated as
     * alive; the same holds for isActivityDestroyed below.
     */
    public static boolean isActivityFinishing(Activity activity) {
        try {
            return activity.isFinishing();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isActivityDestroyed(Activity activity) {
        try {
            return activity.isDestroyed();
        } catch (Exception e) {
            return false;
        }
    }

    public static void showConfirmDialog(Context context,
                                         String title,
                                         String content,
                                         String confirmText,
                                         String cancelText,
                                         ConfirmCallback callback) {
        // The previous dialog is dismissed before the liveness check, so even a call that is then
        // rejected closes it.
        dismissDialog();

        if (!isContextAlive(context)) {
            return;
        }

        WeakReference<Context> contextRef = new WeakReference<>(context);
        Context safeContext = contextRef.get();

        if (safeContext == null) {
            return;
        }

        final Dialog dialog = new Dialog(safeContext, R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(safeContext)
                .inflate(R.layout.dialog_confirm, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // A back press can cancel the dialog but a tap outside cannot, and cancelling by back
        // press calls neither callback method.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        // An empty or null title hides the title view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        TextView tvContent = view.findViewById(R.id.tv_msg);
        tvContent.setText(content);

        ShapeTextView btnConfirm = view.findViewById(R.id.tv_confirm);
        // An empty confirmText falls back to the built-in default label; cancelText works the same
        // way below.
        btnConfirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        // callback must be non-null: it is called without a check, and before the dialog is
        // dismissed.
        btnConfirm.setOnClickListener(v -> {
            callback.onConfirm();
            dialog.dismiss();
            dialogRef = null;
        });

        ShapeTextView btnCancel = view.findViewById(R.id.tv_cancel);
        btnCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        btnCancel.setOnClickListener(v -> {
            callback.onCancel();
            dialog.dismiss();
            dialogRef = null;
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own shape show instead of the
            // theme's frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();

            int screenWidth = safeContext.getResources().getDisplayMetrics().widthPixels;
            // 80% of the screen width in pixels; on a 1080 px wide screen this gives (int) 864.0 =
            // 864.
            params.width = (int) (screenWidth * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        dialog.show();
        // The dialog is recorded only after show, so dismissDialog never finds an unshown dialog
        // from this method.
        dialogRef = new WeakReference<>(dialog);
    }


    public interface ViewInitializer {
        void initView(View view, Dialog dialog);
    }

    /**
     * Returns the shown dialog, or null when the context is not alive. initializer must be
     * non-null; it gets the inflated view before sizing and showing, so it can bind views and
     * listeners.
     */
    public static Dialog showCustomDialog(Context context, int layoutRes, float widthPercent,
                                          int gravity, boolean needDismissCurrent,
                                          ViewInitializer initializer) {
        if (needDismissCurrent) {
            dismissDialog();
        }
        if (!isContextAlive(context)) {
            return null;
        }

        WeakReference<Context> contextRef = new WeakReference<>(context);
        Context safeContext = contextRef.get();
        if (safeContext == null) {
            return null;
        }


        final Dialog dialog = new Dialog(safeContext, R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = LayoutInflater.from(safeContext).inflate(layoutRes, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        // Unlike the other two show methods, this one closes the dialog on a tap outside.
        dialog.setCanceledOnTouchOutside(true);


        initializer.initView(dialogView, dialog);


        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();

            int screenWidth = safeContext.getResources().getDisplayMetrics().widthPixels;
            // widthPercent is a fraction, not a percentage: 0.9 on a 1080 px screen gives 972 px.
            params.width = (int) (screenWidth * widthPercent);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A gravity of zero means none was given, so the dialog falls back to centered.
            params.gravity = gravity != 0 ? gravity : Gravity.CENTER;

            window.setAttributes(params);
        }

        dialog.show();
        dialogRef = new WeakReference<>(dialog);
        return dialog;
    }

    /**
     * callback receives only confirmed, trimmed, non-empty text; cancelling calls nothing.
     */
    public static void showInputDialog(Context context,
                                       String title,
                                       String hint,
                                       String defaultText,
                                       String confirmText,
                                       String cancelText,
                                       InputCallback callback) {
        dismissDialog();

        if (!isContextAlive(context)) {
            return;
        }

        WeakReference<Context> contextRef = new WeakReference<>(context);
        Context safeContext = contextRef.get();
        if (safeContext == null) {
            return;
        }

        final Dialog dialog = new Dialog(safeContext, R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(safeContext)
                .inflate(R.layout.dialog_input, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(title);

        EditText etInput = view.findViewById(R.id.et_input);
        etInput.setHint(hint);
        if (!TextUtils.isEmpty(defaultText)) {
            etInput.setText(defaultText);
            // Puts the cursor after the prefilled text so that typing appends to it.
            etInput.setSelection(defaultText.length());
        }

        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        btnConfirm.setOnClickListener(v -> {
            // The input is trimmed, so text made only of whitespace counts as empty. Empty input
            // shows a toast and keeps the dialog open without calling back.
            String inputText = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(safeContext, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.onInput(inputText);
            dialog.dismiss();
            dialogRef = null;
        });

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        // Cancel only closes the dialog; no callback is told.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            dialogRef = null;
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();

            int screenWidth = safeContext.getResources().getDisplayMetrics().widthPixels;
            params.width = (int) (screenWidth * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
            // Asks for the soft keyboard to open together with the dialog, so the field can be
            // typed into at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        dialog.show();
        dialogRef = new WeakReference<>(dialog);
    }
}
