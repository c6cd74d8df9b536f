package com.appx.core.model;

/**
 * Rank of a test attempt out of all attempts.
 */
public class RankModel {
    private int rank;
    private int total;

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }
}
