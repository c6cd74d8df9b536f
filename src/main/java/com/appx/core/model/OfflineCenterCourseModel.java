/*
 * Describes one course sold at an offline centre: its name, thumbnail and small logo, five feature
 * lines, price, installment amount and EMI flag, its paid state, linked test series and book ids,
 * a nested book and a live class count. Nothing in the class assigns these fields, so values come
 * only from reflective deserialization, and an absent key leaves a String null or an int 0.
 */
package com.appx.core.model;

/**
 * A course of an offline centre.
 */
public class OfflineCenterCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String smallCourseLogo;
    /**
     * The five features are separate fields, not a list, so an unused slot reads as null.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String price;
    private String installmentAmount;
    private String emiEnabled;
    private int isPaid;
    private String testSeriesId;
    private String bookId;
    /**
     * book is null when the reply has no book object, so check it before calling
     * getDiscountPrice().
     */
    private Book book;
    private int liveClassCount;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public Book getBook() {
        return book;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    /** The book sold with the course. */
    public static class Book {
        private String discountPrice;

        public String getDiscountPrice() {
            return discountPrice;
        }
    }
}
