/*
 * Date-set listener for the sign-up screen. It writes the picked date into the calendar it was
 * given, then formats that date into the activity's date-of-birth field; target must be a
 * NewSignUpActivity.
 */
package listeners;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.appx.core.activity.NewSignUpActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The date picked on the sign-up screen's date-of-birth picker fills its field. */
public final class ContinueClickListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Object target;
    public final int kind;

    public ContinueClickListener(Calendar calendar, Object target, int kind) {
        this.calendar = calendar;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        // The month is zero-based, as Calendar expects: picking 5 March 2001 gives month 2, and
        // the field then shows 05-03-2001.
        calendar.set(year, month, dayOfMonth);
        NewSignUpActivity activity = (NewSignUpActivity) target;
        activity.binding.dobInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
    }
}
