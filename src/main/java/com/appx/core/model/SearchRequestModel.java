/*
 * Carries a search keyword with its source, category, sub-category, exam id, start offset and
 * teacher id, all fixed in the constructor.
 */
package com.appx.core.model;

/**
 * A search query.
 */
public class SearchRequestModel {
    private String keyword;
    private String source;
    private String category;
    private String subCategory;
    private String examId;
    /**
     * start is the only int and defaults to 0, while the other six fields are Strings that may be
     * null.
     */
    private int start;
    private String teacherId;

    /**
     * Six of the seven parameters are Strings in one positional list, so swapping category and
     * subCategory compiles silently. Check every call site when changing this order.
     */
    public SearchRequestModel(String keyword, String source, String category, String subCategory, String examId, int start, String teacherId) {
        this.keyword = keyword;
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.examId = examId;
        this.start = start;
        this.teacherId = teacherId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSource() {
        return source;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getExamId() {
        return examId;
    }

    public int getStart() {
        return start;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
