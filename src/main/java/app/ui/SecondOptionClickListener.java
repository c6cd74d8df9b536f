package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Selects the second of three report options: highlights it, clears the other two, shows the input
 * and stores the option's text as the question tag.
 */
public final class SecondOptionClickListener implements View.OnClickListener {
    public final PurchaseDialogFragment fragment;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText input;
    public final Boolean[] flags;

    public SecondOptionClickListener(PurchaseDialogFragment fragment, TextView firstOption, TextView secondOption, TextView thirdOption, EditText input, Boolean[] flags) {
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.input = input;
        this.flags = flags;
    }

    @Override
    public void onClick(View view) {
        firstOption.setBackgroundColor(-1);
        thirdOption.setBackgroundColor(-1);
        secondOption.setBackgroundResource(2131231860);
        fragment.questionTag = secondOption.getText().toString();
        input.setVisibility(View.VISIBLE);
        flags[0] = Boolean.TRUE;
    }
}
