/*
 * Stores per-section counts of correct, incorrect and unattempted answers, plus the time spent on
 * each group. All are public fields that can be set directly.
 */
package com.appx.core.model;

/**
 * Totals of one section of a test result.
 */
public class SectionOverviewEntity {
    public String sectionId;
    public String sectionName;
    public int correct;
    public int incorrect;
    public int unattempted;
    /**
     * total and sectionId have no getters, so they are read as fields. Nothing here ties total to
     * correct plus incorrect plus unattempted, so whoever fills these fields must keep them
     * consistent.
     */
    public int total;
    /**
     * The time totals are longs, and their unit is not fixed in this class.
     */
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;

    public String getSectionName() {
        return sectionName;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public long getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }
}
