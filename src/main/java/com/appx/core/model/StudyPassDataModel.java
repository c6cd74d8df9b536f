/*
 * Holds a pass's id, name and picture from the constructor, plus an API URL that can be set later
 * and a list of course ids.
 */
package com.appx.core.model;

import java.util.List;

/**
 * A study pass (a teacher's stack of courses served from its own API URL).
 */
public class StudyPassDataModel {
    private String id;
    private String name;
    private String picture;
    private String apiUrl;
    private List<String> courseIds;

    /**
     * The constructor leaves apiUrl and courseIds null. Set apiUrl through its setter before
     * reading it.
     */
    public StudyPassDataModel(String id, String name, String picture) {
        this.id = id;
        this.name = name;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * courseIds has no setter and no constructor argument, so it stays null unless it is filled by
     * reflection.
     */
    public List<String> getCourseIds() {
        return courseIds;
    }
}
