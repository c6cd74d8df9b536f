package com.appx.core.model;

/** An exam doubts can be asked for. */
public class DoubtExamDataModel {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
