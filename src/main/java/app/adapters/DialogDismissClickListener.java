/*
 * Closes the dialog held by a RecordsAdapter when either of its two buttons is clicked.
 */
package app.adapters;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final RecordsAdapter owner;
    // Selects which button this listener handles; both dismiss the dialog
    public final int action;

    public DialogDismissClickListener(RecordsAdapter recordsAdapter, int action) {
        this.action = action;
        this.owner = recordsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismiss on the same owner dialog, so the action value does not change
        // the outcome. The dialog must be non-null when a click arrives.
        switch (action) {
            case 0:
                owner.dialog.dismiss();
                return;
            default:
                owner.dialog.dismiss();
                return;
        }
    }
}
