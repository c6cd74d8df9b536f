package com.appx.core.model;

import java.util.ArrayList;

/**
 * Totals of a test result, filled while the answers are checked.
 */
public class OverviewEntity {
    public int correct;
    public int incorrect;
    public int unattempted;
    public int total;
    public double score;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
}
