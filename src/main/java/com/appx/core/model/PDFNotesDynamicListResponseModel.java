/*
 * Wraps the status, message and list of saleable PDF notes from one reply. getData() is null when
 * the reply omits data.
 */
package com.appx.core.model;

import java.util.List;

public class PDFNotesDynamicListResponseModel {
    private int status;
    private String message;
    private List<PDFNotesDynamicListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
