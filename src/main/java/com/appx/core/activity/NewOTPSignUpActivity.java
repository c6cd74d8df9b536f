/*
 * Holds the state of the one-time-code sign-up screen. onCreate only obtains the
 * AuthenticationViewModel as presenter. Nothing here sets a layout or fills binding or phone, so
 * both start out null.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-up of a user verified by a one-time code. */
public class NewOTPSignUpActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public String phone;
    public AuthenticationViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this activity, so a configuration change hands back the same
        // view model.
        presenter = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View districtField;
        public View emailField;
        public View info1Field;
        public View info2Field;
        public View nameField;
        public View passwordField;
        public View progressBar;
        public View root;
        public View stateSpinner;
        public View submitButton;
    }
}
