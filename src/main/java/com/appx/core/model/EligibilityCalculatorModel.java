package com.appx.core.model;

/** The user's answers sent to the eligibility calculator. */
public class EligibilityCalculatorModel implements java.io.Serializable {
    private String state;
    private String attemptHistory;
    /** The date of birth typed on the eligibility screen. */
    private String dob;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
