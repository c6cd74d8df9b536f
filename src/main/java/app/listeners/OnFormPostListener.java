package app.listeners;

/** Offline test form: the form was sent. */
public interface OnFormPostListener {
    void onFormPosted();

    default void onPostSuccess() {
    }
}
