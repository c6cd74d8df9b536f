/*
 * Carries a reply's status code, message and profile list; an absent status reads as 0, while an
 * absent list stays null.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the user's profile. */
public class GeneralResponse {
    private int status;
    private String message;
    private List<GeneralModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
