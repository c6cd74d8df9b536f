/*
 * Each public method builds the request fields, calls the API from getApi(), and routes the
 * outcome back to a screen object. A screen implementing ActionCallback2 gets text through
 * onPaymentMessage, while a few specific activities get their own callbacks. Successful password
 * and one-time-code sign-ins write the user into the SessionManager singleton. A password reset
 * needs verifyEmailForOtp before resetPasswordVerifyOTP, because the email is kept in prefs
 * between the two calls.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.SignInResponse;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ActionCallback2;
import app.form.SessionManager;

/**
 * Sign-up, sign-in (email or phone and password, a one-time code, or an account from another
 * provider) and password resets: the backend answers, and its message goes to the screen; a
 * sign-in keeps the user in the session.
 */
public class AuthenticationViewModel extends BaseViewModel {
    /**
     * The key passed to save() together with the sign-up answer body.
     */
    static final String SIGN_UP_RESPONSE = "SIGN_UP_RESPONSE";
    /**
     * The prefs key that links the two reset steps. verifyEmailForOtp writes the email here and
     * resetPasswordVerifyOTP reads it back, so an empty email is sent if the first step never ran.
     */
    static final String RESET_EMAIL = "RESET_PASSWORD_EMAIL";

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by all three sign-up entry points. On a successful answer, the body is saved even
     * when it is null, and its message (or an empty string) goes to the screen. Otherwise the
     * error body's "message" is shown, falling back to a fixed text; a network failure shows only
     * the fixed text.
     */
    private void signUp(Object screen, Map<String, String> fields) {
        getApi().signUp(fields).enqueue(new app.api.ApiCallback<com.appx.core.model.SignUpResponse>() {
            @Override
            public void onResponse(app.api.Call<com.appx.core.model.SignUpResponse> call,
                                   app.api.ApiResponse<com.appx.core.model.SignUpResponse> response) {
                if (response.isSuccessful()) {
                    save(SIGN_UP_RESPONSE, response.body);
                    message(screen, response.body == null ? "" : response.body.getMessage());
                } else {
                    message(screen, errorMessage(response.errorBody, "Sign up failed"));
                }
            }

            @Override
            public void onFailure(app.api.Call<com.appx.core.model.SignUpResponse> call, Throwable t) {
                message(screen, "Sign up failed");
            }
        });
    }

    public void signUpWithExtraFields(Object screen, Object listener, NewSignUpPostModel model) {
        // Round-trips the model through Gson to get a flat field map. toJsonTree reads its fields
        // and fromJson turns each value into a string, so numbers and booleans arrive in their
        // string form.
        Map<String, String> fields = gson.fromJson(gson.toJsonTree(model),
                new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        signUp(screen, fields);
    }

    public void signUpWithExtraFields2(String email, String password, String phone, String name, String alternatePhone,
                                       String state, String district, String extraField1, String extraField2,
                                       String image, Object screen) {
        // The keys are the form field names sent to the backend. HashMap accepts null values, so a
        // null argument becomes a null entry here rather than an error.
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
        // A null account gives an empty uid; otherwise the String.valueOf form of the account is
        // sent as the uid.
        String uid = account == null ? "" : String.valueOf(account);
        // The answer's message reaches only a screen that implements ActionCallback2. null is
        // passed as the failure action, so this method supplies no failure text of its own.
        enqueue(screen, getApi().socialSignIn(name, uid, "", "", phone, email), body -> {
            if (screen instanceof ActionCallback2) {
                ((ActionCallback2) screen).onPaymentMessage(body == null ? "" : body.getMessage());
            }
        }, null);
    }

    /**
     * Signs in with an email (or phone) and password: on success the session keeps the user and
     * {@code onSignedIn} runs; a refusal's message goes to the screen.
     */
    public void signIn(String email, String password, Object screen, Runnable onSignedIn) {
        // The session's device token travels with the credentials, and the fourth argument is
        // always sent as an empty string.
        getApi().signIn(email, password, SessionManager.getInstance().getDeviceToken(), "").enqueue(new app.api.ApiCallback<SignInResponse>() {
            @Override
            public void onResponse(app.api.Call<SignInResponse> call, app.api.ApiResponse<SignInResponse> response) {
                SignInResponse.UserData user = response.body == null ? null : response.body.getData();
                // Success needs both a successful answer and a non-null data object. A successful
                // answer without data goes to the error branch, where a null errorBody makes
                // errorMessage catch the resulting exception and return "Sign in failed".
                if (response.isSuccessful() && user != null) {
                    // The session is written before onSignedIn runs, so the callback can already
                    // read the new user id and token.
                    keepSession(user);
                    onSignedIn.run();
                } else {
                    message(screen, errorMessage(response.errorBody, "Sign in failed"));
                }
            }

            @Override
            public void onFailure(app.api.Call<SignInResponse> call, Throwable t) {
                message(screen, "Sign in failed");
            }
        });
    }

    /** The "message" of an error answer's JSON body, else {@code fallback}. */
    private String errorMessage(okhttp3.ResponseBody errorBody, String fallback) {
        // Any failure lands in the catch and yields the fallback: a null body, an unreadable
        // stream, non-JSON text, or a missing or non-string message. Example: {"message":"Wrong
        // password"} returns "Wrong password", while {"error":"x"} makes get return null, and the
        // fallback is returned.
        try {
            com.google.gson.JsonObject body = gson.fromJson(errorBody.string(), com.google.gson.JsonObject.class);
            return body.get("message").getAsString();
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Checks the one-time password sent to {@code phone}; the screen gets the sign-in answer. */
    public void verifyOTP(String phone, String otp, Object screen) {
        getApi().otpVerifyShort(phone, otp).enqueue(new app.api.ApiCallback<OTPSignInResponse>() {
            @Override
            public void onResponse(app.api.Call<OTPSignInResponse> call, app.api.ApiResponse<OTPSignInResponse> response) {
                OTPSignInResponse body = response.body;
                // A refused call or an empty body ends here with the error text. Nothing is saved
                // and the session is left untouched.
                if (!response.isSuccessful() || body == null) {
                    message(screen, errorMessage(response.errorBody, "Wrong OTP"));
                    return;
                }
                // The whole answer is saved even when it carries no user data. The session is
                // updated only when data is present.
                save("OTP_SIGN_IN_RESPONSE", body);
                if (body.getData() != null) {
                    keepSession(body.getData());
                }
                // The OTP authentication screen gets the full answer through onSignInResponse; any
                // other screen sees only its message.
                if (screen instanceof com.appx.core.activity.OTPAuthenticationActivity) {
                    ((com.appx.core.activity.OTPAuthenticationActivity) screen).onSignInResponse(body);
                } else {
                    message(screen, body.getMessage());
                }
            }

            @Override
            public void onFailure(app.api.Call<OTPSignInResponse> call, Throwable t) {
                message(screen, "Wrong OTP");
            }
        });
    }

    /** Keeps the signed-in user in the session. */
    private static void keepSession(SignInResponse.UserData user) {
        // Overwrites five session fields from the answer, passing any null values to the setters
        // as they are.
        SessionManager session = SessionManager.getInstance();
        session.setUserId(user.getUserid());
        session.setName(user.getName());
        session.setEmail(user.getEmail());
        session.setPhone(user.getPhone());
        session.setToken(user.getToken());
    }

    private void message(Object screen, String text) {
        // Screens that do not implement ActionCallback2 get nothing. Null text becomes an empty
        // string, so the callback never receives null.
        if (screen instanceof ActionCallback2) {
            ((ActionCallback2) screen).onPaymentMessage(text == null ? "" : text);
        }
    }

    /** Sends a one-time password to {@code phone}. */
    public void getOTP(String phone, Object screen) {
        // The second otpSend argument is sent empty. OTPSignInActivity is told through onOtpSent
        // that the code went out; any other screen gets the answer's message instead.
        enqueue(screen, getApi().otpSend(phone, ""), body -> {
            if (screen instanceof com.appx.core.activity.OTPSignInActivity) {
                ((com.appx.core.activity.OTPSignInActivity) screen).onOtpSent();
            } else {
                message(screen, body == null ? "" : body.getMessage());
            }
        }, () -> message(screen, "Could not send the code"));
    }

    /** Sends the one-time password again, by text or by call ({@code type}). */
    public void resendOtp(String phone, String type, Object screen) {
        // type selects text or call delivery and is passed to the backend unchanged.
        enqueue(screen, getApi().resendOtpWithCall(phone, type), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Could not send the code"));
    }

    /** Checks that {@code email} has an account, and keeps it for the password reset. */
    public void verifyEmailForOtp(String email, Object screen) {
        // The email is stored before the check runs, so it stays stored even when the account
        // check fails, and the later reset step still sends it.
        prefs.edit().putString(RESET_EMAIL, email).apply();
        enqueue(screen, getApi().checkEmailForResetPassword(email), body -> {
            if (screen instanceof com.appx.core.activity.ForgotPasswordActivity) {
                ((com.appx.core.activity.ForgotPasswordActivity) screen).onCodeSent(email);
            } else {
                message(screen, body == null ? "" : body.getMessage());
            }
        }, () -> message(screen, "No account with this email"));
    }

    /** Sets a new password with the code sent for the email checked before. */
    public void resetPasswordVerifyOTP(String otp, String newPassword, Object screen) {
        // An empty string is sent as the email if no email was stored by verifyEmailForOtp.
        enqueue(screen, getApi().changePasswordwithOtp(prefs.getString(RESET_EMAIL, ""), newPassword, otp), body -> {
            String text = body == null ? "" : body.getMessage();
            // ForgotPasswordActivity receives the text through onPasswordReset and other screens
            // through message(). Both get an empty string when the body is null.
            if (screen instanceof com.appx.core.activity.ForgotPasswordActivity) {
                ((com.appx.core.activity.ForgotPasswordActivity) screen).onPasswordReset(text);
            } else {
                message(screen, text);
            }
        }, () -> message(screen, "Password not changed"));
    }

    /** Changes the password of {@code user} with the code the user was sent. */
    public void changePassword(String user, String newPassword, String otp, Object screen) {
        // Uses the same endpoint as the reset flow, but the account is named by the caller instead
        // of being read from prefs.
        enqueue(screen, getApi().changePasswordwithOtp(user, newPassword, otp),
                body -> message(screen, body == null ? "" : body.getMessage()), () -> message(screen, "Password not changed"));
    }

    /** Updates the profile after its code was checked. */
    public void updateProfileThroughOTP(java.util.HashMap<String, String> params, Object screen) {
        // params go to the backend exactly as given; only the answer's message comes back to the
        // screen.
        enqueue(screen, getApi().update_profile1(params), body -> message(screen, body == null ? "" : body.getMessage()),
                () -> message(screen, "Profile not updated"));
    }

    /** Sign-up from the phone sign-up form. */
    public void makeUserToSignUp(Object screen, String phone, String name, String email, String additionalEmail,
                                 String course, String password, Object session, Object progressBar,
                                 Object button, String alternateEmail) {
        // The seven fields go through the shared signUp path, so the answer is saved and shown the
        // same way as for the other sign-up forms.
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
