/*
 * A read-only holder for one help request: who sent it, when it was sent, the issue text, the
 * reason picked, the reply and a photo. Every field is a plain string with a getter, including
 * dateTime, which is kept unparsed.
 */
package com.appx.core.model;

/**
 * A help request of the user and its answer.
 */
public class UserHelpDataModel {
    private String userName;
    private String dateTime;
    private String issue;
    private String reasonSelect;
    private String response;
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}
