package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.NewSignUpPostModel;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ActionCallback2;

/**
 * Sign-up with the extra fields of the sign-up form, and sign-in with an account from another
 * provider: the backend answers, and its message goes to the screen.
 */
public class AuthenticationViewModel extends BaseViewModel {
    static final String SIGN_UP_RESPONSE = "SIGN_UP_RESPONSE";
    static final String RESET_EMAIL = "RESET_PASSWORD_EMAIL";

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    private void signUp(Object screen, Map<String, String> fields) {
        enqueue(screen, getApi().signUp(fields), body -> {
            save(SIGN_UP_RESPONSE, body);
            if (screen instanceof ActionCallback2) {
                ((ActionCallback2) screen).onPaymentMessage(body == null ? "" : body.getMessage());
            }
        }, () -> {
            if (screen instanceof ActionCallback2) {
                ((ActionCallback2) screen).onPaymentMessage("Sign up failed");
            }
        });
    }

    public void signUpWithExtraFields(Object screen, Object listener, NewSignUpPostModel model) {
        Map<String, String> fields = gson.fromJson(gson.toJsonTree(model),
                new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        signUp(screen, fields);
    }

    public void signUpWithExtraFields2(String email, String password, String phone, String name, String alternatePhone,
                                       String state, String district, String extraField1, String extraField2,
                                       String image, Object screen) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("alternate_phone", alternatePhone);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("extra_field_1", extraField1);
        fields.put("extra_field_2", extraField2);
        fields.put("image", image);
        signUp(screen, fields);
    }

    /** Signs in with the account another provider returned (none on this host: see its stand-in). */
    public void socialSignIn(Object screen, String name, String email, String password, String phone,
                             Object tokenStore, Object signInOption, Object signInExtra, int attempt,
                             Object account, Object extra) {
        String uid = account == null ? "" : String.valueOf(account);
        enqueue(screen, getApi().socialSignIn(name, uid, "", "", phone, email), body -> {
            if (screen instanceof ActionCallback2) {
                ((ActionCallback2) screen).onPaymentMessage(body == null ? "" : body.getMessage());
            }
        }, null);
    }

    /** Checks the one-time password sent to {@code phone}; the screen gets the sign-in answer. */
    public void verifyOTP(String phone, String otp, Object screen) {
        enqueue(screen, getApi().otpVerifyShort(phone, otp), body -> {
            save("OTP_SIGN_IN_RESPONSE", body);
            if (screen instanceof ActionCallback2) {
                ((ActionCallback2) screen).onPaymentMessage(body == null ? "" : body.getMessage());
            }
        }, null);
    }

    private void message(Object screen, String text) {
        if (screen instanceof ActionCallback2) {
            ((ActionCallback2) screen).onPaymentMessage(text == null ? "" : text);
        }
    }

    /** Sends a one-time password to {@code phone}. */
    public void getOTP(String phone, Object screen) {
        enqueue(screen, getApi().otpSend(phone, ""), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Could not send the code"));
    }

    /** Sends the one-time password again, by text or by call ({@code type}). */
    public void resendOtp(String phone, String type, Object screen) {
        enqueue(screen, getApi().resendOtpWithCall(phone, type), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Could not send the code"));
    }

    /** Checks that {@code email} has an account, and keeps it for the password reset. */
    public void verifyEmailForOtp(String email, Object screen) {
        prefs.edit().putString(RESET_EMAIL, email).apply();
        enqueue(screen, getApi().checkEmailForResetPassword(email), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Could not check the email"));
    }

    /** Sets a new password with the code sent for the email checked before. */
    public void resetPasswordVerifyOTP(String otp, String newPassword, Object screen) {
        enqueue(screen, getApi().changePasswordwithOtp(prefs.getString(RESET_EMAIL, ""), newPassword, otp),
                body -> message(screen, body == null ? "" : body.getMessage()), () -> message(screen, "Password not changed"));
    }

    /** Changes the password of {@code user} with the code the user was sent. */
    public void changePassword(String user, String newPassword, String otp, Object screen) {
        enqueue(screen, getApi().changePasswordwithOtp(user, newPassword, otp),
                body -> message(screen, body == null ? "" : body.getMessage()), () -> message(screen, "Password not changed"));
    }

    /** Updates the profile after its code was checked. */
    public void updateProfileThroughOTP(java.util.HashMap<String, String> params, Object screen) {
        enqueue(screen, getApi().update_profile1(params), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Profile not updated"));
    }

    /** Sign-up from the phone sign-up form. */
    public void makeUserToSignUp(Object screen, String phone, String name, String email, String additionalEmail,
                                 String course, String password, Object session, Object progressBar,
                                 Object button, String alternateEmail) {
        Map<String, String> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("email", email);
        fields.put("additional_email", additionalEmail);
        fields.put("course", course);
        fields.put("password", password);
        fields.put("alternate_email", alternateEmail);
        signUp(screen, fields);
    }
}
