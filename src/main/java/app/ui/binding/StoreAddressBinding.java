/*
 * Holds the views of the delivery-address form, and several views can be reached under two or
 * three field names. Only the public fourteen-argument constructor is open to callers. It passes
 * each view to the private constructor once per name the view goes by, so every alias field holds
 * the very same object as its partners. getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The delivery-address form. Its inputs are held by position (firstInput ... ninthInput) and by
 * what they hold: name, care-of, phone, second phone, address, landmark, city, pincode (the eighth,
 * locked once verified) and post office. submitButton is also button, firstInput also input1,
 * messageText also errorText, actionText also secondaryLabel, and root also rootLayout and variant
 * (the view a snackbar is shown on).
 */
public final class StoreAddressBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    /**
     * Same object as root but typed as View, so code using this field sees only View methods and
     * needs a cast for RelativeLayout ones.
     */
    public final View variant;
    public final Button submitButton;
    public final Button button;
    /**
     * firstInput, input1 and nameInput are one EditText, so text set through any of them is read
     * back through the others. For example, setting text on nameInput and then calling
     * firstInput.getText() returns that text.
     */
    public final EditText firstInput;
    public final EditText input1;
    public final EditText nameInput;
    public final TextView messageText;
    public final TextView errorText;
    public final EditText secondInput;
    public final EditText careOfInput;
    public final EditText thirdInput;
    public final EditText phoneInput;
    public final EditText fourthInput;
    public final EditText phone2Input;
    public final EditText fifthInput;
    public final EditText addressInput;
    public final EditText sixthInput;
    public final EditText landmarkInput;
    public final EditText seventhInput;
    public final EditText cityInput;
    public final EditText eighthInput;
    public final EditText pincodeInput;
    public final EditText ninthInput;
    public final EditText postInput;
    public final Spinner stateSpinner;
    public final TextView actionText;
    public final TextView secondaryLabel;

    /**
     * Takes all twenty-nine fields separately. Being private, it is called only by the constructor
     * below, which ties every alias to its partner.
     */
    private StoreAddressBinding(RelativeLayout root, RelativeLayout rootLayout, View variant, Button submitButton, Button button, EditText firstInput, EditText input1, EditText nameInput, TextView messageText, TextView errorText, EditText secondInput, EditText careOfInput, EditText thirdInput, EditText phoneInput, EditText fourthInput, EditText phone2Input, EditText fifthInput, EditText addressInput, EditText sixthInput, EditText landmarkInput, EditText seventhInput, EditText cityInput, EditText eighthInput, EditText pincodeInput, EditText ninthInput, EditText postInput, Spinner stateSpinner, TextView actionText, TextView secondaryLabel) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.variant = variant;
        this.submitButton = submitButton;
        this.button = button;
        this.firstInput = firstInput;
        this.input1 = input1;
        this.nameInput = nameInput;
        this.messageText = messageText;
        this.errorText = errorText;
        this.secondInput = secondInput;
        this.careOfInput = careOfInput;
        this.thirdInput = thirdInput;
        this.phoneInput = phoneInput;
        this.fourthInput = fourthInput;
        this.phone2Input = phone2Input;
        this.fifthInput = fifthInput;
        this.addressInput = addressInput;
        this.sixthInput = sixthInput;
        this.landmarkInput = landmarkInput;
        this.seventhInput = seventhInput;
        this.cityInput = cityInput;
        this.eighthInput = eighthInput;
        this.pincodeInput = pincodeInput;
        this.ninthInput = ninthInput;
        this.postInput = postInput;
        this.stateSpinner = stateSpinner;
        this.actionText = actionText;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Each argument appears in the delegation once per name it has. root and firstInput appear
     * three times. submitButton, messageText, actionText and the eight inputs after firstInput
     * each appear twice. stateSpinner appears once. In all, 14 arguments fill 29 fields.
     */
    public StoreAddressBinding(RelativeLayout root, Button submitButton, EditText firstInput, TextView messageText, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, EditText seventhInput, EditText eighthInput, EditText ninthInput, Spinner stateSpinner, TextView actionText) {
        this(root, root, root, submitButton, submitButton, firstInput, firstInput, firstInput, messageText, messageText, secondInput, secondInput, thirdInput, thirdInput, fourthInput, fourthInput, fifthInput, fifthInput, sixthInput, sixthInput, seventhInput, seventhInput, eighthInput, eighthInput, ninthInput, ninthInput, stateSpinner, actionText, actionText);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
