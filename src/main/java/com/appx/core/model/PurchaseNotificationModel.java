/*
 * Holds one finished purchase, set once through the constructor and read only by getters, so it
 * does not change after creation.
 */
package com.appx.core.model;

/**
 * A finished purchase, kept to post its notification.
 */
public class PurchaseNotificationModel {
    private String title;
    private String id;
    private String image;
    private String testId;
    /**
     * type tells what kind of item was bought. Its getKey() gives the backend item number; for
     * example, TestSeries gives 3.
     */
    private PurchaseType type;

    public PurchaseNotificationModel(String title, String id, String image, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.testId = testId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTestId() {
        return testId;
    }

    public PurchaseType getType() {
        return type;
    }
}
