/*
 * Pairs one question with the AttemptType recorded for it; neither field has a setter, so both
 * stay as the constructor set them.
 */
package com.appx.core.model;

/**
 * A test question with how it was answered.
 */
public class TestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private AttemptType type;

    /**
     * Stores both references as given, with no null check and no copy.
     */
    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
