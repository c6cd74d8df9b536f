package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's ServerValue (com.google.firebase:firebase-database,
 * not served here): the placeholder a server turns into its time on write. No database server is
 * reached here, so nothing turns it into a time.
 */
public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
