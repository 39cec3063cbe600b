/*
 * Drives the app's dialog helpers in a Robolectric activity and checks what each one shows and
 * which callbacks run. calls records callback output in order, so the final comparison also proves
 * that cancel never ran and that empty input never reached the callback. It then checks the custom
 * dialog's gravity, the loading animator's lifecycle, the toast text and the snackbar message.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.quabetro.qtmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void dialogsShowTheirViewsAndCallBack() {
        // setup() takes the activity through resume, so dialogs have a live window to attach to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StringBuilder calls = new StringBuilder();

        DialogUtils.showConfirmDialog(activity, "", "确认退出?", null, null, new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                calls.append("confirm;");
            }

            @Override
            public void onCancel() {
                calls.append("cancel;");
            }
        });
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认退出?", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        // The confirm click must both run onConfirm and close the dialog.
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertFalse(confirm.isShowing());

        DialogUtils.showInputDialog(activity, "原因", "请输入", null, null, null, text -> calls.append(text));
        Dialog input = ShadowDialog.getLatestDialog();
        // With the field still empty, confirm keeps the dialog open and only shows a toast;
        // nothing is appended.
        input.findViewById(R.id.btn_confirm).performClick();
        assertTrue(input.isShowing());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.et_input)).setText("  搬家了 ");
        input.findViewById(R.id.btn_confirm).performClick();
        assertEquals("confirm;搬家了", calls.toString());

        // The width factor 0.9f and bottom gravity are passed in, and the lambda sets the title on
        // the inflated view.
        Dialog custom = DialogUtils.showCustomDialog(activity, R.layout.dialog_input, 0.9f, Gravity.BOTTOM, true,
                (view, dialog) -> ((TextView) view.findViewById(R.id.title)).setText("自定义"));
        assertTrue(custom.isShowing());
        assertEquals(Gravity.BOTTOM, custom.getWindow().getAttributes().gravity);

        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        // The rotation runs while the dialog shows, and dismiss releases it, leaving the field
        // null.
        assertTrue(loading.rotateAnimator.isRunning());
        loading.dismiss();
        assertNull(loading.rotateAnimator);

        ToastUtil.showToast("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        // Only the message text is checked; the title argument is not asserted.
        Snackbar snackbar = SnackbarUtil.showCustomSnackbar(activity, activity.findViewById(android.R.id.content), "权限说明：", "用于定位");
        assertEquals("用于定位", ((TextView) snackbar.getView().findViewById(R.id.content_msg)).getText().toString());
    }
}
