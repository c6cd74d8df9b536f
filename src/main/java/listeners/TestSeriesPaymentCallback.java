package listeners;

import app.callbacks.PaymentCallback2;

/** Host activity of the quiz test series screen. */
public interface TestSeriesPaymentCallback extends PaymentCallback2 {
}
