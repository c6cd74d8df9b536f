package com.appx.core.model;

/** An option of a live poll and its votes. */
public class LivePollOptionModel {
    private long voted;

    public long getVoted() {
        return voted;
    }
}
