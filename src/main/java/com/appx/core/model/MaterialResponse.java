/*
 * Carries a reply's status code, message and list of StudyModel; status reads 0 and the list null
 * when absent.
 */
package com.appx.core.model;

import java.util.List;

/**
 * Study material list answer.
 */
public class MaterialResponse {
    private int status;
    private String message;
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
