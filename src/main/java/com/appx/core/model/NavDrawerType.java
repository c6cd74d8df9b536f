/*
 * Lists 23 drawer entry kinds, pairing each constant with its text label.
 */
package com.appx.core.model;

/**
 * Kinds of navigation drawer entries; getType() is the type string a NavDrawerModel carries.
 */
public enum NavDrawerType {
    HOME("Home"),
    APP_TUTORIAL("App Tutorial"),
    APP_CATEGORY("App Category"),
    DOWNLOADS("Downloads"),
    MY_PURCHASES("My Purchases"),
    MY_DOUBTS("My Doubts"),
    TIMETABLE("Timetable"),
    STUDENT_PROGRESS_REPORT("Student Progress Report"),
    TESTIMONIAL("Testimonial"),
    ELIGIBILITY_CALCULATOR("Eligibility Calculator"),
    HELP("Help"),
    SETTINGS("Settings"),
    MY_BOOKS("My Books"),
    RATE("Rate"),
    SHARE("Share"),
    TERMS_CONDITIONS("Terms and Conditions"),
    PRIVACY_POLICY("Privacy Policy"),
    REFUND_POLICY("Refund Policy"),
    REFER_AND_EARN("Refer and Earn"),
    FEED("Feed"),
    SYLLABUS("Syllabus"),
    HELP_CHAT("Help Chat"),
    LOGOUT("Logout");

    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    /**
     * The label differs from name(), so valueOf cannot map a label back: valueOf("Help Chat")
     * throws IllegalArgumentException, while HELP_CHAT.getType() gives "Help Chat"; matching a
     * label means looping over values() and comparing getType().
     */
    public String getType() {
        return type;
    }
}
