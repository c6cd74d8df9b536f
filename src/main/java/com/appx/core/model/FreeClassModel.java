/*
 * Read-only free-class record with a title, file and PDF links, a save flag, a thumbnail, a live
 * status and a time, all strings.
 */
package com.appx.core.model;

/** A free class (video or PDF). */
public class FreeClassModel {
    private String title;
    private String file_link;
    private String pdf_link;
    /**
     * A flag held as text, so compare it as a string.
     */
    private String save_flag;
    private String thumbnail;
    /**
     * Live status is text, so compare it as a string.
     */
    private String live_status;
    private String date_and_time;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getDate_and_time() {
        return date_and_time;
    }
}
