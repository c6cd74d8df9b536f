package com.appx.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    private int status;
    private String message;
    private ArrayList<PopUpModel> popUpModelArrayList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
