/*
 * Holds the id, exam, title, logo and first feature line of one bought test series. All are
 * read-only text and null when absent.
 */
package com.appx.core.model;

public class PurchasedTestSeriesModel {
    private String id;
    private String exam;
    private String title;
    private String logo;
    private String feature1;

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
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
}
