/*
 * Holds the views of the help screen in final fields, so callers use a field instead of looking
 * each view up. The private constructor is the only place the fields are set. The public
 * constructor takes a single spinner and forwards it twice, as both issueTypeSpinner and
 * categorySpinner, so a holder built through it has both fields pointing at the same Spinner.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The help screen: contact fields, issue-type spinner, picked image and the action buttons
 * (tutorial, call us, submit, upload, Telegram, WhatsApp).
 */
public final class HelpBinding {
    /**
     * The top-level ScrollView of the screen, returned unchanged by getRoot.
     */
    public final ScrollView root;
    public final TextView tutorialButton;
    public final TextView callUsButton;
    public final EditText descriptionInput;
    public final ImageView image;
    public final Spinner issueTypeSpinner;
    /**
     * From the public constructor this is the same object as issueTypeSpinner, so an adapter or
     * selection listener set on one applies to the other as well.
     */
    public final Spinner categorySpinner;
    public final EditText emailInput;
    public final ImageView circleImage;
    public final EditText phoneInput;
    public final EditText nameInput;
    public final LinearLayout submitButton;
    public final LinearLayout uploadButton;
    public final LinearLayout telegramButton;
    public final LinearLayout whatsappButton;

    /**
     * Takes a separate category spinner, but being private it is reached only through the public
     * constructor below, which supplies issueTypeSpinner in that slot.
     */
    private HelpBinding(ScrollView root, TextView tutorialButton, TextView callUsButton, EditText descriptionInput, ImageView image, Spinner issueTypeSpinner, Spinner categorySpinner, EditText emailInput, ImageView circleImage, EditText phoneInput, EditText nameInput, LinearLayout submitButton, LinearLayout uploadButton, LinearLayout telegramButton, LinearLayout whatsappButton) {
        this.root = root;
        this.tutorialButton = tutorialButton;
        this.callUsButton = callUsButton;
        this.descriptionInput = descriptionInput;
        this.image = image;
        this.issueTypeSpinner = issueTypeSpinner;
        this.categorySpinner = categorySpinner;
        this.emailInput = emailInput;
        this.circleImage = circleImage;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.uploadButton = uploadButton;
        this.telegramButton = telegramButton;
        this.whatsappButton = whatsappButton;
    }

    /**
     * Takes fourteen views, one fewer than the private constructor, and the sixth fills both
     * spinner slots; for example, passing spinner S gives issueTypeSpinner == categorySpinner ==
     * S.
     */
    public HelpBinding(ScrollView root, TextView tutorialButton, TextView callUsButton, EditText descriptionInput, ImageView image, Spinner issueTypeSpinner, EditText emailInput, ImageView circleImage, EditText phoneInput, EditText nameInput, LinearLayout submitButton, LinearLayout uploadButton, LinearLayout telegramButton, LinearLayout whatsappButton) {
        this(root, tutorialButton, callUsButton, descriptionInput, image, issueTypeSpinner, issueTypeSpinner, emailInput, circleImage, phoneInput, nameInput, submitButton, uploadButton, telegramButton, whatsappButton);
    }

    public ScrollView getRoot() {
        return root;
    }
}
