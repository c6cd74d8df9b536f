/*
 * Handles two buttons of SignUpWithExtraFieldsActivity, chosen by kind. Kind 0 is the submit
 * action: it checks the terms box and then the fields in a fixed order, and stops at the first
 * failure with a Snackbar or toast. Only when all checks pass does it lock the submit button and
 * send the trimmed fields and an optional Base64 photo to the activity's AuthenticationViewModel.
 * Any other kind opens the photo dialog when camera and storage permission are both held, or else
 * asks for the first missing permission. Every read of the activity's lateinit-style fields is
 * guarded, so a field not yet set throws an uninitialized-property exception instead of a
 * NullPointerException.
 */
package app.listeners;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.paytm.pgsdk.e;

import app.form.AppUtils;
import app.ui.binding.ActivitySignUpBinding;
import app.ui.binding.OptionsBinding;
import app.runtime.KotlinIntrinsics;
import app.text.StringUtils;
import app.util.ValidationUtils;

public final class SignUpClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the submit action; every other value selects the photo-picker action.
     */
    public final int kind;
    public final SignUpWithExtraFieldsActivity activity;

    @Override
    public final void onClick(View view) {
        // Anything thrown in either branch, checked or not, leaves through the catch below with
        // its type unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // Terms must be accepted before anything else runs; otherwise only the
                    // fixed-text Snackbar at the end of this branch appears.
                    if (binding().termsCheckbox.isChecked()) {
                        AppUtils.hideKeyboard(this.activity);
                        // Stays false unless every check below passes, so a failed check shows
                        // exactly one message and sends nothing.
                        boolean isValid = false;
                        // When k_2.e(activity) returns false, a Snackbar appears and no field is
                        // checked.
                        if (!androidx.activity.k_2.e(this.activity)) {
                            Snackbar.make(binding().root, this.activity.getResources().getString(2132018053), Snackbar.LENGTH_SHORT).show();
                        } else {
                            String trimmedPassword = StringUtils.trim(String.valueOf(binding().password.getText())).toString();
                            // When e.o() is true, the trimmed password must match the activity's
                            // passwordPattern. Otherwise it only needs at least 6 characters, so
                            // "abc123" passes and "abc12" fails. An empty password fails under
                            // both rules.
                            if (!(e.o() ? !AppUtils.isNullOrEmpty(trimmedPassword) && this.activity.passwordPattern.matcher(trimmedPassword).matches() : !AppUtils.isNullOrEmpty(trimmedPassword) && trimmedPassword.length() >= 6)) {
                                // The toast text follows whichever password rule was applied
                                // above.
                                String stringToast = e.o()
                                        ? this.activity.getResources().getString(2132018125)
                                        : this.activity.getResources().getString(2132018124);
                                Toast.makeText(this.activity, stringToast, Toast.LENGTH_SHORT).show();
                            } else if (!ValidationUtils.isValidName(StringUtils.trim(binding().name.getText().toString()).toString())) {
                                // Name, phone and email are checked in that order, each trimmed
                                // first, and only the first failure is reported.
                                Snackbar.make(binding().root, this.activity.getResources().getString(2132017545), Snackbar.LENGTH_SHORT).show();
                            } else if (!ValidationUtils.isValidPhone(StringUtils.trim(binding().phone.getText().toString()).toString())) {
                                Snackbar.make(binding().root, this.activity.getResources().getString(2132018182), Snackbar.LENGTH_SHORT).show();
                            } else if (!ValidationUtils.isValidEmail(StringUtils.trim(binding().email.getText().toString()).toString())) {
                                Snackbar.make(binding().root, this.activity.getResources().getString(2132018180), Snackbar.LENGTH_SHORT).show();
                            } else {
                                // The alternate phone may be left empty; when given it must pass
                                // the phone rule.
                                String alternatePhone = StringUtils.trim(binding().alternatePhone.getText().toString()).toString();

                                if (!AppUtils.isNullOrEmpty(alternatePhone) && !ValidationUtils.isValidPhone(alternatePhone)) {
                                    // A bad alternate phone reuses the main phone's error message.
                                    Snackbar.make(binding().root, this.activity.getResources().getString(2132018182), Snackbar.LENGTH_SHORT).show();
                                } else if (e.I() && !ValidationUtils.isValidName(StringUtils.trim(binding().district.getText().toString()).toString())) {
                                    // The district is required and name-checked only while e.I()
                                    // is true; otherwise any district text is accepted and not
                                    // sent.
                                    Snackbar.make(binding().root, this.activity.getResources().getString(2132017524), Snackbar.LENGTH_SHORT).show();
                                } else if (e.d1() && binding().stateSpinner.getSelectedItemPosition() == 0) {
                                    // Spinner position 0 counts as no state chosen, so it is
                                    // rejected while e.d1() is true.
                                    Snackbar.make(binding().root, this.activity.getResources().getString(2132018192), Snackbar.LENGTH_SHORT).show();
                                } else {
                                    isValid = true;
                                }
                            }
                        }
                        if (isValid) {
                            String bitmapToBase64;
                            // Shows progress and disables the button before the request, so a
                            // second tap cannot send a duplicate sign-up. Nothing in this listener
                            // enables the button again.
                            binding().progressBar.setVisibility(View.VISIBLE);
                            binding().submitButton.setEnabled(false);
                            binding().submitButton.setClickable(false);
                            // With no photo chosen, no bitmap is read, and the value sent later
                            // becomes an empty string.
                            if (this.activity.imageUri != null) {
                                // Reads the full bitmap synchronously on the calling thread; a
                                // missing or unreadable URI throws, and the catch below rethrows
                                // it.
                                bitmapToBase64 = AppUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), this.activity.imageUri));
                            } else {
                                bitmapToBase64 = null;
                            }
                            AuthenticationViewModel authenticationViewModel = this.activity.authenticationViewModel;
                            // Throws if the activity has not set its view model yet, so the
                            // request is never made on a null model.
                            if (authenticationViewModel == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                            }
                            // Each value is re-read from its view and trimmed the same way the
                            // checks above did.
                            String contact = StringUtils.trim(binding().email.getText().toString()).toString();
                            String password = StringUtils.trim(String.valueOf(binding().password.getText())).toString();
                            String phoneNumberValidation = StringUtils.trim(binding().phone.getText().toString()).toString();
                            String userName = StringUtils.trim(binding().name.getText().toString()).toString();
                            String alternatePhoneNumberValidation = StringUtils.trim(binding().alternatePhone.getText().toString()).toString();
                            // State and district are sent as empty strings when their e.d1() or
                            // e.I() switch is off, matching the checks above that skip them.
                            String state = e.d1() ? binding().stateSpinner.getSelectedItem().toString() : "";
                            String district = "";
                            if (e.I()) {
                                district = StringUtils.trim(binding().district.getText().toString()).toString();
                            }
                            // Arguments are positional: email, password, phone, name, alternate
                            // phone, state, district, the two extra fields, the photo string, then
                            // the activity. The two extra fields are sent trimmed but never
                            // validated.
                            authenticationViewModel.signUpWithExtraFields2(contact, password, phoneNumberValidation, userName, alternatePhoneNumberValidation, state, district, StringUtils.trim(binding().firstExtraField.getText().toString()).toString(), StringUtils.trim(binding().secondExtraField.getText().toString()).toString(), !AppUtils.isNullOrEmpty(bitmapToBase64) ? bitmapToBase64 : "", this.activity);
                        }
                    } else {
                        Snackbar.make(binding().root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
                default: {
                    // Both permissions must be held before the picker dialog opens.
                    if (AppUtils.hasStoragePermission(this.activity) && AppUtils.hasCameraPermission(this.activity)) {
                        Dialog imageDialog = this.activity.imageDialog;
                        if (imageDialog == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        }
                        // checkNotNull fails fast if the dialog has no window, before the
                        // background is set.
                        Window window = imageDialog.getWindow();
                        KotlinIntrinsics.checkNotNull(window);
                        // A transparent window background leaves only the dialog's own layout
                        // visible.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        // Each click installs fresh listeners on both option buttons, replacing
                        // any earlier ones. The first option gets SignUpClickListener and the
                        // second gets SignUpImageClickListener, both with kind 1.
                        OptionsBinding optionsBinding = this.activity.optionsBinding;
                        if (optionsBinding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        }
                        ((Button) optionsBinding.firstOption).setOnClickListener(new SignUpClickListener(this.activity, 1));
                        OptionsBinding optionsBinding2 = this.activity.optionsBinding;
                        if (optionsBinding2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        }
                        ((Button) optionsBinding2.secondOption).setOnClickListener(new SignUpImageClickListener(this.activity, 1));
                        Dialog imageDialog2 = this.activity.imageDialog;
                        if (imageDialog2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        }
                        // The dialog is shown only after both option listeners are set, so a tap
                        // inside it reaches the new listeners.
                        imageDialog2.show();
                    } else if (!AppUtils.hasCameraPermission(this.activity)) {
                        // Camera permission is asked for first. Storage is requested only on a
                        // later click once camera permission is held, so one click launches at
                        // most one request.
                        ActivityResultLauncher<String> cameraPermission = this.activity.cameraPermission;
                        if (cameraPermission == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        }
                        cameraPermission.launch("android.permission.CAMERA");
                    } else if (!AppUtils.hasStoragePermission(this.activity)) {
                        ActivityResultLauncher<String> readStoragePermission = this.activity.readStoragePermission;
                        if (readStoragePermission == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        }
                        // Storage goes through AppUtils.requestStoragePermission with the
                        // launcher, not a permission string passed here.
                        AppUtils.requestStoragePermission(readStoragePermission);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws by itself; the throw keyword here only tells the compiler
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Reads the activity's binding, failing like an uninitialized lateinit property
    private ActivitySignUpBinding binding() {
        ActivitySignUpBinding binding = this.activity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public SignUpClickListener2(SignUpWithExtraFieldsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as those from MediaStore) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
