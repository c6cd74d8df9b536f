/*
 * Carries the status, message and signed-in user data of an OTP sign-in. The constructor sets them
 * once, and getters only read them.
 */
package com.appx.core.model;

/**
 * Answer to an OTP sign-in.
 */
public class OTPSignInResponse {
    private int status;
    private String message;
    private SignInResponse.UserData data;

    /**
     * Stores the arguments as given, with no checks, so a null data value is kept.
     */
    public OTPSignInResponse(int status, String message, SignInResponse.UserData data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignInResponse.UserData getData() {
        return data;
    }
}
