/*
 * Holds one sub-category name, read through its only getter.
 */
package com.appx.core.model;

public class SubCategoryDataModel {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
