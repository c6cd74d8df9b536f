/*
 * Holds a matched question's id, ocrText, subject and chapter as read-only strings, each null
 * unless set by reflection.
 */
package com.appx.core.model;

/**
 * A stored question that matches an instant-doubt image.
 */
public class MatchedQuestion {
    private String questionId;
    private String ocrText;
    private String subject;
    private String chapter;

    public String getQuestionId() {
        return questionId;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getSubject() {
        return subject;
    }

    public String getChapter() {
        return chapter;
    }
}
