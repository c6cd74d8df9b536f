/*
 * Wraps a status code, message and a list of StudyMaterialUniqueCategoryData entries, one category
 * name each.
 */
package com.appx.core.model;

import java.util.List;

public class StudyMaterialUniqueCategoryResponse {
    private int status;
    private String message;
    private List<StudyMaterialUniqueCategoryData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
