/*
 * Read-only record of one video with its id, title, link, view count and time, all kept as
 * strings.
 */
package com.appx.core.model;

/** An exam-special video. */
public class ExamSpecialModel {
    private String id;
    private String title;
    private String link;
    /**
     * The view count is text, so parse it before doing arithmetic on it.
     */
    private String views;
    private String dateAndTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getViews() {
        return views;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
