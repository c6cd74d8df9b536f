/*
 * Spinner adapter for the sign-up screen whose first row is shown but cannot be chosen, and is
 * drawn in a different color from the other rows.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appx.core.activity.SignUpActivity;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    public SignUpSpinnerAdapter(SignUpActivity signUpActivity, Context context, List list) {
        super(context, 2131559119, list);
        this.activity = signUpActivity;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Position 0 is disabled; every other row is selectable.
        return position != 0;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The row layout's root must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            // Colors are read through the activity's context field on every call rather than
            // cached.
            textView.setTextColor(this.activity.context.getResources().getColor(2131100049));
        } else {
            textView.setTextColor(this.activity.context.getResources().getColor(2131099853));
        }
        return dropDownView;
    }
}
