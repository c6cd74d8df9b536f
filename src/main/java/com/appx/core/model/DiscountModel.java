package com.appx.core.model;

/** A coupon as applied to an order. */
public class DiscountModel {
    private String couponCode;
    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String maxDiscount;
    private String discountAmount;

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

    public String getDiscountAmount() {
        return discountAmount;
    }
}
