/*
 * Binds the views of the sign-up layout to final fields, either by inflating that layout through
 * inflate or by searching an already inflated root through bind. bind looks up each view by id in
 * a fixed order and stops at the first one it cannot find, throwing with that id. Only when all
 * twelve are found does it build the binding. The root itself is kept as given, not searched for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * The new sign-up screen (R.layout.activity_new_sign_up): name, contact, password, personal fields,
 * terms check box, progress bar and sign-up button.
 */
public final class SignUpBinding {
    public final View root;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextInputEditText passwordInput;
    public final EditText dobInput;
    public final Spinner genderSpinner;
    public final EditText heightInput;
    public final EditText weightInput;
    public final CheckBox termsCheckBox;
    public final ProgressBar progressBar;
    public final Button signUpButton;

    /**
     * Stores the arguments without checks; bind is the path that ensures none of them is null.
     */
    public SignUpBinding(View root, EditText firstNameInput, EditText lastNameInput, EditText emailInput, EditText phoneInput, TextInputEditText passwordInput, EditText dobInput, Spinner genderSpinner, EditText heightInput, EditText weightInput, CheckBox termsCheckBox, ProgressBar progressBar, Button signUpButton) {
        this.root = root;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.dobInput = dobInput;
        this.genderSpinner = genderSpinner;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.termsCheckBox = termsCheckBox;
        this.progressBar = progressBar;
        this.signUpButton = signUpButton;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout_ attributes on the layout's
     * root are not applied and the view is not added anywhere. The caller must add getRoot to its
     * container.
     */
    public static SignUpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_sign_up, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static SignUpBinding bind(View rootView) {
        // Starts at 0 but is set before every lookup, so when control reaches the throw it holds
        // the id of the missing view, never 0.
        int id = 0;
        // Any failed lookup breaks out of this labelled block, skipping the return below and
        // landing on the single throw, so the throw is not repeated for each of the twelve views.
        missingId: {
            id = R.id.firstNameInput;
            // A null result counts as the view being absent. Lookups after the first miss never
            // run, so only one missing id is reported even if several are gone.
            EditText firstNameInput = ViewFinder.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.lastNameInput;
            EditText lastNameInput = ViewFinder.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = R.id.emailInput;
            EditText emailInput = ViewFinder.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.phoneInput;
            EditText phoneInput = ViewFinder.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewFinder.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.dobInput;
            EditText dobInput = ViewFinder.findChildViewById(rootView, id);
            if (dobInput == null) {
                break missingId;
            }
            id = R.id.genderSpinner;
            Spinner genderSpinner = ViewFinder.findChildViewById(rootView, id);
            if (genderSpinner == null) {
                break missingId;
            }
            id = R.id.heightInput;
            EditText heightInput = ViewFinder.findChildViewById(rootView, id);
            if (heightInput == null) {
                break missingId;
            }
            id = R.id.weightInput;
            EditText weightInput = ViewFinder.findChildViewById(rootView, id);
            if (weightInput == null) {
                break missingId;
            }
            id = R.id.termsCheckBox;
            CheckBox termsCheckBox = ViewFinder.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.signUpButton;
            Button signUpButton = ViewFinder.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            // The only normal exit, reached only when every lookup above found its view.
            return new SignUpBinding(rootView, firstNameInput, lastNameInput, emailInput, phoneInput, passwordInput, dobInput, genderSpinner, heightInput, weightInput, termsCheckBox, progressBar, signUpButton);
        }
        // For example, if the layout lacks the date-of-birth field, the first five lookups succeed
        // and id is R.id.dobInput when the break runs. The message then ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
