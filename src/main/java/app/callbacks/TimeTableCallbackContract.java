package app.callbacks;

/** Time table screen. */
public interface TimeTableCallbackContract {
    default void onPaymentMessage(String message) {
    }
}
