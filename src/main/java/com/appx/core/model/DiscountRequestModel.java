package com.appx.core.model;

/** A coupon check for an item: the code, the pricing plan (if any), the item type (PurchaseType key) and id. */
public class DiscountRequestModel {
    private String couponCode;
    private String pricingPlanId;
    private String itemType;
    private String itemId;

    public DiscountRequestModel(String couponCode, String pricingPlanId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.pricingPlanId = pricingPlanId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
