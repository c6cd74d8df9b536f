package com.appx.core.model;

/** A request for access to an item: the user, the item id and its type (PurchaseType key). */
public class ItemAccessRequestModel {
    private String userId;
    private String itemId;
    private String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }
}
