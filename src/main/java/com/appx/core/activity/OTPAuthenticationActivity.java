package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Verifies the one-time code sent to the user's phone. */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public AuthenticationViewModel viewModel;
    public BindingViews binding;
    public String phoneNumber;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        viewModel = authViewModel;
        phoneNumber = getIntent().getStringExtra("phone");
        phone = phoneNumber;
        setContentView(com.appx.core.R.layout.activity_otp_authentication);
        binding = new BindingViews();
        binding.otpView = findViewById(com.appx.core.R.id.otp_auth_code);
        // Typing the code by hand is allowed only when the configuration says so.
        binding.otpView.setOnTouchListener(app.listeners.OtpTouchListener.INSTANCE);
        binding.verifyButton = findViewById(com.appx.core.R.id.otp_auth_verify);
        binding.resendButton = findViewById(com.appx.core.R.id.otp_auth_resend);
        binding.resendOtpButton = binding.resendButton;
        binding.voiceOtpButton = findViewById(com.appx.core.R.id.otp_auth_voice);
        binding.verifyButton.setOnClickListener(new app.listeners.OtpClickListener(this, 0));
        binding.resendButton.setOnClickListener(new app.listeners.ClickRouter(this, 18));
        binding.voiceOtpButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 20));
        findViewById(com.appx.core.R.id.otp_auth_back).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 20));
    }

    /** The backend's answer to a resend or a refused code: shown, and the buttons work again. */
    @Override
    public void onPaymentMessage(String message) {
        dismissProgress();
        binding.resendButton.setEnabled(true);
        binding.verifyButton.setEnabled(true);
        binding.voiceOtpButton.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public in.aabhasjindal.otptextview.OtpTextView otpView;
        public View resendButton;
        public View resendOtpButton;
        public View verifyButton;
        public View voiceOtpButton;
    }
    /** Result of the code check: a verified user (status 200 with user data) goes on to the main screen. */
    public void onSignInResponse(OTPSignInResponse response) {
        dismissProgress();
        if (response != null && response.getStatus() == 200 && response.getData() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (response != null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        showProgress();
    }

    /** Fills the code field with a code read from an SMS. */
    public static final class OtpReceivedListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        /** Puts a code read from an SMS into the code field. */
        public void onOtpReceived(String otp) {
            if (activity.binding != null && activity.binding.otpView != null) {
                activity.binding.otpView.setOTP(otp);
            }
        }
    }
}
