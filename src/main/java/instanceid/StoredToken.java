package instanceid;

/** An instance-id token as stored on the device: its text, and the store's own record of it. */
public final class StoredToken {
    public final String token;
    /** The store's record (firebase-iid's own token entry), or null when none is stored. */
    public final Object record;

    public StoredToken(String token, Object record) {
        this.token = token;
        this.record = record;
    }
}
