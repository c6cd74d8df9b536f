/*
 * Describes a teacher's paid course: its name, description, thumbnail and demo video, exam logo,
 * five feature lines, content counts, prices, a paid marker and a linked test series id.
 */
package com.appx.core.model;

/**
 * A paid course of a teacher.
 */
public class TeacherPaidCourseModel {
    private String id;
    private String courseName;
    private String courseDescription;
    private String courseThumbnail;
    private String courseDemoVideo;
    private String examLogo;
    /**
     * The features are five separate fields rather than a list. Code that shows them must read
     * each getter in turn and skip any that are null or empty.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /**
     * The video, PDF and test counts are Strings, so they must be parsed before comparing or
     * adding them.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;
    /**
     * price and mrp are also Strings and need parsing before any discount or total is worked out.
     */
    private String price;
    private String mrp;
    /**
     * isPaid is an int, unlike the String fields around it, so it defaults to 0 whenever it is
     * never set.
     */
    private int isPaid;
    private String testSeriesId;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getExamLogo() {
        return examLogo;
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

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
