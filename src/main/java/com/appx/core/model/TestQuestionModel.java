/*
 * Holds one question's heading, directive, text, up to three image links, answer, marks, time
 * consumed, state and its options as a list of TestOptionModel. Only the question text has a
 * setter, so every other value must already be in place when an instance reaches a caller. Marks
 * are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.appx.core.model;

import java.util.ArrayList;

/**
 * A test question.
 */
public class TestQuestionModel {
    private String questionId;
    private int questionNumber;
    private String questionType;
    private String questionHeading;
    private String directive;
    private String question;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String answer;
    private String positiveMarks;
    private String negativeMarks;
    private long timeConsumed;
    private int state;
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The only mutator: it replaces the text in place, so every holder of this same object, such
     * as a TestQuestionCombinedModel, sees the new text.
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getAnswer() {
        return answer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this
     * question's options; it is null unless set.
     */
    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }
}
