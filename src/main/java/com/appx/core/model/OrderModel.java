package com.appx.core.model;

/**
 * An order handed to the payment view model.
 */
public class OrderModel {
    private int itemId;
    private int itemType;
    private String price;
    private String itemName;
    /** The item bought (a CourseModel for a course order). */
    private Object item;

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
