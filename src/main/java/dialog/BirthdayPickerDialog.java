/*
 * Shows a date picker in a dialog fragment and reports the confirmed day through a listener. The
 * starting day comes from the two arguments set in newInstance. The picker is capped at today, and
 * the result is built fresh from the picker's fields, so it carries no time of day.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.quabetro.qtmaster.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a birthday. The picker opens on the current birthday (yyyy-MM-dd) or, when the text is
 * not a date (such as the "请选择年龄" placeholder), on this day defaultAge years ago. Confirm
 * reports the chosen day to the listener and closes; cancel only closes.
 */
public class BirthdayPickerDialog extends DialogFragment {
    /**
     * Public and possibly null. Without a listener, confirm only closes the dialog.
     */
    public OnBirthdaySelectedListener listener;

    public interface OnBirthdaySelectedListener {
        void onBirthdaySelected(Date date);
    }

    /**
     * The values travel in the arguments Bundle, so they are restored when the fragment is
     * recreated.
     */
    public static BirthdayPickerDialog newInstance(String birthday, String defaultAge) {
        BirthdayPickerDialog dialog = new BirthdayPickerDialog();
        Bundle args = new Bundle();
        args.putString("birthday", birthday);
        args.putString("defaultAge", defaultAge);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnBirthdaySelectedListener(OnBirthdaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_birthday_picker, container, false);
        DatePicker picker = view.findViewById(R.id.date_picker);
        // day starts at now. It first sets the cap and is then moved to the starting day.
        Calendar day = Calendar.getInstance();
        // A birthday can't be later than today.
        picker.setMaxDate(day.getTimeInMillis());
        try {
            // The birthday text must be in yyyy-MM-dd form. Text that does not parse, such as the
            // placeholder, falls through to the defaultAge branch.
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(getArguments().getString("birthday")));
        } catch (ParseException e) {
            // defaultAge must be whole years in text. For example, "25" opens the picker on
            // today's month and day, 25 years back.
            day.add(Calendar.YEAR, -Integer.parseInt(getArguments().getString("defaultAge")));
        }
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (listener != null) {
                Calendar chosen = Calendar.getInstance();
                // clear() zeroes every field, including the hour and minute, so the reported Date
                // is midnight of the chosen day rather than the current time.
                chosen.clear();
                chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                listener.onBirthdaySelected(chosen.getTime());
            }
            // The dialog closes whether or not a listener was told.
            dismiss();
        });
        return view;
    }
}
