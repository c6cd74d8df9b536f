package com.razorpay;

/** Stand-in for Razorpay Checkout's result listener (com.razorpay:checkout, not served here). */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
