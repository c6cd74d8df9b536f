/*
 * Holds two LiveVideoModel lists, one of live and one of upcoming classes. No field has an
 * initializer, so the no-argument constructor leaves both lists null until something fills them.
 */
package com.appx.core.model;

import java.util.List;

/**
 * Live and upcoming classes of a course.
 */
public class UpcomingLiveModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public UpcomingLiveModel() {
    }

    public UpcomingLiveModel(List<LiveVideoModel> live, List<LiveVideoModel> upcoming) {
        this.live = live;
        this.upcoming = upcoming;
    }

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
