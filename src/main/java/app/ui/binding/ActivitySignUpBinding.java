/*
 * Looks up the views of the sign-up screen with extra fields and keeps them for the screen's code.
 * inflate builds the layout with no parent and hands it to bind. bind finds twelve views in a
 * fixed order inside a labelled block: any failed lookup breaks out to a single throw, and id
 * still holds the id just tried, so the message names that view. Only when every lookup succeeds
 * does it return, so a binding made by bind has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Views of the sign-up screen with extra fields (layout R.layout.activity_sign_up_extra_fields).
 */
public final class ActivitySignUpBinding {
    /**
     * The inflated layout itself, returned by getRoot.
     */
    public final View root;
    public final EditText name;
    public final EditText phone;
    public final EditText email;
    public final EditText password;
    public final EditText alternatePhone;
    public final EditText district;
    public final Spinner stateSpinner;
    public final EditText firstExtraField;
    public final EditText secondExtraField;
    public final CheckBox termsCheckbox;
    public final ProgressBar progressBar;
    public final Button submitButton;

    /**
     * Performs no checks, so only bind guarantees that every field is non-null.
     */
    public ActivitySignUpBinding(View root, EditText name, EditText phone, EditText email, EditText password, EditText alternatePhone, EditText district, Spinner stateSpinner, EditText firstExtraField, EditText secondExtraField, CheckBox termsCheckbox, ProgressBar progressBar, Button submitButton) {
        this.root = root;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.alternatePhone = alternatePhone;
        this.district = district;
        this.stateSpinner = stateSpinner;
        this.firstExtraField = firstExtraField;
        this.secondExtraField = secondExtraField;
        this.termsCheckbox = termsCheckbox;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the view unattached, so the caller has to place getRoot
        // itself.
        return bind(inflater.inflate(R.layout.activity_sign_up_extra_fields, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static ActivitySignUpBinding bind(View rootView) {
        // Starts at 0 only to be definitely assigned; every break comes after id is set, so the
        // throw never sees 0.
        int id = 0;
        // A break from this labelled block jumps straight to the throw below; the successful path
        // returns inside the block, so the throw runs only when a view is missing.
        missingId: {
            // id is set before each lookup; this order is what makes the message name the right
            // view. Example: if R.id.email is missing, name and phone are found, id then holds
            // R.id.email and the break reports it.
            id = R.id.name;
            EditText name = ViewFinder.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = ViewFinder.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.email;
            EditText email = ViewFinder.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.password;
            EditText password = ViewFinder.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.alternatePhone;
            EditText alternatePhone = ViewFinder.findChildViewById(rootView, id);
            if (alternatePhone == null) {
                break missingId;
            }
            id = R.id.district;
            EditText district = ViewFinder.findChildViewById(rootView, id);
            if (district == null) {
                break missingId;
            }
            // The single Spinner in the set; the state choice comes from here, not from a text
            // field.
            id = R.id.stateSpinner;
            Spinner stateSpinner = ViewFinder.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.firstExtraField;
            EditText firstExtraField = ViewFinder.findChildViewById(rootView, id);
            if (firstExtraField == null) {
                break missingId;
            }
            id = R.id.secondExtraField;
            EditText secondExtraField = ViewFinder.findChildViewById(rootView, id);
            if (secondExtraField == null) {
                break missingId;
            }
            // The lookups after this continue in the same set-then-check pattern, so a new view
            // added to the layout needs both lines in this sequence.
            id = R.id.termsCheckbox;
            CheckBox termsCheckbox = ViewFinder.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewFinder.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned a view.
            return new ActivitySignUpBinding(rootView, name, phone, email, password, alternatePhone, district, stateSpinner, firstExtraField, secondExtraField, termsCheckbox, progressBar, submitButton);
        }
        // Example message: the text followed by the missing view's package:type/entry name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
