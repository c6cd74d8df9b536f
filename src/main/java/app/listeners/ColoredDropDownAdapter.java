/*
 * Array adapter for a sign-up drop-down whose first entry is a hint that cannot be selected.
 * isEnabled rejects position 0 and getDropDownView colours it apart from the rest. The colours
 * come from the activity's resources, while the inflating context is the one given separately.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appx.core.activity.OTPSignUpActivity;

import java.util.List;

public final class ColoredDropDownAdapter extends ArrayAdapter<String> {
    private final OTPSignUpActivity activity;

    public ColoredDropDownAdapter(OTPSignUpActivity activity, Context context, List objects) {
        super(context, 2131559119, objects);
        this.activity = activity;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast assumes the root of the row layout is a TextView.
        TextView castView = (TextView) view;
        // The first entry is a disabled hint and gets its own colour
        if (position == 0) {
            castView.setTextColor(activity.getResources().getColor(2131100049));
        } else {
            castView.setTextColor(activity.getResources().getColor(2131099853));
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Disabling position 0 stops the hint from being picked in the open list.
        return position != 0;
    }
}
