package com.appx.core.model;

import java.util.List;

/** Server reply with the exams a live doubt can be asked for. */
public class CourseLiveDoubtExamResponseModel {
    private int status;
    private String message;
    private List<DoubtExamDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
