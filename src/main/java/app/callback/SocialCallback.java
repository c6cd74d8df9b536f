package app.callback;

/** Social links panel of the content home screen. */
public interface SocialCallback {
    void onSocialsHidden();
}
