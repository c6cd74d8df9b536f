package com.appx.core.model;

/**
 * An order handed to the payment view model.
 */
public class OrderModel {
    private int itemId;
    private int itemType;
    private String price;
    private String itemName;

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
}
