/*
 * Three mutable switches that a screen can read to choose its tabs: whether recorded classes come
 * first, whether only live ones show, and whether live and upcoming show together. The constructor
 * sets all three, and each setter changes one of them afterwards.
 */
package com.appx.core.model;

/** Which tabs the free-course screen shows and in what order. */
public class FreeCourseTabOrdering {
    private boolean recordedAsFirst;
    private boolean onlyLive;
    private boolean liveAndUpcoming;

    /**
     * Nothing checks how the flags combine, so all of them may be true at once.
     */
    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean onlyLive, boolean liveAndUpcoming) {
        this.recordedAsFirst = recordedAsFirst;
        this.onlyLive = onlyLive;
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    /**
     * Changes the shared object in place, so anyone holding it sees the new value.
     */
    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }
}
