/*
 * Pairs each bottom navigation kind with the type string that getValue returns.
 */
package com.appx.core.model;

/** The kinds of bottom navigation entries, by the type name the server sends. */
public enum BottomNavType {
    HOME("Home"),
    SHORTS("Shorts"),
    FEED("Feed"),
    SPECIAL_CLASS("Special Class"),
    MY_COURSES("My Courses"),
    MY_PURCHASES("My Purchases"),
    DOWNLOADS("Downloads"),
    FREE_COURSE("Free Course"),
    HELP("Help"),
    WHATSAPP_HELP("WhatsApp Help"),
    PROFILE("Profile"),
    MY_ZONE("My Zone"),
    NOTIFICATIONS("Notifications"),
    SUBSCRIPTIONS("Subscriptions"),
    FOLDER_SUBSCRIPTIONS("Folder Subscriptions"),
    HELP_CHAT("Help Chat"),
    INSTANT_DOUBTS("Instant Doubts"),
    TIMETABLE("Timetable"),
    MY_DOUBTS("My Doubts"),
    CODE_LAB_LINK("Code Lab Link"),
    CODE_LAB_HELP("Code Lab Help");

    /**
     * To match a server string, compare it with getValue: the constant names differ from these
     * strings, so valueOf("Home") throws IllegalArgumentException while HOME matches through its
     * value.
     */
    private final String value;

    BottomNavType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
