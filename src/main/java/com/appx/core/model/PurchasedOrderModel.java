package com.appx.core.model;

/**
 * The shipping of a purchased product.
 */
public class PurchasedOrderModel {
    private String tracking_id;
    private String tracking_link;

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}
