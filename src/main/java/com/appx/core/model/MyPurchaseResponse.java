/*
 * Carries a reply's status code, message and purchase list; status reads 0 and the list null when
 * absent.
 */
package com.appx.core.model;

import java.util.List;

public class MyPurchaseResponse {
    private int status;
    private String message;
    private List<MyPurchaseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
