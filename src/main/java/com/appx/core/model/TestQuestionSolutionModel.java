/*
 * Holds the solution of one question, keyed by id: its text, two optional image links and a video
 * reference, all read through getters only.
 */
package com.appx.core.model;

/**
 * The solution of a test question.
 */
public class TestQuestionSolutionModel {
    private String id;
    private String question;
    /**
     * Starts as an empty string rather than null, so getSolutionText returns text safe to append
     * unless a value replaces it; the other fields start null.
     */
    private String solutionText = "";
    private String solution_image_1;
    private String solution_image_2;
    private String solutionVideo;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
