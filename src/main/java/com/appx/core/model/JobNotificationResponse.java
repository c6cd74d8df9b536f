/*
 * Carries a reply's status code, message and alert list; status reads 0 and the list null when
 * absent.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with job alerts. */
public class JobNotificationResponse {
    private int status;
    private String message;
    private List<JobNotification> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
