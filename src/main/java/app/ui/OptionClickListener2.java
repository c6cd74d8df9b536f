/*
 * Handles a tap on an issue option in a report dialog. It highlights one option, clears the other
 * two, records the highlighted option's text as the fragment's questionTag and reveals the
 * description field. It also sets the shared flag that ActionClickListener5 action 1 checks before
 * submitting a report.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

public final class OptionClickListener2 implements View.OnClickListener {
    public final PurchaseDialogFragment submitFlags;
    public final TextView optionA;
    public final TextView owner2;
    public final TextView optionB;
    public final EditText selectedOption;
    public final Boolean[] reasonInput;

    @Override
    public final void onClick(View view) {
        PurchaseDialogFragment purchaseDialogFragment = this.submitFlags;
        TextView textView = this.optionA;
        TextView textView2 = this.owner2;
        TextView textView3 = this.optionB;
        EditText editText = this.selectedOption;
        Boolean[] boolArr = this.reasonInput;
        int i = PurchaseDialogFragment.START_INDEX;
        Objects.requireNonNull(purchaseDialogFragment);
        // A background of -1 is opaque white as an ARGB int. The view passed to onClick is
        // ignored, so the highlighted option is always the third TextView given to the
        // constructor.
        textView.setBackgroundColor(-1);
        textView2.setBackgroundColor(-1);
        textView3.setBackgroundResource(2131231860);
        purchaseDialogFragment.questionTag = textView3.getText().toString();
        editText.setVisibility(View.VISIBLE);
        // Writes through the array shared with ActionClickListener5, so the submit listener sees
        // that an option was chosen.
        boolArr[0] = Boolean.TRUE;
    }

    public OptionClickListener2(PurchaseDialogFragment purchaseDialogFragment, TextView textView, TextView textView2, TextView textView3, EditText editText, Boolean[] boolArr) {
        this.submitFlags = purchaseDialogFragment;
        this.optionA = textView;
        this.owner2 = textView2;
        this.optionB = textView3;
        this.selectedOption = editText;
        this.reasonInput = boolArr;
    }
}
