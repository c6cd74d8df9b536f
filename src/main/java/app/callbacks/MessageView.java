package app.callbacks;

/** Short messages shown to the user. */
public interface MessageView {
    default void showMessage(String message) {
    }

    default void showToast(String message) {
    }

    default void showErrorMessage(String message) {
    }
}
