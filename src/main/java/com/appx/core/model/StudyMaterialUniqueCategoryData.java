/*
 * Holds one category name, read through its only getter.
 */
package com.appx.core.model;

public class StudyMaterialUniqueCategoryData {
    private String category;

    public String getCategory() {
        return category;
    }
}
