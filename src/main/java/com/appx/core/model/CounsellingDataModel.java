/*
 * Carries a session's id, title, price, link and installment amount, all as strings, read through
 * getters such as getCId. Nothing in the class assigns them.
 */
package com.appx.core.model;

/** A counselling session the user can book. */
public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String cLink;
    private String installmentAmount;

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCLink() {
        return cLink;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
