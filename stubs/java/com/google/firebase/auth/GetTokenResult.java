package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's GetTokenResult (not served here): an ID token. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
