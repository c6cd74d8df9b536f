package app.callbacks;

import com.appx.core.model.CustomOrderModel;

/**
 * The host of a payment: an order to pay for. Activities that start payments implement it; the
 * payment view model calls it back with the order it made.
 */
public interface PaymentCallback {
    default void startPayment(CustomOrderModel order) {
    }

    default void onPaymentRequested() {
    }
}
