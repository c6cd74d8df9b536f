package com.appx.core.model;

/** A current-affairs item (a PDF or a web page). */
public class CaModel {
    private String id;
    private String title;
    private String type;
    private String pdfLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
