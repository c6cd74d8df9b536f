package com.appx.core.model;

import java.util.List;

/** Server reply with the featured coupons of a course. */
public class FeaturedDiscountsResponseModel {
    private int status;
    private String message;
    private List<FeaturedDiscountDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
