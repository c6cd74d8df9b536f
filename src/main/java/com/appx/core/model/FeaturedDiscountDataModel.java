/*
 * Read-only featured coupon. DiscountModel's constructor copies its code, flat price and percent
 * off, but not the expiry date.
 */
package com.appx.core.model;

/** A featured coupon shown on a course. */
public class FeaturedDiscountDataModel {
    private String couponCode;
    private String expiryDate;
    private String flatPrice;
    private String percentOff;

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }
}
