package com.appx.core.model;

/**
 * Answer to a purchase call.
 */
public class PaymentResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
