package app.view;

import app.callbacks.PaymentCallback;

/** Host activity of the video course screen; answers payments as PaymentCallback does. */
public interface PaymentResponseListener extends PaymentCallback {
}
