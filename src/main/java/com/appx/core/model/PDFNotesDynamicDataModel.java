/*
 * Holds one PDF note category name from a server list.
 */
package com.appx.core.model;

public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
