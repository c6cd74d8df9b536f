/*
 * Groups classes into three separate lists, each read-only here; any list may be null when unset,
 * so callers check each one before iterating.
 */
package com.appx.core.model;

import java.util.List;

/** The live, upcoming and recorded classes of a course. */
public class LiveUpcomingRecordedModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
