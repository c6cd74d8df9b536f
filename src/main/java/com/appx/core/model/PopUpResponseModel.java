/*
 * Wraps the status, message and pop-up list of one reply.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopUpResponseModel {
    private int status;
    private String message;
    /** The pop-ups, which the server sends as "data". */
    @SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show in this object. It is
     * null if data was absent.
     */
    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
