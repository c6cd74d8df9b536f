package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's AuthResult (not served here): the signed-in user. */
public interface AuthResult {
    FirebaseUser getUser();
}
