/*
 * Describes one quiz test series for sale: id, title, logo, three feature lines, offer price,
 * price kicker, price without GST and installment amount. It also holds the test count title, the
 * free test, and the free and paid test PDFs. All fields are text set by deserialization. isPaid
 * alone has a setter, so only its value can be changed after loading.
 */
package com.appx.core.model;

/**
 * A quiz test series.
 */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String feature1;
    private String feature2;
    private String feature3;
    private String offerPrice;
    private String priceKicker;
    private String priceWithoutGst;
    private String installmentAmount;
    private String totaltesttitle;
    private String freetest;
    private String freetestpdf;
    private String paidtestpdf;
    /**
     * isPaid is a String here, unlike the int isPaid of offline centre courses, so compare it as
     * text.
     */
    private String isPaid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * Stores the value with no check, so null is accepted.
     */
    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }
}
