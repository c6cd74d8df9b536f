package com.appx.core.model;

import java.io.Serializable;

/** An app category the user can pick. */
public class AppCategoryDataModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
