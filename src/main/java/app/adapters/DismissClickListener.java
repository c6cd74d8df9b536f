/*
 * Closes the dialog held by the given ContentAdapter whenever the view it is attached to is
 * clicked.
 */
package app.adapters;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final ContentAdapter dialog;

    public DismissClickListener(ContentAdapter dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
