/*
 * Bundles a course id, exam, comment, subject, topic and user id. All are set once through the
 * constructor and read through getters.
 */
package com.appx.core.model;

/**
 * A revision class request.
 */
public class RequestFormPostModel {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String userId;

    /**
     * The six parameters are positional Strings, with userId last after topic. A swapped pair
     * still compiles without error, so call sites must match this exact order.
     */
    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExam() {
        return exam;
    }

    public String getComment() {
        return comment;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserId() {
        return userId;
    }
}
