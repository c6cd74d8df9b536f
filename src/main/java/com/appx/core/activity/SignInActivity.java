/*
 * Builds the sign-in screen: onCreate takes the authentication view model, finds the two input
 * fields and attaches listener objects to the sign-in, forgot, chat, mail, call and sign-up views.
 * onActionClicked checks both fields locally before handing them to the view model, and the
 * success callback it passes replaces the whole task with MainActivity. onPaymentMessage shows
 * whatever text it gets as a short toast, and onActionClicked uses it for its own empty-field
 * warning.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import app.listeners.SignInClickListener2;
import com.appx.core.R;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-in by e-mail (or phone) and password, or a social account. */
public class SignInActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public Object g0;
    public CountDownTimer i0;
    public String signInExtra;
    public String signInOption;
    public SessionManager tokenStore;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // tokenStore is assigned the inherited loginManager reference itself, so both names reach
        // one SessionManager.
        tokenStore = loginManager;
        setContentView(R.layout.activity_sign_in);
        emailInput = findViewById(R.id.sign_in_email);
        passwordInput = findViewById(R.id.sign_in_password);
        // Each shared listener class gets this activity plus an int; the four SignInClickListener2
        // instances below differ only by that int.
        findViewById(R.id.sign_in_button).setOnClickListener(new app.listeners.SignInClickListener(this, 0));
        findViewById(R.id.sign_in_forgot).setOnClickListener(new SignInClickListener2(this, 0));
        findViewById(R.id.sign_in_chat).setOnClickListener(new SignInClickListener2(this, 1));
        findViewById(R.id.sign_in_mail).setOnClickListener(new SignInClickListener2(this, 2));
        findViewById(R.id.sign_in_call).setOnClickListener(new SignInClickListener2(this, 3));
        findViewById(R.id.sign_in_sign_up).setOnClickListener(
                view -> startActivity(new Intent(this, SignUpWithExtraFieldsActivity.class)));
    }

    @Override
    public void onPaymentMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The action (the sign-in button, SignInClickListener kind 0): the backend checks the email or phone and the password. */
    public void onActionClicked() {
        String login = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // A login of only spaces is empty after the trim, so it stops here with a toast and no
        // request is made.
        if (login.isEmpty() || password.isEmpty()) {
            onPaymentMessage("Enter your email and password");
            return;
        }
        // The lambda is handed to the view model to run after sign-in; the two flags clear the
        // existing task so Back from MainActivity cannot return here, and finish() ends this
        // screen as well.
        authenticationViewModel.signIn(login, password, this, () -> {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
