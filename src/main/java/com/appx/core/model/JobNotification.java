/*
 * Holds an alert's title and link as read-only strings.
 */
package com.appx.core.model;

/** A job alert. */
public class JobNotification {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
