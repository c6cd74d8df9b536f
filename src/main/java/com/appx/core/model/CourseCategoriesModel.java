/*
 * Wraps a status code, a message and a list of CourseCategoryItem entries. Nothing in the class
 * sets them, so getData is null until filled.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the course (exam) categories. */
public class CourseCategoriesModel {
    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
