/*
 * Holds one course's display data read-only: ten String fields, each with a getter and no setter.
 */
package com.appx.core.model;

/** A course delivered through Google Drive. */
public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String thumbnail;
    /**
     * Price and isPaid are text, not numbers or booleans, so callers parse or compare the strings
     * themselves; this class checks no format, and either may be null.
     */
    private String price;
    private String isPaid;
    private String teacherName;
    private String teacherImage;
    private String examLogo;
    private String examCategory;
    private String subExamCategory;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }
}
