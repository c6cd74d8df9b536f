package app.callbacks;

/** Progress shown while a course or payment loads. */
public interface LoadingView {
    default void showLoading() {
    }

    default void hideProgress() {
    }

    default void showPaymentProgress() {
    }
}
