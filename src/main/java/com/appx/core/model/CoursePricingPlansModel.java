/*
 * Holds one plan's id, price, MRP and validity as strings, readable only through getters.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A pricing plan (validity and price) of a course. */
public class CoursePricingPlansModel implements Serializable {
    /**
     * Fixed serial version; changing the fields without changing it makes older serialized plans
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String price;
    private String mrp;
    private String validity;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getValidity() {
        return validity;
    }
}
