/*
 * Holds a section's title and its optional flag, which is a string, so callers compare its text
 * rather than a boolean.
 */
package com.appx.core.model;

public class TestSectionServerModel {
    private String sectionTitle;
    private String isOptional;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getIsOptional() {
        return isOptional;
    }
}
