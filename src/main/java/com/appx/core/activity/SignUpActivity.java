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
    public static final Pattern V = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$");
    public static final Pattern pattern = V;
    public static final Pattern PASSWORD_PATTERN = V;
    public AuthenticationViewModel authenticationViewModel;
    public AuthenticationViewModel authViewModel;
    public Object currentUser;
    public String signUpExtra;
    public SignUpForm signUpForm = new SignUpForm();
    public SessionManager tokenStore;
    public SessionManager sessionManager;
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authViewModel = authenticationViewModel;
        tokenStore = loginManager;
        sessionManager = loginManager;
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText additionalEmail;
        public EditText alternateEmail;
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
        public String signUpOption;
    }
}
