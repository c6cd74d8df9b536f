/*
 * Carries one order's item id, plan, purchase type, price, add-on choices and name. The full
 * constructor sets all seven fields at once, and with no setters they are only read afterwards.
 */
package com.appx.core.model;

/** The order being paid for: the item, its type (PurchaseType key), price and add-ons. */
public class CustomOrderModel {
    private int itemId;
    private String pricingPlanId;
    private int itemType;
    private String price;
    private String studyMaterialSelected;
    private String bookSelected;
    private String itemName;

    /**
     * Leaves the ints at 0 and the strings at null, and nothing shown fills them later.
     */
    public CustomOrderModel() {
    }

    public CustomOrderModel(int itemId, String pricingPlanId, int itemType, String price, String studyMaterialSelected, String bookSelected, String itemName) {
        this.itemId = itemId;
        this.pricingPlanId = pricingPlanId;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the string given to the constructor unchanged, so the caller decides what counts as
     * selected.
     */
    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    /**
     * Same as above for the book: the caller reads the raw string.
     */
    public String isBookSelected() {
        return bookSelected;
    }

    public String getItemName() {
        return itemName;
    }
}
