/*
 * Holds one checked subjective attempt: attempt and result times, total marks, up to five named
 * sections with their marks, and links to the result and response PDFs. Every value is a string
 * with no setter.
 */
package com.appx.core.model;

/**
 * The checked result of a subjective test.
 */
public class TestSubjectiveResultModel {
    private String attemptDatetime;
    private String resultDatetime;
    /**
     * The total is a string too; nothing here adds up the section marks or checks that they match
     * it.
     */
    private String marksObtained;
    /**
     * Sections are five fixed name and marks pairs rather than a list, so a sixth section needs
     * new fields and getters, and slots left unused read as null.
     */
    private String section1Name;
    private String section1Marks;
    private String section2Name;
    private String section2Marks;
    private String section3Name;
    private String section3Marks;
    private String section4Name;
    private String section4Marks;
    private String section5Name;
    private String section5Marks;
    private String resultPdfLink;
    private String responsePdfLink;

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }
}
