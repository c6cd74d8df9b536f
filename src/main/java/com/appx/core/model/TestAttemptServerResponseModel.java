/*
 * Wraps a status code, message and one TestPaperModel that holds the attempt's id, marks,
 * completion flag and sections.
 */
package com.appx.core.model;

/**
 * The saved attempt of a test.
 */
public class TestAttemptServerResponseModel {
    private int status;
    private String message;
    private TestPaperModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestPaperModel getData() {
        return data;
    }
}
