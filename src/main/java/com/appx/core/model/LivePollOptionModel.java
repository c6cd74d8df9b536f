package com.appx.core.model;

/** An option of a live poll and its votes. */
public class LivePollOptionModel {
    private String option;
    private long voted;

    public String getOption() {
        return option;
    }

    public long getVoted() {
        return voted;
    }
}
