/*
 * One top-scorers list entry: a name, a photo and marks, all held as strings, plus a numeric rank.
 * It is Serializable, so it can be passed whole between components.
 */
package com.appx.core.model;

public class TopScorerItem implements java.io.Serializable {
    private String name;
    private String photo;
    private String marks;
    private int rank;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMarks() {
        return marks;
    }

    public int getRank() {
        return rank;
    }
}
