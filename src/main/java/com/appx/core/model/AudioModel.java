/*
 * Carries one audio class's id, title, date text and download link. Nothing in the class assigns
 * them, so each getter returns null until filled from outside.
 */
package com.appx.core.model;

/** An audio class. */
public class AudioModel {
    private String id;
    private String title;
    private String dateAndTime;
    private String decryptedDownloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
