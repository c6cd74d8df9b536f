/*
 * Sign-up form. onCreate inflates SignUpBinding and fills the gender spinner with three fixed
 * choices. It wires the birth-date field to ClickDispatcher kind 19 and the sign-up button to
 * ClickRouter kind 17. The backend's reply comes through onPaymentMessage, which hides the
 * progress bar, turns the button back on and shows the text through showError.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.SignUpBinding;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-up form (newer layout). */
public class NewSignUpActivity extends CustomAppCompatActivity {
    public SignUpBinding binding;
    public NewSignUpPostModel postModel;
    public AuthenticationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The choices stay in this fixed order, so position 0, Male, is selected until the user
        // picks another.
        binding.genderSpinner.setAdapter(new android.widget.ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, new String[]{"Male", "Female", "Other"}));
        binding.dobInput.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 19));
        binding.signUpButton.setOnClickListener(new app.listeners.ClickRouter(this, 17));
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The backend's answer to the sign-up: shown, and the form can be sent again. */
    @Override
    public void onPaymentMessage(String message) {
        binding.progressBar.setVisibility(android.view.View.GONE);
        // Both enabled and clickable are restored so the button can send the form again.
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        showError(message);
    }
}
