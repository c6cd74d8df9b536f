/*
 * Click listener for one of three option views in a PurchaseDialogFragment: it highlights the
 * clicked option, resets the other two, shows the input field and records the choice in the
 * fragment.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.R;

public final class OptionClickListener implements View.OnClickListener {
    public final PurchaseDialogFragment fragment;
    public final TextView selectedView;
    public final TextView otherViewA;
    public final TextView otherViewB;
    public final EditText input;
    public final Boolean[] flags;

    public OptionClickListener(PurchaseDialogFragment fragment, TextView selectedView, TextView otherViewA, TextView otherViewB, EditText input, Boolean[] flags) {
        this.fragment = fragment;
        this.selectedView = selectedView;
        this.otherViewA = otherViewA;
        this.otherViewB = otherViewB;
        this.input = input;
        this.flags = flags;
    }

    @Override
    public void onClick(View v) {
        int index = PurchaseDialogFragment.START_INDEX;
        selectedView.setBackgroundResource(R.drawable.black_round_background);
        // -1 is the ARGB value 0xFFFFFFFF, opaque white, which replaces whatever background the
        // other two options had.
        otherViewA.setBackgroundColor(-1);
        otherViewB.setBackgroundColor(-1);
        input.setVisibility(View.VISIBLE);
        // The option's text becomes questionTag, and flags[0] is set in the array shared with the
        // code that created this listener.
        fragment.questionTag = selectedView.getText().toString();
        flags[0] = Boolean.TRUE;
    }
}
