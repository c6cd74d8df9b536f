/*
 * Wraps the status, message and PDF note categories of one reply. A missing data key leaves the
 * list null.
 */
package com.appx.core.model;

import java.util.List;

public class PDFNotesDynamicResponseModel {
    private int status;
    private String message;
    private List<PDFNotesDynamicDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
