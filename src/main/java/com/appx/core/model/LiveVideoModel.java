/*
 * Holds one class's details read-only, with a getter per field and no setter, and implements
 * Serializable so an instance can be written to and read back from an object stream.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A live, upcoming or recorded class. */
public class LiveVideoModel implements Serializable {
    /**
     * Fixed at 1 so instances written earlier still read back after compatible field changes;
     * changing it makes reading older data throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String courseId;
    private String videoId;
    private String title;
    private String thumbnail;
    /**
     * fileLink, downloadLink, downloadLink2 and downloadLinks are four separate fields; this class
     * never derives one from another, so each is null unless set on its own.
     */
    private String fileLink;
    private String downloadLink;
    private String downloadLink2;
    /**
     * Serializing an instance also writes this list, liveStreamLinks and specialCourse, so their
     * element and list classes must be serializable too or writing throws
     * NotSerializableException.
     */
    private List<QualityModel> downloadLinks;
    private List<LiveStreamModel> liveStreamLinks;
    /**
     * Kept as text; nothing here parses or validates the date.
     */
    private String dateAndTime;
    private String liveStatus;
    private String liveType;
    /**
     * The only flag kept as an int, so it reads 0 when unset; the other flag fields such as
     * freeFlag and saveFlag are Strings and read null instead.
     */
    private int ytFlag;
    private String isPremiere;
    private String liveRewindEnable;
    private String freeFlag;
    private String pdfLink;
    private String pdfLink2;
    private String saveFlag;
    private String quizTitleId;
    private String liveQuizId;
    private String chatStatus;
    private String recordingSchedule;
    private String meetingId;
    private CourseModel specialCourse;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveType() {
        return liveType;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public CourseModel getSpecialCourse() {
        return specialCourse;
    }
}
