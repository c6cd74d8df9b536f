package com.appx.core.model;

/** The user's answers sent to the eligibility calculator. */
public class EligibilityCalculatorModel {
    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
