package com.appx.core.model;

/**
 * Price kicker, price without GST and image shown on a payment sheet.
 */
public class PaymentDetailsModel {
    private String kicker;
    private String priceWithoutGst;
    private String image;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}
