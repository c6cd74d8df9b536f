/*
 * Sets up the phone sign-up screen's state. onCreate keeps a reference to the activity itself and
 * gets the AuthenticationViewModel scoped to it. The binding views and the phone field are public,
 * are not assigned here, and are left for other code to fill.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-up by phone number and one-time code. */
public class OTPSignUpActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public OTPSignUpActivity deviceContext;
    public String phone;
    public AuthenticationViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceContext = this;
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        presenter = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText districtField;
        public EditText nameField;
        public View progressBar;
        public View root;
        public StateSpinnerViews stateSpinner;
        public View submitButton;

        public static final class StateSpinnerViews {
            public View selectedItem;
            public View selectedItemPosition;
        }
    }
}
