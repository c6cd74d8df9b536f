/*
 * Getter-only coupon-check reply; data holds the DiscountModel whose discountOn works out the
 * amount taken off.
 */
package com.appx.core.model;

/** Server reply to a coupon check. */
public class DiscountResponseModel {
    private int status;
    private String message;
    private DiscountModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
