/*
 * Two-step password reset screen: onCreate binds the layout's views into a BindingViews holder and
 * attaches click listeners to the send, reset and back buttons. onCodeSent moves from the e-mail
 * step to the code-and-password step, and onPasswordReset shows the result message and closes the
 * screen. authViewModel and presenter hold the same view model instance. Both result callbacks
 * dismiss any progress dialog opened through showProgressDialog.
 */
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
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes, so a pending request is kept when the screen is recreated.
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // presenter is only an alias here, so code reaching the view model through either field
        // uses one object.
        presenter = authViewModel;
        setContentView(com.appx.core.R.layout.activity_forgot_password);
        binding = new BindingViews();
        binding.firstStepLayout = findViewById(com.appx.core.R.id.forgot_first_step);
        binding.secondStepLayout = findViewById(com.appx.core.R.id.forgot_second_step);
        binding.emailField = findViewById(com.appx.core.R.id.forgot_email);
        binding.statusText = findViewById(com.appx.core.R.id.forgot_status);
        binding.otpInput = findViewById(com.appx.core.R.id.forgot_otp);
        binding.newPasswordInput = findViewById(com.appx.core.R.id.forgot_new_password);
        binding.errorView = findViewById(com.appx.core.R.id.forgot_error);
        findViewById(com.appx.core.R.id.forgot_send).setOnClickListener(new app.listeners.ActionClickListener(this, 12));
        findViewById(com.appx.core.R.id.forgot_reset).setOnClickListener(new app.listeners.ClickRouter(this, 12));
        findViewById(com.appx.core.R.id.forgot_back).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 13));
    }

    /** The account was found and a code sent: the second step (code and new password) shows. */
    public void onCodeSent(String email) {
        dismissProgress();
        ((android.widget.TextView) binding.statusText).setText("Enter the code sent for " + email);
        // Hiding the first step while showing the second means only one step is visible at a time
        // once the code has been sent.
        binding.firstStepLayout.setVisibility(View.GONE);
        binding.secondStepLayout.setVisibility(View.VISIBLE);
    }

    /** The new password is stored: the screen closes. */
    public void onPasswordReset(String message) {
        // Routing through onPaymentMessage dismisses the progress dialog before the toast; finish
        // then closes this screen.
        onPaymentMessage(message);
        finish();
    }

    @Override
    public void onPaymentMessage(String message) {
        dismissProgress();
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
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
        // The message is set only when progressDialog is non-null after showProgress; otherwise it
        // is dropped.
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }
}
