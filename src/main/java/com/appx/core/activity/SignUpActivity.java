/*
 * Sets up the sign-up form: onCreate gets the authentication view model, collects the form's views
 * into a BindingViews holder, and fills the state spinner with a leading prompt followed by the
 * names from the states array. Whether that spinner shows depends on the result of e.d1(). Clicks
 * on sign-up, sign-in and call go to listener objects that receive this activity, and
 * onPaymentMessage resets the progress bar and button before toasting its text. Several fields
 * hold one object under two names: the pattern, the view model and the session manager.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.regex.Pattern;

/** Sign-up form. */
public class SignUpActivity extends CustomAppCompatActivity {
    /**
     * The three lookaheads demand at least one digit, one lowercase and one uppercase ASCII
     * letter, and .{8,} demands eight or more characters in all; "Passw0rd" matches, "password1"
     * fails for lack of an uppercase letter.
     */
    public static final Pattern V = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$");
    /**
     * pattern and PASSWORD_PATTERN are the same Pattern instance as V;
     * SignUpWithExtraFieldsActivity reads PASSWORD_PATTERN.
     */
    public static final Pattern pattern = V;
    public static final Pattern PASSWORD_PATTERN = V;
    public AuthenticationViewModel authenticationViewModel;
    public AuthenticationViewModel authViewModel;
    public Object currentUser;
    public String signUpExtra;
    /**
     * Initialised at construction, so signUpForm itself is never null, though its signUpOption
     * starts null.
     */
    public SignUpForm signUpForm = new SignUpForm();
    public SessionManager tokenStore;
    public SessionManager sessionManager;
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // authViewModel and authenticationViewModel refer to one instance, as do tokenStore,
        // sessionManager and loginManager below.
        authViewModel = authenticationViewModel;
        tokenStore = loginManager;
        sessionManager = loginManager;
        setContentView(com.appx.core.R.layout.activity_sign_up);
        // onPaymentMessage dereferences binding and its views, so it is only usable once this
        // block has run.
        binding = new BindingViews();
        binding.rootLayout = findViewById(com.appx.core.R.id.sign_up_root);
        binding.nameInput = findViewById(com.appx.core.R.id.sign_up_name);
        binding.emailInput = findViewById(com.appx.core.R.id.sign_up_email);
        binding.mobileInput = findViewById(com.appx.core.R.id.sign_up_phone);
        binding.passwordInput = findViewById(com.appx.core.R.id.sign_up_password);
        binding.additionalEmail = findViewById(com.appx.core.R.id.sign_up_additional_email);
        binding.alternateEmail = findViewById(com.appx.core.R.id.sign_up_alternate_email);
        binding.courseSpinner = findViewById(com.appx.core.R.id.sign_up_course);
        // The state choice (entry 0 is its hint); it is asked only when state selection is on.
        java.util.List<String> states = new java.util.ArrayList<>();
        // Position 0 is the prompt, so with n state names the spinner holds n + 1 entries and a
        // choice at position k is entry k - 1 of the array.
        states.add("Select State");
        java.util.Collections.addAll(states, getResources().getStringArray(com.appx.core.R.array.states));
        binding.courseSpinner.setAdapter(new app.listeners.SignUpSpinnerAdapter(this, this, states));
        // GONE keeps the spinner in the view tree but takes away its space; the decision is made
        // once here from e.d1().
        binding.courseSpinner.setVisibility(com.paytm.pgsdk.e.d1() ? View.VISIBLE : View.GONE);
        binding.termsCheckBox = findViewById(com.appx.core.R.id.sign_up_terms);
        binding.progressBar = findViewById(com.appx.core.R.id.sign_up_progress);
        binding.signUpButton = findViewById(com.appx.core.R.id.sign_up_button);
        // Each listener class takes this activity and an int that selects its behaviour inside
        // that class.
        binding.signUpButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 29));
        findViewById(com.appx.core.R.id.sign_up_sign_in).setOnClickListener(new app.listeners.ClickDispatcher2(this, 0));
        findViewById(com.appx.core.R.id.sign_up_call).setOnClickListener(new app.listeners.ActionClickListener(this, 27));
    }

    /** The backend's answer to the sign-up: shown, and the form can be sent again. */
    @Override
    public void onPaymentMessage(String message) {
        // setEnabled and setClickable are separate View flags; both are set back to true so the
        // button accepts taps whichever of them was turned off.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText additionalEmail;
        public EditText alternateEmail;
        /**
         * Holds the state spinner that onCreate fills.
         */
        public Spinner courseSpinner;
        public EditText emailInput;
        public EditText mobileInput;
        public EditText nameInput;
        public EditText passwordInput;
        public View progressBar;
        public View rootLayout;
        public View signUpButton;
        public CompoundButton termsCheckBox;

    }
    /** The sign-up option chosen on the form. */
    public static final class SignUpForm {
        /**
         * Starts null; nothing in this class sets it.
         */
        public String signUpOption;
    }
}
