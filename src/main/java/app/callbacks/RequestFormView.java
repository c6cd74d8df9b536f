package app.callbacks;

/** Request form screen: the result message. */
public interface RequestFormView {
    void showToast(String message);
}
