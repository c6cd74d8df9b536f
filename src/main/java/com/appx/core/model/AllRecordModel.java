/*
 * Acts as the shared record for one course content item and for the player: its fields carry
 * links, quality and live-stream lists, PDF details, counts and flags. Besides the no-argument
 * constructor, three constructors each fill a few fields for a particular source, and every other
 * field gets a value only from outside the class. courseId, ytFlag, currentUrl, secondaryUrl,
 * imageUrl and showQualities also have setters, so a caller may build a record first and adjust
 * these fields afterwards.
 */
package com.appx.core.model;

import java.util.List;

/** A class, PDF, test or folder item of a course's contents. */
public class AllRecordModel {
    private String id;
    private String title;
    private String courseId;
    private String parentId;
    private String materialType;
    private String fileLink;
    private String downloadLink;
    private String downloadLink2;
    /**
     * The list is held as given, and getDownload_links returns this same list, so a caller's
     * changes to it show in the record.
     */
    private List<QualityModel> download_links;
    private List<LiveStreamModel> liveStreamLinks;
    private String embedUrl;
    private String mediaId;
    private String recordingType;
    private String thumbnail;
    private String dateAndTime;
    private String duration;
    private String maxTimeAllowed;
    private String liveStatus;
    private String isPremiere;
    private String freeFlag;
    private String pdfLink;
    private String pdfLink2;
    private String isPdfEncrypted;
    private String isPdf2Encrypted;
    private String pdfEncryptionKey;
    private String pdf2EncryptionKey;
    private String saveFlag;
    private String quizTitleId;
    private String chatStatus;
    private String videosCount;
    private String filesCount;
    private String testsCount;
    private String freeContentCount;
    /**
     * No constructor sets this, so it is 0 until setYtFlag is called.
     */
    private int ytFlag;
    /**
     * Set by the free-class constructor or by setCurrentUrl. The other constructors leave it null,
     * as they do secondaryUrl and imageUrl.
     */
    private String currentUrl;
    private String secondaryUrl;
    private String imageUrl;
    /**
     * Stays false unless setShowQualities(true) is called, since no constructor sets it.
     */
    private boolean showQualities;

    /**
     * Leaves every string and list null, ytFlag at 0 and showQualities false; only the setters or
     * outside code fill the record afterwards.
     */
    public AllRecordModel() {
    }

    /** A playable item made of an id, a title and one link (audio, feed video, doubt audio). */
    public AllRecordModel(String id, String title, String downloadLink) {
        // Only id, title and downloadLink are set and every other field keeps its default, so for
        // example getPdfLink and getThumbnail return null.
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    /** A live or recorded class turned into a record for the player. */
    public AllRecordModel(String chatStatus, String quizTitleId, String pdfLink, String id, String title,
                          String downloadLink2, String downloadLink, String thumbnail) {
        // Parameter order differs from field order: the sixth argument is downloadLink2 and the
        // seventh is downloadLink. Both are Strings, so a call with them swapped still compiles
        // but stores the links crosswise.
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.pdfLink = pdfLink;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    /** A free (YouTube-class) item wrapped for the player with the links to play. */
    public AllRecordModel(AllRecordYoutubeClassModel item, String currentUrl, String secondaryUrl, String imageUrl) {
        // item must not be null, or this first getter call throws a NullPointerException. Only the
        // id, title, file link, download link, thumbnail, chat status and quiz title id are copied
        // from it; its PDF links, material type, concept and save flag are not carried into the
        // record.
        this.id = item.getId();
        this.title = item.getTitle();
        this.fileLink = item.getFile_link();
        this.downloadLink = item.getDownload_link();
        this.thumbnail = item.getThumbnail();
        this.chatStatus = item.getChatStatus();
        this.quizTitleId = item.getQuizTitleId();
        // These three links come from the caller's arguments, not from item.
        this.currentUrl = currentUrl;
        this.secondaryUrl = secondaryUrl;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getMaterialType() {
        return materialType;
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

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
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

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }
}
