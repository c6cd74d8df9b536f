/*
 * Creates the backend order for a cart item through the order call that PaymentViewModel builds,
 * keeps the returned order id in the preferences, and hands it to the screen.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.OrderModel;

import app.callbacks.ActionCallback2;

/** Checkout of the cart: creates the backend order for the cart's item. */
public class MainPaymentViewModel extends BaseViewModel {

    public MainPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(ActionCallback2 listener, OrderModel order) {
        listener.showProgress();
        // Study material and book are sent as "0". The progress is dismissed on both the response
        // and the failure path.
        enqueue(listener, PaymentViewModel.orderCall(this, order.getItemId(), order.getItemType(), "0", "0"), body -> {
                    listener.dismissProgress();
                    if (body != null && body.getOrderId() != null) {
                        prefs.edit().putString(PaymentViewModel.RAZORPAY_ORDER_ID, body.getOrderId()).apply();
                        // The price text is parsed and cut to a whole number, so "499.99" reaches
                        // the screen as 499. The other amounts are 0.
                        listener.onOrderCreated(order.getItemType(), body.getOrderId(), 0,
                                (int) Double.parseDouble(order.getPrice()), 0);
                    }
                }, listener::dismissProgress);
    }
}
