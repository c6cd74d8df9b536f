/*
 * Holds a course as the app lists, details and sells it: names and media links, category data,
 * price strings, counts, flags, linked course data, and the up-sell, installment and pricing-plan
 * lists. The class has no setters, so apart from the purchase-based constructor every value comes
 * from outside the class and the getters only read it. Java serialization of an instance also
 * writes its nested objects and lists, so their types must be serializable too.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A course as listed, detailed and bought. */
public class CourseModel implements Serializable {
    /**
     * Fixed at 1. Changing it makes instances serialized under the old value fail to read back,
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String courseName;
    private String courseThumbnail;
    private String courseDescription;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String type;
    private String examCategory;
    private String examLogo;
    private String categories;
    private String subCategory;
    private String price;
    private String mrp;
    private String priceKicker;
    private String priceWithoutGst;
    private String installmentAmount;
    /**
     * A string flag, which the purchase-based constructor sets to "1".
     */
    private String isPaid;
    /**
     * An int, unlike most flags here, so it reads 0 rather than null when never filled; showEmiPay
     * behaves the same way.
     */
    private int isCombo;
    private String isFeatured;
    private String expiryDate;
    private String startDate;
    private String endDate;
    /**
     * The purchase-based constructor fills this from the purchased course's getTestid.
     */
    private String test_series_id;
    private String folderWiseCourse;
    private String gifdisplay;
    private String small_course_logo;
    private String liveClassCount;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private int showEmiPay;
    private String partnerUrl;
    private String downgrade_url;
    private String linkedCourseId;
    private String apiUrl;
    private String vodCourses;
    private String isDoubtsAttached;
    private String isAadharMandatory;
    private String accessRequested;
    private String studyMaterialID;
    private String studyMaterialCompulsory;
    /**
     * The class holds studyMaterial and bookModel as single objects, separate from their id and
     * compulsory strings.
     */
    private CourseUpSellModel studyMaterial;
    private String bookId;
    private String bookCompulsory;
    private CourseUpSellModel bookModel;
    /**
     * The getters return these lists themselves, not copies, so a caller that changes one changes
     * this course. Each list is null until filled.
     */
    private List<CourseInstallationModel> installationModels;
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;

    /**
     * Leaves every string, object and list null, and isCombo and showEmiPay at 0.
     */
    public CourseModel() {
    }

    /** The selected course made from a purchased course; it counts as paid. */
    public CourseModel(PurchasedCourseModel purchased) {
        // purchased must not be null, or this first getter call throws a NullPointerException.
        // Only the id, name, thumbnail and test series id are copied; the price, dates, counts and
        // lists stay null, so code reading them from such a course must handle null.
        this.id = purchased.getId();
        this.courseName = purchased.getCourseName();
        this.courseThumbnail = purchased.getCourseThumbnail();
        this.test_series_id = purchased.getTestid();
        // Set unconditionally, so every course made from a purchase reports "1" from getIsPaid.
        this.isPaid = "1";
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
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

    public String getType() {
        return type;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getCategories() {
        return categories;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getDowngrade_url() {
        return downgrade_url;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    /**
     * Each element's equals compares all six installment values, so a list lookup such as contains
     * matches on content.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }
}
