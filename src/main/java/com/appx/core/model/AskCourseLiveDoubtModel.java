/*
 * Bundles the eight values of one live-class doubt. The class has no getters or setters, so the
 * fields are fixed once built and nothing in the class reads them.
 */
package com.appx.core.model;

/** A doubt asked during a live class, as posted to the server. */
public class AskCourseLiveDoubtModel {
    private String image;
    private String courseId;
    private String videoId;
    private String doubt;
    private String userId;
    private String apiUrl;
    private String appName;
    private String userName;

    /**
     * All eight parameters are Strings, so a call with two arguments swapped still compiles.
     */
    public AskCourseLiveDoubtModel(String image, String courseId, String videoId, String doubt, String userId, String apiUrl, String appName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.videoId = videoId;
        this.doubt = doubt;
        this.userId = userId;
        this.apiUrl = apiUrl;
        this.appName = appName;
        this.userName = userName;
    }
}
