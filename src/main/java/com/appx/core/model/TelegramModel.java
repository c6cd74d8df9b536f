/*
 * Holds a group name and its link, both read through getters.
 */
package com.appx.core.model;

public class TelegramModel {
    private String group_name;
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getLink() {
        return link;
    }
}
