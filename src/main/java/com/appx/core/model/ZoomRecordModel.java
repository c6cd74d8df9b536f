/*
 * One recorded session entry: title, a datetime string left unparsed, a thumbnail and the
 * zoomlink. All are strings read through getters.
 */
package com.appx.core.model;

public class ZoomRecordModel {
    private String title;
    private String datetime;
    private String thumbnail;
    private String zoomlink;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
