/*
 * Holds one quiz question: its text and image, five options each with an image, the correct
 * answer, the option chosen, and the score for a correct answer. It also holds a solution heading,
 * text, image and video. Every field is a String with only a getter, so values come from
 * deserialization and read null when absent. Because all fields are Strings, Java serialization
 * can write the whole object.
 */
package com.appx.core.model;

/**
 * A quiz question with its options and solution.
 */
public class QuizQuestionsModel implements java.io.Serializable {
    private String id;
    private String question;
    private String questionImage;
    /**
     * Options pair with images by number: option1 with optionImage1, up to option5 with
     * optionImage5.
     */
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    private String optionImage1;
    private String optionImage2;
    private String optionImage3;
    private String optionImage4;
    private String optionImage5;
    /**
     * answer and selectedOption are both text, and this class never compares them, so any check
     * must match their formats. correctScore also needs parsing before use.
     */
    private String answer;
    private String selectedOption;
    private String correctScore;
    private String solutionHeading;
    private String solutionText;
    private String solutionImage;
    private String solutionVideo;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
