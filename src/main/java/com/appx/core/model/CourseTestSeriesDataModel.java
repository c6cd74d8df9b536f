package com.appx.core.model;

/** A test series attached to a course, with its test counts. */
public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String totaltesttitle;
    private String freetest;
    private String freetestpdf;
    private String paidtestpdf;
    /** Price fields the series' title screen shows when this series is selected there. */
    private String price;
    private String offerPrice;
    private String priceWithoutGst;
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

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
