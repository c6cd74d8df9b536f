/*
 * Carries a category's id, name, logo link and gifDisplay value as strings. Nothing in the class
 * assigns them, so each getter returns null until filled.
 */
package com.appx.core.model;

/** A course (exam) category. */
public class CourseCategoryItem {
    private String id;
    private String examCategory;
    private String logo;
    private String gifDisplay;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }
}
