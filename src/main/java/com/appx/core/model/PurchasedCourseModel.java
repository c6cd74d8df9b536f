/*
 * Describes one bought course: id, test id, name, thumbnail, five feature lines, extended validity
 * and its price, and an EMI flag. Only extendedValidityPrice has a setter. Every other field is
 * read-only here, comes from deserialization, and is null or 0 when absent.
 */
package com.appx.core.model;

/**
 * The course of a purchase.
 */
public class PurchasedCourseModel {
    private String id;
    private String testid;
    private String courseName;
    private String courseThumbnail;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /**
     * extendedValidity and its price are both text, so callers must parse them before comparing or
     * adding.
     */
    private String extendedValidity;
    private String extendedValidityPrice;
    /**
     * showEmiPay is an int, so a missing key reads as 0 rather than null.
     */
    private int showEmiPay;
    /** Kept so that the installment screen, which reads this course as a CourseModel, gets them. */
    private java.util.List<CourseInstallationModel> installationModels;

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * Replaces the stored price as given, so null or empty text is kept without a check.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }
}
