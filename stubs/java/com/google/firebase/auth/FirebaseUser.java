package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth, not
 * served here). Nobody is signed in here, so the code never holds one; it only names the type.
 */
public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract FirebaseApp getFirebaseApp();
}
