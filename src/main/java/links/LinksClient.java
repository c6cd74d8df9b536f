package links;

import com.google.firebase.FirebaseApp;

/**
 * The dynamic-links client (the program's name for Firebase Dynamic Links' client, a library not
 * served here): the Firebase app whose API key its requests carry. No links service can be
 * reached here.
 */
public final class LinksClient {
    public final FirebaseApp app;

    public LinksClient(FirebaseApp app) {
        this.app = app;
    }
}
