/*
 * Describes one store product, with its id, title, image, price, status and demo PDF all held as
 * text. Every field is a String, so Java serialization can write the whole object.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * A store product.
 */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String status;
    private String demoPdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getDemoPdf() {
        return demoPdf;
    }
}
