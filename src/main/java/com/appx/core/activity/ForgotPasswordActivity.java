package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Password reset by a one-time code sent to the user's e-mail. */
public class ForgotPasswordActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public AuthenticationViewModel presenter;
    public BindingViews binding;
    public String newPassword;
    public String otp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        presenter = authViewModel;
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View emailField;
        public View errorView;
        public View firstStepLayout;
        public View newPasswordInput;
        public View otpInput;
        public View secondStepLayout;
        public View statusText;
    }
    /** Shows the progress dialog with this message. */
    public void showProgressDialog(String message) {
        showProgress();
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }
}
