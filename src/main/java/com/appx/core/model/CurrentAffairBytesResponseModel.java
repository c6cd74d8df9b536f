/*
 * Getter-only reply with a status code, a message and the list of byte cards.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with current-affairs bytes. */
public class CurrentAffairBytesResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<CurrentAffairBytesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
