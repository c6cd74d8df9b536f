package com.appx.core.model;

/**
 * Result of a submitted quiz.
 */
public class QuizSolutionModel {
    private String score;

    public String getScore() {
        return score;
    }
}
