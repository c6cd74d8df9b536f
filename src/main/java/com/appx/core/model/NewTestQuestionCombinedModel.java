package com.appx.core.model;

/**
 * A question of a test result with its section title and how it was answered.
 */
public class NewTestQuestionCombinedModel {
    private String section;
    private TestQuestionModel questionModel;
    private AttemptType type;

    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

    public String getSection() {
        return section;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
