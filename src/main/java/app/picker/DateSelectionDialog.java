package app.picker;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A date picker dialog (the program's name for Material's date picker dialog): the picked date,
 * confirmed on the positive button and handed to the listeners before the dialog closes.
 */
public class DateSelectionDialog extends DialogFragment {

    /** Told the confirmed date (milliseconds since the epoch, UTC). */
    public interface SelectionListener {
        void onDateSelected(Long selection);
    }

    public final List<SelectionListener> selectionListeners = new ArrayList<>();
    /** The date picked so far, null when none. */
    public Long pendingSelection;
    private Long confirmedSelection;

    /** Takes the picked date as the confirmed one. */
    public void prepareConfirm() {
        confirmedSelection = pendingSelection;
    }

    /** Hands the confirmed date to every listener. */
    public void deliverSelection() {
        for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.onDateSelected(confirmedSelection);
        }
    }

    /** Closes the dialog; allowStateLoss closes it even after the state was saved. */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            return;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
