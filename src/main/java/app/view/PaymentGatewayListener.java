package app.view;

/** Starts and ends a payment through the gateway. */
public interface PaymentGatewayListener {
    void startPaymentGateway();

    void startTransaction();

    default void onPaymentFailed() {
    }
}
