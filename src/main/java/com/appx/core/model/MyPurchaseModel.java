/*
 * Holds one purchase record read-only: ids, dates and links as strings, and six typed lists, with
 * no code here tying the lists to itemtypeid.
 */
package com.appx.core.model;

import java.util.List;

/**
 * One purchase of the user; the lists carry the purchased item by its kind (itemtypeid).
 */
public class MyPurchaseModel {
    private String itemid;
    /**
     * Kept as a string and never checked against the lists, so the list it points to may still be
     * null or empty, and callers must test it before reading.
     */
    private String itemtypeid;
    private String dateTime;
    private String enddatetime;
    private String downloadLink;
    private String invoiceURL;
    private String certificateUrl;
    /**
     * Each kind is a List, not one object, so an entry can carry zero, one or several items; read
     * index 0 only after checking the list is non-null and non-empty.
     */
    private List<PurchasedCourseModel> course;
    private List<PurchasedTestSeriesModel> testseries;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedPDFDynamicNotesModel> notes;
    private List<PurchasedOrderModel> orders;
    private List<ProductDataItem> products;

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<ProductDataItem> getProducts() {
        return products;
    }
}
