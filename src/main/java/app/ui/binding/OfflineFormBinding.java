/*
 * Holds the offline test form's views in final fields and also exposes six non-final EditText
 * alias fields for contact inputs. The constructor first stores every view under its own parameter
 * name. It then points each alias at one of those same EditText objects, so an alias and its
 * source field read and write one widget.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/**
 * The offline test form: personal fields, the choice spinners, the enrolled yes/no radio buttons
 * and the submit (next) button.
 */
public final class OfflineFormBinding {
    public final RelativeLayout root;
    public final EditText age;
    public final EditText caste;
    public final EditText category;
    public final Spinner district;
    public final EditText dob;
    public final EditText fatherName;
    public final LinearLayout layout;
    public final Spinner examCenter;
    public final EditText gender;
    public final Spinner language1;
    public final Spinner language2;
    public final EditText maritalStatus;
    public final Button submitButton;
    public final RadioGroup radioGroup;
    public final RadioButton enrolledYesButton;
    public final RadioButton enrolledNoButton;
    public final Spinner exam;
    public final Spinner option;
    public final Spinner tehsil;
    public final LinearLayout validityLayout;
    /**
     * The contact inputs that the form's validator (ClickDispatcher2 kind 24) reads: the text
     * fields of the constructor under the names of what they hold.
     */
    public EditText nameField;
    public EditText mobileField;
    public EditText confirmMobileField;
    public EditText emailField;
    public EditText careOfField;
    public EditText addressField;

    /**
     * Takes twenty-one views; dob is the only one of the seven EditTexts that gets no alias.
     */
    public OfflineFormBinding(RelativeLayout root, EditText age, EditText caste, EditText category, Spinner district, EditText dob, EditText fatherName, LinearLayout layout, Spinner examCenter, EditText gender, Spinner language1, Spinner language2, EditText maritalStatus, Button submitButton, RadioGroup radioGroup, RadioButton enrolledYesButton, RadioButton enrolledNoButton, Spinner exam, Spinner option, Spinner tehsil, LinearLayout validityLayout) {
        this.root = root;
        this.age = age;
        this.caste = caste;
        this.category = category;
        this.district = district;
        this.dob = dob;
        this.fatherName = fatherName;
        this.layout = layout;
        this.examCenter = examCenter;
        this.gender = gender;
        this.language1 = language1;
        this.language2 = language2;
        this.maritalStatus = maritalStatus;
        this.submitButton = submitButton;
        this.radioGroup = radioGroup;
        this.enrolledYesButton = enrolledYesButton;
        this.enrolledNoButton = enrolledNoButton;
        this.exam = exam;
        this.option = option;
        this.tehsil = tehsil;
        this.validityLayout = validityLayout;
        // Aliases are assigned last, from the parameters: age to addressField, caste to
        // careOfField, category to confirmMobileField, fatherName to emailField, gender to
        // nameField and maritalStatus to mobileField. Because the aliases are not final, a caller
        // may later repoint one without changing the original field.
        this.addressField = age;
        this.careOfField = caste;
        this.confirmMobileField = category;
        this.emailField = fatherName;
        this.nameField = gender;
        this.mobileField = maritalStatus;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
