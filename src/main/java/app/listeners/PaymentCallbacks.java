package app.listeners;

import com.appx.core.model.CustomOrderModel;

/** Orders of the course content screen. */
public interface PaymentCallbacks {
    void onPaymentOrder(CustomOrderModel order);
}
