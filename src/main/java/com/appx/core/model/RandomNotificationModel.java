/*
 * Holds a course's title, id, image and PurchaseType together with a notifyWhen value, all set in
 * the constructor. Only notifyWhen can change afterwards.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * A course picked for a random marketing notification.
 */
public class RandomNotificationModel implements Serializable {
    private String title;
    private String id;
    private String image;
    private PurchaseType type;
    /**
     * The unit of notifyWhen is not fixed here, so code that writes it and code that reads it must
     * agree on one.
     */
    private long notifyWhen;

    public RandomNotificationModel(String title, String id, String image, PurchaseType type, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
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

    /**
     * This is the only mutator, so an instance can be rescheduled while its course details stay
     * fixed.
     */
    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
