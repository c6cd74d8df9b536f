/*
 * Immutable live-doubt record tying a doubt's text and image to a course, a video, the posting
 * user and a posting time. The full constructor sets every field, and getters only read them.
 */
package com.appx.core.model;

/** A live doubt as registered on Firebase before it is posted. */
public class FirebaseLiveDoubtModel {
    private String courseId;
    private String videoId;
    private String doubt;
    private String userId;
    private String userName;
    private String image;
    /**
     * A plain long taken from the constructor; nothing here converts or checks it.
     */
    private long postedAt;

    /**
     * Leaves every string null and postedAt at 0; with no setters, nothing shown fills them
     * afterwards.
     */
    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String courseId, String videoId, String doubt, String userId, String userName, String image, long postedAt) {
        this.courseId = courseId;
        this.videoId = videoId;
        this.doubt = doubt;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.postedAt = postedAt;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public long getPostedAt() {
        return postedAt;
    }
}
