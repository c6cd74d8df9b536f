/*
 * Describes one PDF note offered for sale: title, cover image, full and demo PDF links, and flags
 * for save, free and purchased state. It also holds the list, sale and installment prices. All
 * values are Strings filled from JSON, and there are no setters. Callers must parse the flags and
 * prices, which read null when absent.
 */
package com.appx.core.model;

/**
 * A PDF note for sale.
 */
public class PDFNotesDynamicListDataModel {
    private String id;
    private String title;
    private String image;
    private String pdfLink;
    private String demoPdf;
    private String saveFlag;
    private String freeStatus;
    private String purchasedStatus;
    private String mrp;
    private String price;
    private String installmentAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
