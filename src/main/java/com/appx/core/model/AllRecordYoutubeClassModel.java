/*
 * Holds one free class as received, with a getter for each field and nothing in the class that
 * sets them. The AllRecordModel constructor that takes this type copies only id, title, file_link,
 * download_link, thumbnail, chatStatus and quizTitleId; concept, material_type, pdf_link, pdfLink2
 * and save_flag can be read only through the getters here.
 */
package com.appx.core.model;

/** A free class (video or PDF) of the free-classes section. */
public class AllRecordYoutubeClassModel {
    private String id;
    private String title;
    private String concept;
    private String material_type;
    private String file_link;
    private String download_link;
    private String pdf_link;
    private String pdfLink2;
    private String save_flag;
    private String thumbnail;
    private String chatStatus;
    private String quizTitleId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getConcept() {
        return concept;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }
}
