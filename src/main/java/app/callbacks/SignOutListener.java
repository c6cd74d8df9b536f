package app.callbacks;

/**
 * Signs the user out, for example when the backend rejects the session. PaymentActivity
 * overrides logout; PaymentFragment answers through notifyPaymentCancelled, which hands on to
 * its activity.
 */
public interface SignOutListener {
    default void logout() {
        notifyPaymentCancelled();
    }

    default void notifyPaymentCancelled() {
    }
}
