package com.appx.core.model;

/**
 * An exam under which quizzes (or job alerts) are grouped.
 */
public class QuizExam {
    private String exam;
    private int category;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
