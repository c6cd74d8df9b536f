package app.database;

/** A location in the realtime chat database, as a slash-separated path. */
public final class Reference {

    public final String path;

    public Reference(String path) {
        this.path = path;
    }

    public Reference child(String key) {
        return new Reference(path.isEmpty() ? key : path + "/" + key);
    }

    /** The last segment of the path. */
    public String getKey() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
