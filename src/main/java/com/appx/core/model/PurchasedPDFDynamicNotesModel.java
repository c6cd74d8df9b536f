/*
 * Holds the title, PDF link and save flag of one bought PDF note. All are text, and each is null
 * when absent.
 */
package com.appx.core.model;

public class PurchasedPDFDynamicNotesModel {
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
