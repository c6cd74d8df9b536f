package app.contracts;

/** A dialog of the folder courses screen closed. */
public interface DialogDismissListener {
    void onDialogDismissed();
}
