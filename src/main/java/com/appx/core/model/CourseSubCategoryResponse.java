package com.appx.core.model;

import java.util.List;

/** Server reply with the sub-category types of an exam category. */
public class CourseSubCategoryResponse {
    private int status;
    private String message;
    private List<SubCategoryType> types;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
