package app.ui;

/**
 * The home screen that is showing, kept in {@link ContentFragment#observer} so that other screens
 * (the profile) can refresh its greeting.
 */
public final class Helper {
    public final ContentFragment fragment;

    public Helper(ContentFragment fragment) {
        this.fragment = fragment;
    }
}
