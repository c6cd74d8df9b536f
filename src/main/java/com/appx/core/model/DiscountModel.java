package com.appx.core.model;

import app.form.AppUtils;

/** A coupon as applied to an order. */
public class DiscountModel {
    private String couponCode;
    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String maxDiscount;

    public DiscountModel() {
    }

    /** The coupon of a featured discount the user picked. */
    public DiscountModel(FeaturedDiscountDataModel featured) {
        this.couponCode = featured.getCouponCode();
        this.flatPrice = featured.getFlatPrice();
        this.percentOff = featured.getPercentOff();
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    /**
     * What the coupon takes off a price: its flat price, else its percent of the price, capped by
     * maxDiscount unless that is empty, "0" or "-1" (the payment sheet's rule, and checkout's).
     */
    public double discountOn(double price) {
        return isCappedOn(price) ? Double.parseDouble(maxDiscount) : offBeforeCap(price);
    }

    /** Whether maxDiscount caps what the coupon takes off the price. */
    public boolean isCappedOn(double price) {
        return isSet(maxDiscount) && !"-1".equals(maxDiscount) && offBeforeCap(price) > Double.parseDouble(maxDiscount);
    }

    private double offBeforeCap(double price) {
        return isSet(flatPrice) ? Double.parseDouble(flatPrice)
                : isSet(percentOff) ? Double.parseDouble(percentOff) / 100 * price : 0;
    }

    private static boolean isSet(String value) {
        return !AppUtils.isNullOrEmpty(value) && !"0".equals(value);
    }
}
