/*
 * Holds one cart line, fixed at construction with no setters, so changing an item means building a
 * new instance.
 */
package com.appx.core.model;

/**
 * An item in the cart.
 */
public class NewOrderModel {
    private String id;
    private String title;
    private String image;
    /**
     * Prices are strings, so totals need parsing first; a null or non-numeric value makes
     * Integer.parseInt or Double.parseDouble throw.
     */
    private String discountPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private PurchaseType itemType;
    private int bookSelected;
    private int studyMaterialSelected;

    /**
     * Seven String parameters come first, so the compiler cannot catch swapped prices; after id,
     * title and image the order is discountPrice, price, priceKicker, priceWithoutGst.
     */
    public NewOrderModel(String id, String title, String image, String discountPrice, String price, String priceKicker, String priceWithoutGst, PurchaseType itemType, int bookSelected, int studyMaterialSelected) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.discountPrice = discountPrice;
        this.price = price;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.itemType = itemType;
        this.bookSelected = bookSelected;
        this.studyMaterialSelected = studyMaterialSelected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    /**
     * Returns an int despite the is prefix, so callers compare it with a number rather than use it
     * as a boolean; it gives back whatever was passed in, 0 included.
     */
    public int isBookSelected() {
        return bookSelected;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }
}
