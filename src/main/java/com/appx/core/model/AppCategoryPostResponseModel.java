package com.appx.core.model;

/** Server reply to saving the user's app category. */
public class AppCategoryPostResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
