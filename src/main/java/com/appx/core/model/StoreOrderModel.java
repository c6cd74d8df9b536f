/*
 * Collects a store order's product, price, quantity, delivery address, contacts, colour and size,
 * and buyer. Each field is filled through its own setter, one at a time.
 */
package com.appx.core.model;

/**
 * The address and item of a store order.
 */
public class StoreOrderModel {
    /**
     * Only productId and price have getters. The other fields are write-only here and can be read
     * back only through reflection.
     */
    private String productId;
    /**
     * Price and quantity are Strings, so this class does no numeric check and computes no total.
     */
    private String price;
    private String quantity;
    private String address;
    private String landmark;
    private String phone;
    private String phone2;
    private String careOf;
    private String post;
    private String city;
    private String state;
    /**
     * pinCode is a String, which keeps any leading zeros that an int would drop.
     */
    private String pinCode;
    private String color;
    private String size;
    private String userId;
    private String email;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * None of the setters validate their input, so empty or null values are stored exactly as
     * given.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
