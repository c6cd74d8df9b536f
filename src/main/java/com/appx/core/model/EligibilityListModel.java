package com.appx.core.model;

/** An item the user is eligible for. */
public class EligibilityListModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
