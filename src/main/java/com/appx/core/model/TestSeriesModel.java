/*
 * Describes one test series for display: title, exam, logo, three feature lines, several price
 * fields, and counts and links for free and paid test PDFs, all as strings. Instances come either
 * from the no-argument constructor or from a QuizTestSeriesDataModel whose values are copied field
 * by field. Only isPaid can change afterwards, through setPaid.
 */
package com.appx.core.model;

/**
 * A test series.
 */
public class TestSeriesModel {
    private String id;
    private String title;
    private String examName;
    private String logo;
    private String feature1;
    private String feature2;
    private String feature3;
    private String price;
    private String offerPrice;
    private String priceKicker;
    private String priceWithoutGst;
    private String installmentAmount;
    private String totalTestTitle;
    private String totaltestpdf;
    private String freeTest;
    private String freeTestpdf;
    private String paidTestpdf;
    private String offlineTest;
    private String isPaid;

    /**
     * Leaves every field null; apart from setPaid, this class offers no way to fill them.
     */
    public TestSeriesModel() {
    }

    /** A quiz test series shown as a test series. */
    public TestSeriesModel(QuizTestSeriesDataModel quiz) {
        // Copies string references only, and quiz must not be null or this first call throws
        // NullPointerException. examName, price, totaltestpdf and offlineTest have no counterpart
        // here and stay null, so their getters return null for a quiz series.
        this.id = quiz.getId();
        this.title = quiz.getTitle();
        this.logo = quiz.getLogo();
        this.feature1 = quiz.getFeature1();
        this.feature2 = quiz.getFeature2();
        this.feature3 = quiz.getFeature3();
        this.offerPrice = quiz.getOfferPrice();
        this.priceKicker = quiz.getPriceKicker();
        this.priceWithoutGst = quiz.getPriceWithoutGst();
        this.installmentAmount = quiz.getInstallmentAmount();
        // The source getters use different casing (getTotaltesttitle, getFreetest), so a field
        // added on either side needs its own matching line here.
        this.totalTestTitle = quiz.getTotaltesttitle();
        this.freeTest = quiz.getFreetest();
        this.freeTestpdf = quiz.getFreetestpdf();
        this.paidTestpdf = quiz.getPaidtestpdf();
        this.isPaid = quiz.getIsPaid();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExamName() {
        return examName;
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

    public String getPrice() {
        return price;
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

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    /**
     * Returns the stored string as is, not a boolean, so callers compare its text.
     */
    public String isPaid() {
        return isPaid;
    }

    /**
     * The only setter of this class; it changes isPaid on this object alone and leaves the
     * QuizTestSeriesDataModel it may have been copied from unchanged.
     */
    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }
}
