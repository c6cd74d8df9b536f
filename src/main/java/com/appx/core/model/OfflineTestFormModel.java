/*
 * Gathers the answers a user gives in the offline test enrolment form, one String per field, and
 * checks none of them. The test series, name, mobile, email, care-of, address and birth date
 * fields have setters only. The exam, both languages, centre city, chosen option, district, tehsil
 * and enrolled status also have getters, so only those can be read back from this object.
 */
package com.appx.core.model;

/**
 * Answers of the offline test enrolment form.
 */
public class OfflineTestFormModel {
    private String testSeriesID;
    private String fullName;
    private String mobile;
    private String email;
    private String careOf;
    private String address;
    /**
     * dob holds whatever text the caller sets, and no date format is enforced.
     */
    private String dob;
    private String selectedExam;
    private String language1;
    private String language2;
    private String examCenterCity;
    private String selectedOption;
    private String district;
    private String tehsil;
    /**
     * enrolled is text, not a boolean, so its meaning rests on the values callers store.
     */
    private String enrolled;

    /**
     * Each setter stores its argument as given, without trimming, so null or empty text passes
     * through.
     */
    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }
}
