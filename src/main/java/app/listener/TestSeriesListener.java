package app.listener;

import app.callbacks.PaymentCallback2;

/** Host activity of the quiz test series screen: its payment callbacks. */
public interface TestSeriesListener extends PaymentCallback2 {
}
