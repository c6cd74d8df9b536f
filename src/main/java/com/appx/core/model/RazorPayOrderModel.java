/*
 * Carries the status, message, order id and amount returned when an order is created.
 */
package com.appx.core.model;

/**
 * A Razorpay order created by the backend.
 */
public class RazorPayOrderModel {
    private int status;
    private String message;
    private String orderId;
    /**
     * The amount arrives as a String, so it must be parsed before any arithmetic.
     */
    private String amount;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
