/*
 * Pairs a section label with an ArrayList of YoutubeClassExamListModel items, both set in the
 * constructor.
 */
package com.appx.core.model;

import java.util.ArrayList;

/**
 * A titled group of exams.
 */
public class SectionModel {
    private String sectionLabel;
    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * section.
     */
    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }
}
