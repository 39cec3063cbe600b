/*
 * Tests the self-introduction form and checks that it survives a round trip. The birthday comes
 * from the picker dialog, sex and star sign come from option popups, and note, height and weight
 * are typed in. A first submit with a height the server refuses leaves the form open. The accepted
 * submit is then read back both through the API and through a freshly built screen.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dialog.BirthdayPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class UserIntroductionActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void savesTheIntroductionAndShowsItOnTheNextOpen() throws Exception {
        rule.logIn("13800138000");
        UserIntroductionActivity activity = Robolectric.buildActivity(UserIntroductionActivity.class).setup().get();
        rule.settle();
        // A new account has no introduction yet, so the rows show their hints.
        assertEquals("请选择年龄", activity.viewBinding.labelNameText.getText().toString());
        assertEquals("请选择性别", activity.viewBinding.labelPhoneText.getText().toString());

        activity.viewBinding.layoutName.performClick();
        // Idling the main looper runs the fragment transaction, so the dialog's view exists before
        // it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        BirthdayPickerDialog dialog = (BirthdayPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("birthday_picker");
        ((DatePicker) dialog.getView().findViewById(R.id.date_picker)).updateDate(1990, 4, 3);
        dialog.getView().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("1990-05-03", activity.viewBinding.labelNameText.getText().toString());

        // Option position 1 of the sex row is saved as sex 2 and shown as 女 when the screen opens
        // again.
        choose(activity, activity.viewBinding.layoutPhone, 1);
        choose(activity, activity.viewBinding.layoutButton, 3);
        activity.viewBinding.noteInput.setText("做事认真");
        activity.viewBinding.codeInput.setText("60");

        // The server refuses a height out of range; the form stays open.
        activity.viewBinding.phoneInput.setText("300");
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        assertFalse(activity.isFinishing());

        activity.viewBinding.phoneInput.setText("170");
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        assertTrue(activity.isFinishing());
        UserIntroductionResponse saved = RetrofitHelper.getInstance(rule.app).create().getUserIntroduction().execute().body().getData();
        assertEquals("1990-05-03", saved.getAge_str());
        assertEquals(2, saved.getSex());
        assertEquals("巨蟹座", saved.getStarsign());
        // Nation was never set, so the server returns it as an empty string.
        assertEquals("", saved.getNation());

        // A new screen loads its fields from the server, which proves the values were saved and
        // not just kept on the old screen.
        UserIntroductionActivity again = Robolectric.buildActivity(UserIntroductionActivity.class).setup().get();
        rule.settle();
        assertEquals("1990-05-03", again.viewBinding.labelNameText.getText().toString());
        assertEquals("女", again.viewBinding.labelPhoneText.getText().toString());
        assertEquals("巨蟹座", again.viewBinding.buttonHintText.getText().toString());
        assertEquals("做事认真", again.viewBinding.noteInput.getText().toString());
        assertEquals("170", again.viewBinding.phoneInput.getText().toString());
        assertEquals("60", again.viewBinding.codeInput.getText().toString());
    }

    /** Opens a row's option list (from config.json) and picks the option at position. */
    private static void choose(UserIntroductionActivity activity, android.view.View row, int position) {
        row.performClick();
        // Idling lets the popup show and its list bind rows before a child is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.optionPopup.getContentView().findViewById(R.id.recycler);
        options.getChildAt(position).performClick();
        // Picking an option closes the popup.
        assertFalse(activity.optionPopup.isShowing());
    }
}
