/*
 * Lists the payment gateways, with Razorpay as the only constant.
 */
package com.appx.core.model;

public enum PaymentType {
    RAZORPAY
}
