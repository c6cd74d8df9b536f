/*
 * First step of sign-in by phone code. onCreate binds the phone field and wires three buttons:
 * send to ClickDispatcher kind 21, password sign-in to c_2 kind 21 and back to ClickRouter kind
 * 19. When the code is sent, onOtpSent closes the progress dialog and opens
 * OTPAuthenticationActivity for phoneNumber. A backend message closes the dialog and shows as a
 * toast.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-in by phone number and one-time code; "activity" names the screen that opened it. */
public class OTPSignInActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public BindingViews binding;
    /**
     * Nothing in this class sets phoneNumber, so it stays null unless a listener fills it before
     * onOtpSent.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        setContentView(R.layout.activity_otp_sign_in);
        // The progress dialog is created before any listener can run, because both callbacks
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        binding = new BindingViews();
        binding.phoneInput = findViewById(R.id.otp_sign_in_phone);
        findViewById(R.id.otp_sign_in_send).setOnClickListener(new ClickDispatcher(this, 21));
        findViewById(R.id.otp_sign_in_with_password).setOnClickListener(new c_2(this, 21));
        findViewById(R.id.otp_sign_in_back).setOnClickListener(new app.listeners.ClickRouter(this, 19));
    }

    /** The code was sent: the code screen opens for this phone number. */
    public void onOtpSent() {
        progressDialog.dismiss();
        // The number travels as the "phone" extra, which OTPAuthenticationActivity reads. This
        // screen is not finished, so back returns to it.
        startActivity(new Intent(this, OTPAuthenticationActivity.class).putExtra("phone", phoneNumber));
    }

    @Override
    public void onPaymentMessage(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View phoneInput;
    }
}
