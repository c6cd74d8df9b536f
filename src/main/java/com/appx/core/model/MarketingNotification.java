/*
 * Holds one reminder whose title, id, image and type are fixed at construction, while its timing,
 * count and notified flag can be updated through setters, so the same object can be rescheduled
 * and marked after each posting.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * A purchase reminder kept in preferences and posted by the notification scheduler.
 */
public class MarketingNotification implements Serializable {
    private String title;
    private String id;
    private String image;
    private PurchaseType type;
    /**
     * A long with no unit checked here; setNotifyWhen replaces it without comparing to the old
     * value, so moving it earlier is allowed.
     */
    private long notifyWhen;
    /**
     * A plain int with no bounds check; setNoOfNotifications accepts any value, negatives
     * included.
     */
    private int noOfNotifications;
    private boolean isNotified;

    public MarketingNotification(String title, String id, String image, PurchaseType type, long notifyWhen, int noOfNotifications, boolean isNotified) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.isNotified = isNotified;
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

    public PurchaseType getType() {
        return type;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public void setNoOfNotifications(int noOfNotifications) {
        this.noOfNotifications = noOfNotifications;
    }

    /**
     * Named isNotified() for the boolean property notified, matching setNotified below.
     */
    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean isNotified) {
        this.isNotified = isNotified;
    }
}
