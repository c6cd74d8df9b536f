/*
 * Carries a reply's status code, message and featured class list; status reads 0 and the list null
 * when absent.
 */
package com.appx.core.model;

import java.util.List;

/**
 * Featured live classes answer.
 */
public class NavigationLiveClassModel {
    private int status;
    private String message;
    private List<NavigationLiveClassDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
