/*
 * Holds a form's input widgets, five EditTexts, a Spinner, a Button and an included ScriptContext,
 * as final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

public final class FormBinding2 {
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText noteInput;
    public final Spinner countrySpinner;
    public final Button submitButton;
    public final ScriptContext itemHolder;
    /** The payment form's city and pincode fields. */
    public EditText cityInput, pincodeInput;

    /**
     * Parameters map by position, not name: attemptText becomes nameInput and passwordInput
     * becomes noteInput. cityInput and pincodeInput are not set here and stay null until a caller
     * assigns them.
     */
    public FormBinding2(LinearLayout root, EditText attemptText, EditText userInput,
                        EditText attemptInput, EditText noteInput, EditText passwordInput,
                        Spinner spinner, Button attemptBtn, ScriptContext listItem) {
        this.nameInput = attemptText;
        this.emailInput = userInput;
        this.phoneInput = attemptInput;
        this.addressInput = noteInput;
        this.noteInput = passwordInput;
        this.countrySpinner = spinner;
        this.submitButton = attemptBtn;
        this.itemHolder = listItem;
    }
}
