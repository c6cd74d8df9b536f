/*
 * Has the same shape as SignInResponse: a status, a message and a SignInResponse.UserData for the
 * account.
 */
package com.appx.core.model;

public class SignUpResponse {
    private int status;
    private String message;
    private SignInResponse.UserData data;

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
