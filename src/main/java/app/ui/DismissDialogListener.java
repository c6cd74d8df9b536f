/*
 * Button listener that dismisses the dialog it is attached to; the two shared instances differ
 * only in kind, and both kinds end in the same dismiss call.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.regex.Pattern;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener DISMISS_LISTENER = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_PATTERN_LISTENER = new DismissDialogListener(1);

    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 takes the first branch and any other value the default one; each branch reads a
        // static field of another fragment before dismissing.
        switch(kind){
            case 0 :
                int i2 = ProfileFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            default :
                Pattern pattern = ChangePasswordFragment.PASSWORD_PATTERN;
                dialogInterface.dismiss();
                return;
        }
    }
}
