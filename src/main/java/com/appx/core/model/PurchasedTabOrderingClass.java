/*
 * Holds twenty on/off flags that decide which tabs a bought course shows and which tab leads. The
 * flags cover recorded, demo or on-demand video first; live and upcoming, recorded upcoming and
 * only upcoming; test, quiz, feed, web and Telegram; and all, my, live and video doubts, with
 * separate flags for courses inside folders. The constructor sets every flag at once by position.
 * Each setter later changes a single flag and leaves the rest alone.
 */
package com.appx.core.model;

/**
 * Which tabs a purchased course shows, and in which order.
 */
public class PurchasedTabOrderingClass {
    /**
     * vodAsFirst, recordedAsFirst and demoAsFirst are independent, so more than one can be true,
     * and this class does not choose between them.
     */
    private boolean vodAsFirst;
    private boolean recordedAsFirst;
    /**
     * Each InFolder flag is stored apart from its plain flag, so the two may differ; for example,
     * telegram can be true while telegramInFolder is false.
     */
    private boolean recordedAsFirstInFolder;
    private boolean liveAndUpcoming;
    private boolean liveAndUpcomingInFolder;
    private boolean test;
    private boolean recordedUpcoming;
    private boolean telegram;
    private boolean allDoubts;
    private boolean myDoubts;
    private boolean telegramInFolder;
    private boolean allDoubtsInFolder;
    private boolean myDoubtsInFolder;
    private boolean demoAsFirst;
    private boolean feed;
    private boolean onlyUpcoming;
    private boolean liveDoubts;
    private boolean web;
    private boolean videoDoubts;
    private boolean quiz;

    /**
     * All twenty parameters are positional booleans of one type, so a swapped pair compiles
     * without warning. The order is vodAsFirst, recordedAsFirst, recordedAsFirstInFolder,
     * liveAndUpcoming, liveAndUpcomingInFolder, test, recordedUpcoming, telegram, allDoubts,
     * myDoubts, telegramInFolder, allDoubtsInFolder, myDoubtsInFolder, demoAsFirst, feed,
     * onlyUpcoming, liveDoubts, web, videoDoubts, quiz.
     */
    public PurchasedTabOrderingClass(boolean vodAsFirst, boolean recordedAsFirst, boolean recordedAsFirstInFolder, boolean liveAndUpcoming, boolean liveAndUpcomingInFolder, boolean test, boolean recordedUpcoming, boolean telegram, boolean allDoubts, boolean myDoubts, boolean telegramInFolder, boolean allDoubtsInFolder, boolean myDoubtsInFolder, boolean demoAsFirst, boolean feed, boolean onlyUpcoming, boolean liveDoubts, boolean web, boolean videoDoubts, boolean quiz) {
        // Each field is copied straight from its parameter. Adding a flag needs a new field,
        // parameter and assignment, and every caller of this constructor must be updated.
        this.vodAsFirst = vodAsFirst;
        this.recordedAsFirst = recordedAsFirst;
        this.recordedAsFirstInFolder = recordedAsFirstInFolder;
        this.liveAndUpcoming = liveAndUpcoming;
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
        this.test = test;
        this.recordedUpcoming = recordedUpcoming;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.telegramInFolder = telegramInFolder;
        this.allDoubtsInFolder = allDoubtsInFolder;
        this.myDoubtsInFolder = myDoubtsInFolder;
        this.demoAsFirst = demoAsFirst;
        this.feed = feed;
        this.onlyUpcoming = onlyUpcoming;
        this.liveDoubts = liveDoubts;
        this.web = web;
        this.videoDoubts = videoDoubts;
        this.quiz = quiz;
    }

    /**
     * Getters return the stored flag, and nothing here derives one flag from another.
     */
    public boolean getVodAsFirst() {
        return vodAsFirst;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public void setRecordedAsFirstInFolder(boolean recordedAsFirstInFolder) {
        this.recordedAsFirstInFolder = recordedAsFirstInFolder;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setLiveAndUpcomingInFolder(boolean liveAndUpcomingInFolder) {
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
    }

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public void setTelegramInFolder(boolean telegramInFolder) {
        this.telegramInFolder = telegramInFolder;
    }

    public void setAllDoubtsInFolder(boolean allDoubtsInFolder) {
        this.allDoubtsInFolder = allDoubtsInFolder;
    }

    public void setMyDoubtsInFolder(boolean myDoubtsInFolder) {
        this.myDoubtsInFolder = myDoubtsInFolder;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    /**
     * web and the InFolder flags have a setter here but no getter in this class.
     */
    public void setWeb(boolean web) {
        this.web = web;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }
}
