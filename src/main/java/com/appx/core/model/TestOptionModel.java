/*
 * Holds an option's number, text, image and selection state. The text and selection can change
 * later, while optionVal has neither a setter nor a constructor argument.
 */
package com.appx.core.model;

/**
 * An option of a test question.
 */
public class TestOptionModel {
    private int optionNumber;
    private String option;
    private String optionImage;
    private String optionVal;
    private boolean selected;

    /**
     * The constructor leaves optionVal null, so it can be filled only by reflection.
     */
    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the selection flag and the text are mutable, so a view can toggle selection on the same
     * instance without rebuilding it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
